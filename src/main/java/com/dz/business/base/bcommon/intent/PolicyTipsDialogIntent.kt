/*
 * Holds the inputs for a policy-tips dialog opened through the router, plus an optional callback
 * that the dialog can run on confirm.
 */
package com.dz.business.base.bcommon.intent

import com.dz.platform.common.router.DialogRouteIntent

class PolicyTipsDialogIntent : DialogRouteIntent() {
    var policyType: Int? = null
    var shanYanPolicy: String? = null
    var gearLx: Int? = null
    var pType: String? = null
    /**
     * Defaults to true, so callers must set it to false explicitly.
     */
    var needAnimation: Boolean? = true

    var sureListener: (() -> Unit)? = null

    /**
     * Integer codes one to seven naming login and recharge cases.
     */
    companion object {
        const val TYPE_LOGIN_MAIN = 1
        const val TYPE_LOGIN_ONE_KEY = 2
        const val TYPE_RECHARGE = 3
        const val TYPE_RECHARGE_VIP = 4
        const val TYPE_RECHARGE_BATCH_ORDER = 5
        const val TYPE_RECHARGE_BATCH_UNLOCK = 6
        const val TYPE_RECHARGE_SINGLE_ORDER = 7
    }
}
