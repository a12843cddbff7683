/*
 * Runs a recharge screen. initView asks the view model for recharge data, and the observers
 * rebuild the amount list, pay-way list, coupon block, agreement box and price once that data
 * arrives. Taps on amounts, pay ways and coupons go back to the view model, which recalculates the
 * pay state. The pay button checks the agreement box before paying. The back action may first show
 * an exit-retain marketing dialog once; it is preloaded when content binds and skipped after a
 * successful payment or after it has already been shown.
 */
package com.dz.business.recharge.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.recharge.databinding.RechargeActivityBinding
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.vm.RechargeVM
import com.dz.business.track.events.DzTrackEvents
import util.format.NumberFormatter
import rechargeitem.RechargeItemActionListener
import toast.ToastUtil
import track.withParam
import store.AppStore

class RechargeActivity : BaseActivity<RechargeActivityBinding, RechargeVM>(), RechargeItemActionListener,
    RechargePayWayBlockComp.PayWayActionListener {

    /**
     * Becomes true once the exit-retain dialog has been shown, so the next back press leaves the
     * page.
     */
    private var exitRetainShown = false
    /**
     * Set only by a successful pay result, and it also stops the exit-retain dialog from
     * appearing.
     */
    private var paySucceed = false
    /**
     * While retain applies, the back press shows the dialog instead of leaving. The dialog's
     * callback calls back into this method, and because exitRetainShown is true by then, it falls
     * through to super.
     */
    override fun handleBackPressed() {
        if (shouldShowExitRetain()) {
            showExitRetainDialog()
        } else {
            super.handleBackPressed()
        }
    }

    override fun loadFragment() {
        trackPageView()
    }

    override fun initListener() {
        mViewBinding.tvTitle.setOnClickBackListener {
            handleBackPressed()
        }
        //选择优惠券
        mViewBinding.compCoupon.setSelectCouponListener(object :
            RechargeCouponComp.SelectCouponListener {
            // Storing the coupon alone is not enough, so refreshPayState is called to recalculate
            // the price with the new coupon.
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                viewModel.couponLive.value = bean
                viewModel.refreshPayState()
            }
        })
        // The 2000 ms debounce keeps quick repeated taps from starting several payments.
        setDebounceClickListener(mViewBinding.tvDoPay, 2000) {
            val dataBean = viewModel.rechargeDataState.value
            // The agreement matters only when loaded data has showAgreement equal to 1. If no data
            // has loaded yet, payment goes ahead without the check.
            val needAgreement = dataBean != null && dataBean.showAgreement == 1
            //不需要协议或已勾选协议框，那么直接充值，否则需要检查协议框的状态
            if (!needAgreement || mViewBinding.compVipAgreementRoot.agreementSelect) {
                viewModel.pay(this)
                return@setDebounceClickListener
            }
            // With popType 1, a policy dialog opens, and its confirm action ticks the agreement
            // and then pays. Any other popType only shows the agreement text as a toast, and no
            // payment starts.
            when (viewModel.popType) {
                1 -> {
                    val intent = BCommonMR.instance.policyTips();
                    intent.pType = viewModel.getRouteIntent()?.action
                    intent.policyType = 3
                    intent.gearLx = mViewBinding.compVipAgreementRoot.gearLx
                    intent.sureListener = {
                        mViewBinding.compVipAgreementRoot.setAgreementPolicy()
                        viewModel.pay(this)
                    }
                    intent.start()
                }

                else -> {
                    ToastUtil.showToast(mViewBinding.compVipAgreementRoot.agreementText)
                }
            }

        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel.rechargeDataState.observe(lifecycleOwner, Observer { it ->
            it?.let {
                // 显示页面内容
                bindContentViews()
            }
        })
        viewModel.payAmountLive.observe(lifecycleOwner, Observer { it ->
            it?.let {
                // The amount is formatted with NumberFormatter.formatFloor before it is shown.
                mViewBinding.tvMoney.text = NumberFormatter.formatFloor(it.toDouble()).toString()
            }
        })
        // Unlike the other observers, this one also runs for a null coupon. It then rebinds the
        // coupon component with the current amount's gearLx, money and optimalYhq.
        viewModel.couponLive.observe(lifecycleOwner, Observer { it ->
            mViewBinding.compCoupon.setBindData(
                viewModel.rechargeDataState.value?.hasYhq,
                viewModel.selectedMoney?.gearLx,
                viewModel.selectedMoney?.money,
                it,
                viewModel.selectedMoney?.optimalYhq
            )
        })
        viewModel.agreementLive.observe(lifecycleOwner, Observer { it ->
            it?.let {
                mViewBinding.compVipAgreementRoot.bindData(it)
            }
        })
        viewModel.payResultLive.observe(lifecycleOwner, Observer { it ->
            it?.let {
                // On success, the route's callback is notified and the recharge data is requested
                // again with true. The result message is shown as a toast whether or not the
                // payment succeeded.
                if (it.isPaySucceed()) {
                    paySucceed = true
                    viewModel.getRouteIntent()?.callback?.onRechargeSuccess()
                    viewModel.doRechargeRequest(true)
                }
                ToastUtil.showToast(it.message)
            }
        })
    }

    //支付方式选择回调

    override fun onPayWayClick(position: Int, itemBean: RechargePayWayBean) {
        viewModel.onPayWayClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            itemBean
        )
    }

    //状态提示视图
    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().attachAfterLayout(mViewBinding.tvTitle)
    }

    override fun initView() {
        viewModel.doRechargeRequest(
            false, viewModel.getRouteIntent()?.couponId
        )
        viewModel.loadSourceFromIntent()
    }

    override fun onMoneyClick(position: Int, itemBean: RechargeMoneyBean) {
        viewModel.onMoneyClick(
            mViewBinding.rvMoney,
            mViewBinding.rvPayWay,
            position,
            itemBean
        )
    }

    /**
     * Any change in user info requests the recharge data again, without a coupon id.
     */
    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        AppStore.get().userInfoEvent().observe(lifecycleOwner, Observer {
            //用户信息变化，刷新界面
            viewModel.doRechargeRequest(false)
        })
    }

    /**
     * The root and bottom bar become visible even when content is null. Both lists are cleared
     * before cells are appended, so repeated data refreshes do not stack duplicate cells.
     */
    private fun bindContentViews() {
        mViewBinding.clRoot.visibility = View.VISIBLE
        mViewBinding.llBottomRoot.visibility = View.VISIBLE
        val content = viewModel.rechargeDataState.value
        if (content != null) {
            mViewBinding.compCoupon.visibility = if (content.showYhq == 1) View.VISIBLE else View.GONE
            mViewBinding.compVipAgreementRoot.visibility = if (content.showAgreement == 1) View.VISIBLE else View.GONE
            mViewBinding.tvPayWayTitle.visibility = if (content.showZffs == 1) View.VISIBLE else View.GONE
            mViewBinding.rvPayWay.visibility = if (content.showZffs == 1) View.VISIBLE else View.GONE

            mViewBinding.tvRechargeMoneyTitle.text = content.title
            mViewBinding.tvRechargeMoneySubtitle.text = content.subtitle
            mViewBinding.tvPayWayTitle.text = content.title2

            mViewBinding.compTipsRoot.bindData(content.tip)
        }
        mViewBinding.rvMoney.clearCells()
        mViewBinding.rvMoney.appendCells(viewModel.buildMoneyItems(1, viewModel.moneyList, this))
        mViewBinding.rvPayWay.clearCells()
        mViewBinding.rvPayWay.appendCells(viewModel.buildPayWayItems(viewModel.payWayList, this))
        // Preloads the retain content here so it is ready when the back action later shows the
        // dialog.
        if (shouldShowExitRetain()) {
            showExitRetainInfo()
        }
    }

    override fun shouldSkipTrack(): Boolean {
        return true
    }

    /**
     * All three conditions must hold: the dialog has not been shown yet, no payment has succeeded,
     * and the loaded data carries exitRetainAct.
     */
    private fun shouldShowExitRetain(): Boolean {
        return !exitRetainShown && !paySucceed
                && viewModel.rechargeDataState.value?.exitRetainAct != null
    }

    private fun showExitRetainInfo() {
        val content = viewModel.rechargeDataState.value
        val exitRetainAct = content?.exitRetainAct
        if (exitRetainAct != null) {
            MarketingDialogManager.preloadMarketing(this, exitRetainAct.exitRetainInfo)
        }
    }

    //显示退出挽留弹窗
    private fun showExitRetainDialog() {
        val content = viewModel.rechargeDataState.value
        val exitRetainAct = content?.exitRetainAct
        if (exitRetainAct != null) {
            MarketingDialogManager.showMarketingDialog(
                this,
                exitRetainAct.exitRetainInfo,
                viewModel.resolveExitRetainSource(exitRetainAct),
                {
                    handleBackPressed()
                }
            )
        }
        // Set even when exitRetainAct is missing, so a back press never tries this dialog twice.
        exitRetainShown = true
    }

    private fun trackPageView() {
        val pvEvent = DzTrackEvents.get().hiveRechargePvEvent()
            .source(viewModel.getRouteIntent()?.routeSource)
        // bid and cid are taken from the route's sourceExtend map under the keys bookId and
        // chapterId, and either may be null.
        pvEvent.withParam("bid", viewModel.getRouteIntent()?.sourceExtend?.get("bookId"))
        pvEvent.withParam("cid", viewModel.getRouteIntent()?.sourceExtend?.get("chapterId"))
        pvEvent.position("recharge").track()
    }
}
