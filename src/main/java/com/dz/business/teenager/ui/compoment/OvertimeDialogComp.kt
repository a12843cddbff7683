package com.dz.business.teenager.ui.compoment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.databinding.TeenagerContinueReadDialogCompBinding
import com.dz.business.teenager.vm.OvertimeDialogCompVM
import app.navigation.TabBarContract

/**
 * Offers two choices: exit the app, or verify the teenager password to continue reading.
 */
class OvertimeDialogComp(
    context: Context
) : BaseDialogComp<TeenagerContinueReadDialogCompBinding, OvertimeDialogCompVM>(context) {
    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // Close the dialog once the daily limit is lifted (the overtime state turns false)
        TabBarContract.instance.isRedDotVisible
            .observe(lifecycleOwner, Observer<Boolean> {
                if (!it) {
                    dismiss()
                }
            })
    }
    override val enterAnim: Int
        get() = -1

    override val exitAnim: Int
        get() = -1

    override fun initData() {
        // The dialog cannot be cancelled, so back or an outside tap cannot close it and the user
        // must press one of the buttons.
        dialogSetting.setCancelable(false)
    }

    fun onRelease() {
    }

    override fun initListener() {
        this.setClickListener(mViewBinding.tvDetermine) {
            // Exit is requested before dismissing, so the dialog stays up until that call returns.
            AppManager.exitApp()
            dismiss()
        }
        // This handler does not dismiss the dialog. It closes only when the overtime state turns
        // false (the password page lifts the limit).
        this.setClickListener(mViewBinding.tvContinueRead) {
          TeenagerMR.get().teenagerSetPassword().apply {
              type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_VERIFY_PASSWORD
              start()
          }
        }
    }
}
