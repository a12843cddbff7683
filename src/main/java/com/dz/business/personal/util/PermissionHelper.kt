/*
 * Decides how to answer a permission request: permissions already held report onGranted at once, a
 * caller-flagged earlier refusal reports onAlreadyGranted without prompting, and otherwise a
 * DzRequestPermissionLayout shows the description and asks, with results routed back through
 * PermissionCallbackAdapter.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.content.Context
import com.dz.business.personal.ui.widget.DzRequestPermissionLayout
import com.dz.foundation.base.utils.PermissionUtils

object PermissionHelper {

    fun requestPermission(
        activity: Activity, description: String,
        requestCode: Int, permission: Array<String>, alreadyGranted: Boolean?, callback: PermissionCallback?
    ) {
        // 判断用户是否已经授权
        if (hasPermissions(activity, permission)) {
            callback?.onGranted()
        } // 判断用户已拒绝权限情况
        else if (alreadyGranted == true) {
            // Only reached when some permission is still missing, so no system prompt is shown on
            // this path.
            callback?.onAlreadyGranted()
        } // 用户未拒绝权限情况，请求权限
        else {
            DzRequestPermissionLayout(activity).requestPermissions(activity, requestCode, permission, description, PermissionCallbackAdapter(callback))
        }
    }


    /**
     * 判断是否有权限
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return PermissionUtils.checkPermissions(context, *permissions)
    }

    interface PermissionCallback {

        /**
         * Called both when the permissions were already held and when the user grants them in the
         * dialog.
         */
        fun onGranted()
        fun onAlreadyGranted()

        fun onDenied()
    }
}
