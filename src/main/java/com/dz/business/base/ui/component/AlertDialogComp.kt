/*
 * Shows a modal alert whose title, body and button labels come from the view model's route intent.
 * Cancel only dismisses the dialog, while sure dismisses it and then calls doSureBack on the route
 * intent with this dialog. The dialog cannot be cancelled by the user, so one of the two buttons
 * must close it.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.AlertDialogVM

/**
 * 弹窗
 * */
class AlertDialogComp : BaseDialogComp<BbaseDialogAlertBinding, AlertDialogVM> {
    constructor(context: Context) : super(context)

    override fun initData() {
        mViewBinding.tvTitle.paint.isFakeBoldText = true

        // With no route intent, the layout's default texts and visibility are kept.
        mViewModel.routeIntent?.let {
            // TextUtils.isEmpty is true for both null and "", so either value hides the title; the
            // content view follows the same rule.
            if (!TextUtils.isEmpty(it.title)) {
                mViewBinding.tvTitle.visibility = VISIBLE
                mViewBinding.tvTitle.text = it.title
            } else {
                mViewBinding.tvTitle.visibility = GONE
            }
            if (!TextUtils.isEmpty(it.content)) {
                mViewBinding.tvContent.visibility = VISIBLE
                mViewBinding.tvContent.text = it.content
            } else {
                mViewBinding.tvContent.visibility = GONE
            }
            // Button labels are replaced only when non-empty; otherwise the layout's labels
            // remain.
            if (!TextUtils.isEmpty(it.cancelText)) {
                mViewBinding.btnCancel.text = it.cancelText
            }
            if (!TextUtils.isEmpty(it.sureText)) {
                mViewBinding.btnSure.text = it.sureText
            }
        }
    }

    override fun initListener() {
        setClickListener(mViewBinding.btnCancel) {
            dismiss()
        }
        setClickListener(mViewBinding.btnSure) {
            onSureClicked()
        }
    }

    override fun initViews() {
        dialogSetting.setCancelable(false)
        dialogSetting.backgroundColor = getColorCompat(R.color.common_75_000000_60_000000)
    }

    private fun onSureClicked() {
        // Dismissing first means the callback runs after the dialog has started closing.
        dismiss()
        mViewModel.routeIntent?.doSureBack(this@AlertDialogComp)
    }

}
