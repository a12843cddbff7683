/*
 * Wraps runtime permission checks and requests around a single pending callback held in the
 * object. requestPermissions records the request code and callback and asks the system only for
 * permissions that are currently denied. The host must pass its result to
 * onRequestPermissionsResult. That method calls onGranted or onDenied once when the code matches,
 * then clears the callback. A new request replaces any pending callback, and openAppSettings works
 * apart from this flow.
 */
package app.util

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

object PermissionHelper {

    interface PermissionCallback {
        fun onGranted()
        fun onDenied(deniedList: ArrayList<String>?)
    }


    private var FR = 0
    private var cb: PermissionCallback? = null
    /**
     * Stays null unless it is assigned from outside. allGranted appends to it with a safe call, so
     * while it is null no denied names are collected and onDenied receives null.
     */
    @JvmField
    var deniedList: ArrayList<String>? = null

    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        //	大于22才执行
        if (isRuntimePermissionRequired()) {
            for (p in permissions) {
                if (ContextCompat.checkSelfPermission(context!!, p) == PERMISSION_DENIED) return false
            }
        }
        return true
    }

    fun getDeniedPermissions(context: Context?, permissions: Array<String>): List<String> {
        val list: MutableList<String> = ArrayList()
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(context!!, p) == PERMISSION_DENIED) {
                list.add(p)
            }
        }
        return list
    }

	fun isRuntimePermissionRequired(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

	fun getCameraPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }

	fun getStoragePermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * 处理权限请求结果，全部通过时回调onGranted，否则回调onDenied
     */
	fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray?
    ) {
        if (requestCode == FR && cb != null) {
            if (allGranted(permissions, grantResults!!)) {
                cb!!.onGranted()
            } else {
                cb!!.onDenied(deniedList)
            }

            cb = null
        }
    }


    @TargetApi(Build.VERSION_CODES.M)
	fun requestPermissions(
        activity: Activity,
        requestCode: Int,
        permissions: Array<String>,
        cb: PermissionCallback?
    ) {
        PermissionHelper.cb = cb
        FR = requestCode
        val list = getDeniedPermissions(activity, permissions)

        // When every permission is already granted, no request is made, so
        // onRequestPermissionsResult is not reached and the stored callback is not invoked.
        if (list.size > 0) {
            activity.requestPermissions(list.toTypedArray(), requestCode)
        }
    }

    /**
     * 打开应用权限设置页
     */
	fun openAppSettings(context: Context, listener: SettingsResultListener) {
        try {
            val uri = Uri.parse("package:" + context.packageName)
            val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            localIntent.data = uri
            context.startActivity(localIntent)
            // true only means the settings screen was started, not that the user changed anything
            // there.
            listener.onResult(true)
        } catch (e: Exception) {
            listener.onResult(false)
        }
    }

    interface SettingsResultListener {
        fun onResult(success: Boolean)
    }

    //	接受权限结果，判断所有权限是否通过
    private fun allGranted(permissions: Array<out String>, grantResults: IntArray): Boolean {
        // An empty result array, as when the request is interrupted, counts as not granted.
        if (grantResults.isEmpty()) {
            return false
        }

        var isPermissionDeny = false
        //	无权限，添加到list
        for (i in grantResults.indices) {
            if (grantResults[i] != PERMISSION_GRANTED) {
                deniedList?.add(permissions[i])
                isPermissionDeny = true
            }
        }
        return !isPermissionDeny
    }
}
