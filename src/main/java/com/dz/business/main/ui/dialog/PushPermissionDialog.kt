/*
 * Asks the user to turn on push notifications. Close only dismisses the dialog, while open
 * dismisses it and then opens the system notification settings through NotificationUtils.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainDialogPushPermissionBinding
import com.dz.business.main.vm.PushPermissionDialogVM
import app.util.NotificationUtils

class PushPermissionDialog(mContext: Context) :
    BaseDialogComp<MainDialogPushPermissionBinding, PushPermissionDialogVM>(mContext) {

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
        mViewBinding.apply {
            ivClose.clickWithTrack {
                dismiss()
            }

            btnOpen.clickWithTrack {
                // Dismissing first means the dialog does not stay open behind the settings screen.
                dismiss()
                NotificationUtils.instance.openNotificationSettings(context)
            }
        }
    }
}
