package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import app.recharge.RechargeListener
import app.recharge2.RechargeApi
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.OrderPageVo
import com.dz.business.reader.databinding.ReaderSingleOrderDialogCompBinding
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.vm.SingleOrderVM
import com.dz.business.track.trace.SourceNode
import app.network.onError
import app.network.onSuccess
import reader2.LoadOneChapterParam
import toast.ToastUtil

/**
 * Bottom dialog that buys one paid chapter (route `single_order`, opened from the chapter's order
 * page with its 1303 answer): the chapter's price, the balance and the auto-buy switch. When the
 * balance covers the price the chapter is bought (1303 with confirmPay, and autoPay as ticked) and
 * the route callback hears true, so the reader opens it; else the embedded recharge block pays for
 * coins first, once the user agreed to the recharge agreement where 1401 asks for it.
 */
class SingleOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderSingleOrderDialogCompBinding, SingleOrderVM>(context) {

    private var rechargeData: RechargeDataBean? = null

    private val rechargeListener = object : RechargeListener {
        override fun showToast(msg: String) {
            mViewBinding.tvMoney.text = msg
        }

        override fun selectMoney(moneyBean: RechargeMoneyBean) {
            mViewBinding.tvMoney.text = moneyBean.money?.toString()
        }

        override fun selectCoupon(couponBean: RechargeCouponItemBean?) {}

        override fun clearCoupon() {}

        override fun selectPayWay(payWayBean: RechargePayWayBean?) {}

        /** The full recharge page paid: the coins may now cover the chapter. */
        override fun confirmRecharge() {
            buyChapter()
        }
    }

    override fun initData() {
        val bean = mViewModel.getOrderBean()
        val vo = bean.orderPageVo ?: return
        mViewBinding.tvTitle.text = vo.chapterName
        mViewBinding.tvBookName.text = bean.bookName
        mViewBinding.tvPriceTitle.text = vo.bookAmountTitle
        mViewBinding.tvPriceValue.text = vo.bookAmount
        mViewBinding.tvPriceUnit.text = vo.bookAmountUnit
        mViewBinding.tvAmountTitle.text = vo.totalAmountTitle
        mViewBinding.tvAmountValue.text = vo.totalAmount
        mViewBinding.tvAmountUnit.text = vo.totalAmountUnit
        mViewBinding.compAutoPayCheck.setContainerType("single_order")
        mViewBinding.compAutoPayCheck.visibility = if (vo.showAutoPay == 1) View.VISIBLE else View.GONE
        mViewBinding.compAutoPayCheck.onBindData(vo.selectAutoPay == 1)
        mViewBinding.compAgreementRoot.visibility = View.GONE
        if (balanceCovers(vo)) {
            mViewBinding.nsRecharge.visibility = View.GONE
            mViewBinding.compRecharge.visibility = View.GONE
            mViewBinding.tvRechargeTip.visibility = View.GONE
            mViewBinding.tvMoney.visibility = View.GONE
            mViewBinding.tvDoPay.text = context.getString(R.string.reader_single_order_buy)
        } else {
            mViewBinding.tvRechargeTip.text = context.getString(R.string.reader_single_order_recharge_tip)
            mViewBinding.tvDoPay.text = context.getString(R.string.reader_single_order_recharge)
            loadRecharge(bean)
        }
    }

    override fun initView() {
        dialogSetting.dimBackground(true)
    }

    override fun initListeners() {
        setClickListener(mViewBinding.ivClose) { dismiss() }
        setClickListener(mViewBinding.tvDoPay) {
            val vo = mViewModel.getOrderBean().orderPageVo ?: return@setClickListener
            when {
                balanceCovers(vo) -> buyChapter()
                rechargeData?.showAgreement == 1 && !mViewBinding.compAgreementRoot.agreementSelect -> askAgreement()
                else -> mViewBinding.compRecharge.requestPay()
            }
        }
    }

    override val enterAnim: Int
        get() = R.anim.common_bottom_in

    override val exitAnim: Int
        get() = R.anim.common_bottom_out

    private fun balanceCovers(vo: OrderPageVo): Boolean {
        val price = vo.bookAmount?.toDoubleOrNull() ?: return false
        return (vo.totalAmount?.toDoubleOrNull() ?: 0.0) >= price
    }

    /** The recharge block (1401) for a balance that falls short, paying on the chapter's behalf. */
    private fun loadRecharge(bean: LoadOneChapterBean) {
        mViewBinding.compRecharge.setRechargeCallback(rechargeListener)
        RechargeApi.getApi().getRechargeData().withYhqId(null)
            .onSuccess { response ->
                response.data?.let { data ->
                    rechargeData = data
                    mViewBinding.compAgreementRoot.visibility = if (data.showAgreement == 1) View.VISIBLE else View.GONE
                    mViewBinding.compAgreementRoot.onBindData(RechargeAgreementBean(data.checkAgreement, 1))
                    mViewBinding.compRecharge.bindData(data)
                    mViewBinding.compRecharge.setPayParam(
                        SourceNode.parse(bean.source),
                        mapOf("bookId" to bean.bookId.orEmpty(), "chapterId" to bean.orderPageVo?.chapterId.orEmpty()),
                        bean.bookId.orEmpty()
                    )
                }
            }
            .onError { ToastUtil.show(it.message) }
            .execute()
    }

    /** The recharge agreement is not ticked: the policy dialog (pop 1) ticks it and pays, else a toast names it. */
    private fun askAgreement() {
        if (rechargeData?.pop == 1) {
            BCommonMR.instance.policyTips().apply {
                pType = mViewModel.getRouteIntent()?.action
                policyType = 3
                gearLx = mViewBinding.compAgreementRoot.gearLx
                sureListener = {
                    mViewBinding.compAgreementRoot.setAgreementPolicy()
                    mViewBinding.compRecharge.requestPay()
                }
            }.start()
        } else {
            ToastUtil.show(mViewBinding.compAgreementRoot.agreementText)
        }
    }

    /** Buys the chapter with the user's coins: 1303 with confirmPay, and autoPay as ticked. */
    private fun buyChapter() {
        val bean = mViewModel.getOrderBean()
        val autoPay = if (mViewBinding.compAutoPayCheck.visibility == View.VISIBLE) mViewBinding.compAutoPayCheck.isChecked() else null
        ReaderNetwork.get().requestEndpoint1303()
            .withParam(LoadOneChapterParam(bean.bookId.orEmpty(), bean.orderPageVo?.chapterId, autoPay = autoPay, confirmPay = true))
            .withSource(bean.source.orEmpty())
            .onSuccess {
                if (it.data?.loadContentSuccess() == true) {
                    (mViewModel.getRouteIntent()?.routeCallback as SingleOrderIntent.SingleOrderCallback?)?.onResult(true)
                    dismiss()
                } else {
                    ToastUtil.show(context.getString(R.string.reader_single_order_failed))
                }
            }
            .onError { ToastUtil.show(it.message) }
            .execute()
    }
}
