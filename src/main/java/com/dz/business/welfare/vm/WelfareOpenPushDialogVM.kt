/*
 * Both methods pass the given context straight to NotificationUtils and keep no state, so each
 * call asks again.
 */
package com.dz.business.welfare.vm

import android.content.Context
import app.util.NotificationUtils
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareDialogIntent

/** The open-push dialog's state: whether the app may notify, and the way to the settings that allow it. */
class WelfareOpenPushDialogVM : PageVM<WelfareDialogIntent>() {

    /**
     * The answer is not cached, so calling this after the user returns from settings reflects the
     * new choice.
     */
    fun isNotificationEnabled(context: Context): Boolean = NotificationUtils.areNotificationsEnabled(context)

    fun openNotificationSettings(context: Context) {
        NotificationUtils.openNotificationSettings(context)
    }
}
