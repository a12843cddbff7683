/*
 * Adapts PermissionUtils result callbacks to close the guide dialog component it wraps.
 */
package com.dz.business.personal.ui.component

import com.dz.foundation.base.utils.PermissionUtils

class PermissionResultCallback(private val comp: PermissionGuideDialogComp) :
    PermissionUtils.ResultCallback {
    override fun onResult(granted: Boolean) {
        // A denied result does nothing, so the dialog stays shown.
        if (granted) {
            comp.dismiss()
        }
    }
}
