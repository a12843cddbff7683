/*
 * Holds the two texts of a logout confirmation taken from the route intent. applyIntent rejects an
 * intent without blackText, while redText may be null.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LogoutConfirmIntent
import com.dz.business.base.vm.PageVM

class LogoutConfirmVM : PageVM<LogoutConfirmIntent>() {
    var blackText: String? = null
    var redText: String? = null

    fun applyIntent(): Boolean {
        val intent = routeIntent ?: return false
        if (intent.blackText.isNullOrEmpty()) {
            return false
        }
        blackText = intent.blackText
        redText = intent.redText
        return true
    }

}
