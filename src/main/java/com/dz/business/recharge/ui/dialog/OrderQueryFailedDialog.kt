/*
 * Shows a non-cancelable dialog after an order query fails, with content and two button labels
 * taken from the route intent. initViews copies those route values into the three properties, and
 * initListeners then writes them to the views. So the route texts appear only if initViews runs
 * first. The close icon and the cancel button both report dismiss to the route callback, while the
 * sure button reports confirm, and every button then closes the dialog.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBinding
import com.dz.business.recharge.vm.OrderQueryFailedVM

/**
 * 订单查询失败弹窗
 */
class OrderQueryFailedDialog(context: Context) :
    BaseDialogComp<RechargeOrderQueryFailedDialogBinding, OrderQueryFailedVM>(context) {

    // 弹窗内容
    var content: String = ""

    var leftBtnText: String = ""

    var rightBtnText: String = ""

    /**
     * Reads the properties rather than the route, so texts set here stay empty if initViews has
     * not run yet; the sure button shows leftBtnText and the cancel button shows rightBtnText.
     */
    override fun initListeners() {
        mViewBinding.tvContent.text = content
        mViewBinding.btnSure.text = leftBtnText
        mViewBinding.btnCancel.text = rightBtnText
    }

    override fun initListener() {
        setClickListener(mViewBinding.imgClose) {
            // A null route or callback skips the callback, but the dialog still closes.
            mViewModel.getRouteIntent()?.callback?.dismiss()
            dismiss()
        }

        setClickListener(mViewBinding.btnSure) {
            mViewModel.getRouteIntent()?.callback?.confirm()
            dismiss()
        }

        setClickListener(mViewBinding.btnCancel) {
            mViewModel.getRouteIntent()?.callback?.dismiss()
            dismiss()
        }

    }

    override fun initViews() {
        // Back and outside taps cannot close the dialog, so the three buttons are the only way
        // out.
        dialogSetting.setCancelable(false)
        mViewModel.getRouteIntent()?.let {
            content = it.content
            leftBtnText = it.leftBtnText
            rightBtnText = it.rightBtnText
        }
    }

    fun enableCustomStyle() = true

}
