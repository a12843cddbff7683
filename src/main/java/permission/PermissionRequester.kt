/*
 * Decides in three steps: permissions already held answer onGranted at once; a repeat refusal that
 * the system will no longer ask about answers onDeniedForever; otherwise a toast explains the
 * request and PermissionHelper asks the system, and its answer is mapped back to the page's
 * Callback.
 */
package permission

import android.app.Activity
import app.util.PermissionHelper
import toast.ToastUtil

/**
 * Asks for runtime permissions on behalf of a page and tells it the outcome: granted (at once when
 * it already holds them), denied, or denied for good (the user refused before and the system no
 * longer asks, so only the app settings can grant them).
 */
interface PermissionRequester {

    interface Callback {
        fun onGranted()
        fun onDenied()
        fun onDeniedForever()
    }

    companion object {
        /**
         * [description] says what the permissions are for and is shown while the system asks;
         * [deniedBefore] is the page's stored flag that the user refused these before. The result
         * of a request reaches [callback] through PermissionHelper.onRequestPermissionsResult, which
         * the activity forwards with [requestCode].
         */
        fun requestPermissions(
            activity: Activity,
            description: String,
            requestCode: Int,
            permissions: Array<String>,
            deniedBefore: Boolean,
            callback: Callback,
        ) {
            if (PermissionHelper.hasPermissions(activity, *permissions)) {
                callback.onGranted()
                return
            }
            // The rationale check alone cannot tell a never-asked permission from a
            // don't-ask-again one, since both return false, so the page's deniedBefore flag
            // decides; when it is set and no permission still allows a rationale, asking again
            // would show no dialog.
            if (deniedBefore && permissions.none { activity.shouldShowRequestPermissionRationale(it) }) {
                callback.onDeniedForever()
                return
            }
            ToastUtil.show(description)
            PermissionHelper.requestPermissions(activity, requestCode, permissions, object : PermissionHelper.PermissionCallback {
                override fun onGranted() = callback.onGranted()

                // The list of denied permissions is dropped; the page only learns that the request
                // was refused.
                override fun onDenied(deniedList: ArrayList<String>?) = callback.onDenied()
            })
        }
    }
}
