/*
 * initView reads the route and starts the VIP data and rule requests. subscribeObserver then turns
 * the view model's live data into list rows, coupon, agreement, price and rule text. Taps on
 * gears, pay ways and coupons go back to RechargeVipVM, which keeps the selection, and the state
 * they change returns through the same observers.
 */
package com.dz.business.recharge.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.recharge.databinding.RechargeVipActivityBinding
import com.dz.business.recharge.ui.component.MoneyActionListener
import com.dz.business.recharge.ui.component.RechargeCouponComp
import com.dz.business.recharge.ui.component.RechargePayWayBlockComp
import com.dz.business.recharge.vm.RechargeVipVM
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import store.AppStore
import toast.ToastUtil
import util.format.NumberFormatter

/**
 * The VIP page (route open_vip): the user's VIP state, the VIP gears (1404) with their pay ways and
 * coupon, the VIP rules (1522) and the pay button, which pays through RechargeVipVM (RechargeState)
 * as the recharge page does; a successful payment reloads the page and tells the route's caller.
 */
class RechargeVipActivity : BaseActivity<RechargeVipActivityBinding, RechargeVipVM>(), MoneyActionListener,
    RechargePayWayBlockComp.PayWayActionListener {

    override fun initView() {
        setPageTitle("开通会员")
        // parseIntent runs first so getRouteIntent can supply the coupon id for the first data
        // request.
        viewModel.parseIntent()
        viewModel.doVipDataRequest(viewModel.getRouteIntent()?.couponId)
        viewModel.doVipRuleRequest()
    }

    override fun loadFragment() {
    }

    override fun initListener() {
        mViewBinding.tvTitle.setOnClickBackListener { handleBackPressed() }
        mViewBinding.compCoupon.setSelectCouponListener(object : RechargeCouponComp.SelectCouponListener {
            override fun onCouponSelected(bean: RechargeCouponItemBean?) {
                // Writing couponLive redraws the coupon component through its observer, and
                // refreshPayState then runs with the new coupon already set.
                viewModel.couponLive.value = bean
                viewModel.refreshPayState()
            }
        })
        setDebounceClickListener(mViewBinding.tvDoPay, 2000) {
            // The VIP agreement must be ticked before paying.
            if (mViewBinding.compVipAgreementRoot.agreementSelect) {
                viewModel.pay(this)
            } else {
                // With the agreement unticked, the toast shows the agreement component's own text
                // and no payment starts.
                ToastUtil.showToast(mViewBinding.compVipAgreementRoot.agreementText)
            }
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // Null VIP data is skipped, leaving the page as it was.
        viewModel.vipLiveData.observe(lifecycleOwner) { data ->
            data ?: return@observe
            mViewBinding.compUserInfo.bindData(data)
            mViewBinding.tvPayWayTitle.text = data.title2
            // Both lists are cleared before refilling, so reloads after payment or a user change
            // do not stack rows.
            mViewBinding.rvMoney.clearCells()
            mViewBinding.rvMoney.appendCells(viewModel.buildMoneyItems(3, viewModel.moneyList, this))
            mViewBinding.rvPayWay.clearCells()
            mViewBinding.rvPayWay.appendCells(viewModel.buildPayWayItems(viewModel.payWayList, this))
            // The bottom pay row is made visible only here, once VIP data exists.
            mViewBinding.llBottomRoot.visibility = View.VISIBLE
        }
        viewModel.ruleLiveData.observe(lifecycleOwner) { rule ->
            mViewBinding.tvRule.text = rule?.rule
            rule?.let { mViewBinding.compUserInfo.setVipRuleData(it) }
        }
        viewModel.payAmountLive.observe(lifecycleOwner) {
            // A null amount leaves the old text; otherwise NumberFormatter.formatFloor decides how
            // the amount is shown.
            it?.let { mViewBinding.tvMoney.text = NumberFormatter.formatFloor(it.toDouble()).toString() }
        }
        viewModel.couponLive.observe(lifecycleOwner) {
            // Redrawn on every coupon change; with no selected gear, the gear fields go in as
            // null.
            mViewBinding.compCoupon.setBindData(
                1, viewModel.selectedMoney?.gearLx, viewModel.selectedMoney?.money, it, viewModel.selectedMoney?.optimalYhq
            )
        }
        viewModel.agreementLive.observe(lifecycleOwner) { it?.let { mViewBinding.compVipAgreementRoot.bindData(it) } }
        viewModel.payResultLive.observe(lifecycleOwner) {
            it ?: return@observe
            // On success the route's callback runs before the reload, and the reload passes no
            // coupon id.
            if (it.isPaySucceed()) {
                viewModel.getRouteIntent()?.getCallback()?.onResult()
                viewModel.doVipDataRequest()
            }
            // The result message is shown for both success and failure.
            ToastUtil.showToast(it.message)
        }
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The super call comes first, then every user-info event reloads the VIP data for this
        // owner's lifetime.
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // Another account signed in: the page shows its VIP state.
        AppStore.get().userInfoEvent().observe(lifecycleOwner) { viewModel.doVipDataRequest() }
    }

    override fun createStatusComponent(): StatusComponent =
        super.createStatusComponent().attachAfterLayout(mViewBinding.tvTitle)

    override fun onMoneyClick(position: Int, money: RechargeMoneyBean) {
        // Both lists and the tapped position go to the view model, which handles the gear choice.
        viewModel.onMoneyClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, money)
    }

    override fun onPayWayClick(position: Int, payWayBean: RechargePayWayBean) {
        viewModel.onPayWayClick(mViewBinding.rvMoney, mViewBinding.rvPayWay, position, payWayBean)
    }
}
