/*
 * Forwards PermissionUtils grant and denial results to an optional
 * PermissionHelper.PermissionCallback, dropping the denied permission list; a null callback
 * ignores both.
 */
package com.dz.business.personal.util

import com.dz.foundation.base.utils.PermissionUtils

class PermissionCallbackAdapter(private val callback: PermissionHelper.PermissionCallback?) : PermissionUtils.OnPermissionResultListener {

    override fun onPermissionGranted() {
        callback?.onGranted()
    }

    override fun onPermissionDenied(list: ArrayList<String>?) {
        callback?.onDenied()
    }

}
