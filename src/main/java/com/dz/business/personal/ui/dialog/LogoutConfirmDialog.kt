/*
 * Asks the user to confirm logging out. It shows two optional texts from the view model and closes
 * at once when they fail to load. Each button then takes its own path: publish to the app store,
 * run the intent's callback, or just close.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import android.view.View
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBinding
import com.dz.business.personal.vm.LogoutConfirmVM
import store.AppStore

/**
 * 登出-二次确认
 */
class LogoutConfirmDialog(context: Context) :
    BaseDialogComp<PersonalLogoutConfirmDialogBinding, LogoutConfirmVM>(context) {

    override fun initView() {
        // When the texts fail to load, the dialog closes before any view is filled.
        if (!mViewModel.loadTexts()) {
            dismiss()
            return
        }

        // Each text view is shown only for a non-null text; otherwise it is set to GONE, so it
        // takes no space.
        val blackText = mViewModel.getBlackText()
        if (blackText != null) {
            mViewBinding.tvContent.visibility = View.VISIBLE
            mViewBinding.tvContent.text = blackText
        } else {
            mViewBinding.tvContent.visibility = View.GONE
        }

        val redText = mViewModel.getRedText()
        if (redText != null) {
            mViewBinding.tvAssets.visibility = View.VISIBLE
            mViewBinding.tvAssets.text = redText
        } else {
            mViewBinding.tvAssets.visibility = View.GONE
        }
    }


    override fun initListener() {

        setClickListener(mViewBinding.btnCancel) {
            // Cancel does not dismiss here; it publishes 1 to the app store's logout action for
            // its observers.
            AppStore.get().logoutAction().setLatestValue(1)
        }

        setClickListener(mViewBinding.btnOk) {
            // onAgree runs before the dialog closes; with no intent, the dialog only closes.
            mViewModel.getRouteIntent()?.onAgree()
            dismiss()
        }

        setClickListener(mViewBinding.ivClose) {
            dismiss()
        }
    }

    override fun initData() {


    }
}
