/*
 * Shows a non-cancelable follow-up privacy dialog with no built text, reusing
 * PrivacyPolicyDialogVM. Its confirm and cancel buttons mirror PrivacyPolicyDialog: dismiss, then,
 * when a route intent exists, write SplashKV.agreePrivacyPolicy true or false and call onAgree or
 * onRefused.
 */
package com.dz.business.splash.ui

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import app.splash.SplashKV

/**
 * 隐私政策挽留Dialog
 */
class PrivacyPolicyHoldDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyHoldBinding, PrivacyPolicyDialogVM>(context) {

    override fun initView() {
        dialogSetting.setCancelable(false)
    }

    override fun initListener() {
        mViewBinding.tvDetermine.clickWithTrack {
            dismiss()
            // With no route intent the click only dismisses, and the stored flag is left
            // unchanged.
            mViewModel.getRouteIntent()?.let {
                SplashKV.agreePrivacyPolicy = true
                it.onAgree()
            }
        }
        mViewBinding.tvCancel.clickWithTrack {
            dismiss()
            mViewModel.getRouteIntent()?.let {
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }

    override fun initData() {
    }
}
