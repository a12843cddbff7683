/*
 * Shows an updated privacy policy and asks the user to agree or refuse. initData sets text built
 * by the view model and makes its links clickable. Each button dismisses the dialog first and then
 * calls the matching callback on the route intent, if there is one.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBinding
import com.dz.business.main.vm.PrivacyPolicyUpdateDialogVM

class PrivacyPolicyUpdateDialog(mContext: Context) :
    BaseDialogComp<MainDialogPrivacyPolicyUpdateBinding, PrivacyPolicyUpdateDialogVM>(mContext) {

    override fun initView() {

    }

    override fun initData() {
        mViewBinding.apply {
            dialogSetting.setExposureEnable(false)

            val spannableString =
                mViewModel.buildContentText(context)
            tvContent2.text = spannableString
            // Without LinkMovementMethod, clickable spans in the text do not respond to taps. The
            // transparent highlight stops a tapped link from being tinted.
            tvContent2.movementMethod = LinkMovementMethod.getInstance()
            tvContent2.highlightColor = Color.TRANSPARENT
        }
    }

    override fun initListener() {
        mViewBinding.apply {
            btnAgree.clickWithTrack {
                dismiss()
                mViewModel.getRouteIntent()?.onAgree()
            }

            btnRefuse.clickWithTrack {
                dismiss()
                mViewModel.getRouteIntent()?.onRefused()
            }
        }
    }
}
