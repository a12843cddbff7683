package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import app.recharge.PayListener
import app.tts.callback.StringCallback
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.R
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderDialogCompBinding
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.vm.BatchOrderVM
import app.network.onError
import app.network.onSuccess
import pay.PayResultCallback
import recharge.RechargeService
import toast.ToastUtil

/**
 * Bottom dialog of the batch order (route `batch_order`, opened from the reader menu with the 1307
 * answer): the gears of locked chapters and, when the balance falls short, the pay ways. Confirming a
 * gear the balance covers buys it with coins (1308); any other gear is paid for through the recharge
 * service. After a purchase the route callback gets the chapter to open and the dialog closes.
 */
class BatchOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderBatchOrderDialogCompBinding, BatchOrderVM>(context) {

    private var orderBean: BatchOrderBean? = null
    private var selectedGear: BatchOrderGear? = null
    private var selectedPayWay: RechargePayWayBean? = null

    private val payListener = object : PayListener {
        override fun selectPayWay(payWayBean: RechargePayWayBean) {
            selectedPayWay = payWayBean
        }

        override fun selectGear(gear: BatchOrderGear) {
            selectedGear = gear
            mViewBinding.tvDoPay.text = context.getString(
                if (gear.isEnough == 1) R.string.reader_batch_order_confirm else R.string.reader_batch_order_pay
            )
        }
    }

    override fun initData() {
        val bean = mViewModel.buildOrderBean()
        orderBean = bean
        mViewBinding.tvTitle.text = bean.title
        mViewBinding.tvRemain.text = "${bean.remainAmountText.orEmpty()} ${bean.remainAmount.orEmpty()}"
        mViewBinding.compAgreementRoot.visibility = if (bean.showAgreement == 1) View.VISIBLE else View.GONE
        mViewBinding.compAgreementRoot.onBindData(RechargeAgreementBean(bean.checkAgreement, 1))
        mViewBinding.compRecharge.setActionListener(payListener)
        mViewBinding.compRecharge.onBindData(bean)
        // Without a gear that can be bought there is nothing to confirm.
        if (!bean.isValidBatchOrderGear()) {
            mViewBinding.tvDoPay.text = bean.msg ?: context.getString(R.string.reader_batch_order_none)
        }
    }

    override fun initView() {
        dialogSetting.dimBackground(true)
    }

    override fun initListeners() {
        setClickListener(mViewBinding.ivClose) { dismiss() }
        setClickListener(mViewBinding.tvDoPay) {
            val gear = selectedGear ?: return@setClickListener
            if (gear.isEnough == 1) confirmOrder(gear) else toPay(gear)
        }
    }

    override val enterAnim: Int
        get() = R.anim.common_bottom_in

    override val exitAnim: Int
        get() = R.anim.common_bottom_out

    /** 1308: buys the gear with the user's coins. */
    private fun confirmOrder(gear: BatchOrderGear) {
        val bean = orderBean ?: return
        ReaderNetwork.get().requestEndpoint1308()
            .withConfirmParams(bean.bookId.orEmpty(), bean.chapterId.orEmpty(), gear.id.orEmpty(), gear.verifyParam.orEmpty(), bean.source.orEmpty())
            .onSuccess {
                val result = it.data
                if (result?.status == 1) onOrdered()
                ToastUtil.show(result?.msg)
            }
            .onError { ToastUtil.show(it.message) }
            .execute()
    }

    /** The balance falls short: the gear is paid for with the chosen pay way. */
    private fun toPay(gear: BatchOrderGear) {
        val bean = orderBean ?: return
        val payWay = selectedPayWay ?: return
        val payInfo = RechargePayInfo().apply {
            id = gear.id.orEmpty()
            descId = payWay.descId
            verifyParam = gear.verifyParam.orEmpty()
            sourceType = 7
            sourceExtend = mapOf(
                "bookId" to bean.bookId.orEmpty(),
                "chapterId" to bean.chapterId.orEmpty(),
                "bookName" to bean.bookName.orEmpty()
            )
            source = bean.source.orEmpty()
            sourceInfo = bean.bookId.orEmpty()
        }
        RechargeService.get()?.pay(context, payInfo, object : PayResultCallback {
            override fun onResult(result: RechargePayResultBean) {
                if (result.isPaySucceed()) onOrdered()
                ToastUtil.show(result.message)
            }
        })
    }

    /** The chapters are bought: the reader opens the chapter the order started from. */
    private fun onOrdered() {
        mViewModel.getRouteIntent()?.let {
            (it.routeCallback as StringCallback?)?.onResult(orderBean?.chapterId.orEmpty())
        }
        dismiss()
    }
}
