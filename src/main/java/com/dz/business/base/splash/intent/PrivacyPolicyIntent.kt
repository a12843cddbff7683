/*
 * Dialog intent holding optional agree and refuse callbacks; onAgree and onRefused run them, or do
 * nothing when unset.
 */
package com.dz.business.base.splash.intent

import com.dz.platform.common.router.DialogRouteIntent

class PrivacyPolicyIntent : DialogRouteIntent() {
    var agree: (() -> Unit)? = null
    var refuse: (() -> Unit)? = null

    fun onAgree() {
        agree?.invoke()
    }

    fun onRefused() {
        refuse?.invoke()
    }
}
