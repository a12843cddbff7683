/*
 * Blocking dialog offering two exits: cancel quits the whole app, while sure opens the teenager
 * password page with the turn-off-teen-mode type. initData makes it non-cancelable, and
 * attachLifecycleTag adds an observer on the tab bar's bottom-bar visibility, tied to the given
 * lifecycle owner, that closes the dialog once the bar is reported hidden.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.navigation.TabBarContract
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBinding
import com.dz.business.teenager.vm.TransfiniteDialogCompVM

class TransfiniteDialogComp(
    context: Context
) : BaseDialogComp<TeenagerTransfiniteDialogCompBinding, TransfiniteDialogCompVM>(context) {


    override fun initData() {
        // Stops back-key and outside-touch dismissal, leaving the buttons and the bottom-bar
        // observer as this class's ways to close it.
        dialogSetting.setCancelable(false)
    }

    override fun initView() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvCancel) {
            // Exits the app first and then dismisses the dialog.
            AppManager.exitApp()
            dismiss()
        }
        setClickListener(mViewBinding.tvSure) {
            // Unlike cancel, this button does not dismiss, so the dialog stays open behind the
            // password page it launches.
            TeenagerMR.get().teenagerSetPassword().apply {
                this.type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE
            }.start()
        }
    }

    override val enterAnim: Int
        get() = -1

    override val exitAnim: Int
        get() = -1

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.attachLifecycleTag(lifecycleOwner, lifecycleTag)
        // Only a false value, meaning the bottom bar is hidden, closes the dialog; true values are
        // ignored.
        TabBarContract.instance.isBottomBarVisible.observeNew(lifecycleOwner) {
            if (!it) {
                dismiss()
            }
        }
    }
}
