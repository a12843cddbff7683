/*
 * Shows a recharge tip dialog with a message and one confirm button, both taken from the view
 * model's intent. The close image and the confirm button each notify the intent's callback first
 * (dismiss or onConfirm) and then close the dialog, so callers learn which way it ended.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeTipDialogBinding
import com.dz.business.recharge.vm.RechargeTipDialogVM

/**
 * 充值提示弹窗
 */
class RechargeTipDialog(context: Context) : BaseDialogComp<RechargeTipDialogBinding, RechargeTipDialogVM>(context) {

    private var content = ""
    private var btnText = ""
    private var btnIKnowText = "我知道了"

    fun isCancelable() = true

    override fun initListeners() {
        mViewBinding.tvContent.text = content
        // An empty button text from the intent falls back to the fixed label in btnIKnowText.
        mViewBinding.btnIKnow.text = btnText.ifEmpty { btnIKnowText }
    }
    
    override fun initData() {
        setClickListener(mViewBinding.imgClose) {
            // The callback is told before the dialog closes; a missing intent or callback just
            // skips it.
            mViewModel.intent?.callback?.dismiss()
            dismiss()
        }
        setClickListener(mViewBinding.btnIKnow) {
            mViewModel.intent?.callback?.onConfirm()
            dismiss()
        }
    }

    override fun initViews() {
        // Disables cancelling through the dialog settings, so the close and confirm handlers are
        // the paths that close it.
        dialogSetting.setCancelable(false)
        mViewModel.intent?.let {
            content = it.content
            btnText = it.btnText
        }
    }
}
