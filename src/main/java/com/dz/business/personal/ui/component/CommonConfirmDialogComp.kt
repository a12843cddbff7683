/*
 * Generic confirmation dialog whose title, content, button labels, outside-cancel setting and
 * callbacks all come from the route intent held by CommonConfirmVM. Texts are applied in
 * initListeners and button handlers in initData, and the intent's callbacks decide whether the
 * dialog closes.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBinding
import com.dz.business.personal.vm.CommonConfirmVM

/**
 * 通用确认弹框
 */
class CommonConfirmDialogComp(context: Context) :
    BaseDialogComp<PersonalCommonConfirmDialogCompBinding, CommonConfirmVM>(context) {

    override fun initListeners() {
        mViewModel.getRouteIntent()?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.tvContent.text = it.content
            mViewBinding.btnCancel.text = it.negativeText
            mViewBinding.btnOk.text = it.positiveText
            dialogSetting.setOutsideCancelable(it.outsideCancelable)
        }
    }

    override fun initData() {
        //取消按钮
        setClickListener(mViewBinding.btnCancel) {
            // A true result from onCancel keeps the dialog open; false or a missing intent
            // dismisses it.
            val handled = mViewModel.getRouteIntent()?.onCancel()
            if (handled != true) {
                dismiss()
            }
        }
        //确认按钮
        setClickListener(mViewBinding.btnOk) {
            // OK always dismisses after calling onOk, whatever onOk returns.
            mViewModel.getRouteIntent()?.onOk()
            dismiss()
        }
    }

    override fun handleBackPress(): Boolean {
        // true dismisses, false keeps the dialog open, and null (for example with no route intent)
        // falls back to the base behaviour; true is always returned, so the press is consumed
        // here.
        val handled = mViewModel.getRouteIntent()?.onBackPress()
        if (handled == true) {
            dismiss()
        } else if (handled == null) {
            super.handleBackPress()
        }
        return true
    }

}
