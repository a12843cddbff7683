/*
 * A dialog that asks the user to turn on a permission. initData takes the title and text from
 * mViewModel.intent and bolds two phrases drawn from string resources. The confirm button opens
 * the app settings screen and closes the dialog only when the settings listener reports applied;
 * cancel closes it directly.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import app.util.PermissionHelper
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBinding
import com.dz.business.personal.vm.PermissionGuideDialogCompVM

/**
 * 权限开启引导弹窗
 */
class PermissionGuideDialogComp(ctx: Context) :
    BaseDialogComp<PersonalPermissionGuideDialogCompBinding, PermissionGuideDialogCompVM>(ctx) {

    override fun initView() {
    }

    override fun initData() {
        mViewBinding.tvTitle.setText(mViewModel.intent?.title)
        val spannable = SpannableString(mViewModel.intent?.content)
        val toOpen = context.getString(R.string.personal_bold_to_open)
        val authority = context.getString(R.string.personal_bold_authority)
        // The content must contain both phrases: indexOf returns -1 when a phrase is missing, and
        // setSpan then rejects the negative start.
        val toOpenStartIndex = spannable.indexOf(toOpen)
        val authorityStartIndex = spannable.indexOf(authority)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            toOpenStartIndex,
            toOpenStartIndex + toOpen.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            authorityStartIndex,
            authorityStartIndex + authority.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mViewBinding.tvDes.text = spannable
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvCancel) {
            dismiss()
        }
        setClickListener(mViewBinding.tvSure) {
            PermissionHelper.openAppSettings(
                context,
                object : PermissionHelper.SettingsResultListener {
                    // When applied is false the dialog stays open, so the user can try again or
                    // cancel.
                    override fun onResult(applied: Boolean) {
                        if (applied) {
                            dismiss()
                        }
                    }
                })
        }
    }
}
