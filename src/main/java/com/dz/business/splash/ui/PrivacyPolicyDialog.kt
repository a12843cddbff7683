/*
 * Shows a non-cancelable privacy-policy dialog whose text, with clickable links, comes from
 * PrivacyPolicyDialogVM. Both buttons dismiss first. Then, only if the view model has a route
 * intent, they store the choice in SplashKV.agreePrivacyPolicy and call onAgree or onRefused on
 * it.
 */
package com.dz.business.splash.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import app.splash.SplashKV

/**
 * 隐私政策Dialog
 */
class PrivacyPolicyDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyBinding, PrivacyPolicyDialogVM>(context) {

    override fun initView() {
        dialogSetting.setCancelable(false)
        val privacyContent = mViewModel.buildPolicyText(context)
        mViewBinding.tvContent.text = privacyContent
        // Without LinkMovementMethod the link spans in the built text would not respond to taps;
        // the transparent highlight color keeps a tapped link from being shaded.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvContent.highlightColor = Color.parseColor("#00000000")
    }

    override fun initListener() {
        mViewBinding.btnAgree.clickWithTrack {
            dismiss()
            mViewModel.getRouteIntent()?.let {
                SplashKV.agreePrivacyPolicy = true
                it.onAgree()
            }
        }
        mViewBinding.btnRefuse.clickWithTrack {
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
