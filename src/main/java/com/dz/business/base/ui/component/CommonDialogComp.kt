/*
 * Shows a confirm dialog that reads its cancelable flag, title and button labels from the route
 * intent. Cancel dismisses it, while determine dismisses it and then calls doSureBack with this
 * dialog.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseCommonDialogAlertBinding
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.vm.CommonAlertDialogVM

/**
 * 弹窗
 * */
class CommonDialogComp : BaseDialogComp<BbaseCommonDialogAlertBinding, CommonAlertDialogVM> {
    constructor(context: Context) : super(context)

    override fun initData() {
        mViewModel.routeIntent?.let { routeIntent ->
            dialogSetting.setCancelable(routeIntent.cancelable)
            // The title is assigned even when empty, so the title view never hides.
            mViewBinding.tvTitle.text = routeIntent.title
            // Labels fall back to the layout text when the intent's value is null or empty.
            if (!TextUtils.isEmpty(routeIntent.cancelText)) {
                mViewBinding.tvCancel.text = routeIntent.cancelText
            }
            if (!TextUtils.isEmpty(routeIntent.sureText)) {
                mViewBinding.tvDetermine.text = routeIntent.sureText
            }
        }
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvCancel) {
            dismiss()
        }
        setClickListener(mViewBinding.tvDetermine) {
            onSureClicked()
        }
    }

    override fun initViews() {
        dialogSetting.backgroundColor = getColorCompat(R.color.common_75_000000_60_000000)
    }

    private fun onSureClicked() {
        dismiss()
        mViewModel.routeIntent?.doSureBack(this@CommonDialogComp)
    }
}
