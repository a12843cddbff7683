/*
 * Dialog route intent that holds agree and refuse callbacks; onAgree and onRefused run them and do
 * nothing when they are unset.
 */
package com.dz.business.base.main.intent

import com.dz.platform.common.router.DialogRouteIntent

class PrivacyPolicyUpdateIntent:DialogRouteIntent() {

    var agree:(()->Unit)? = null
    var refuse:(()->Unit)? = null

    fun onAgree(){
        agree?.invoke()
    }

    fun onRefused(){
        refuse?.invoke()
    }
}
