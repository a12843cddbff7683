/*
 * The caller sets content, btnText and a Callback under its lifecycle tag. The dialog reads them
 * and answers through callback with onConfirm or dismiss.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackHolder

/** Opens the recharge tip dialog with its text and button text. */
class RechargeTipIntent : DialogRouteIntent(), RouteCallbackHolder<RechargeTipIntent.Callback> {
    var content: String = ""
    var btnText: String = ""

    val callback: Callback?
        get() = routeCallback

    fun setCallback(lifecycleTag: String, callback: Callback) {
        setRouteCallback(lifecycleTag, callback)
    }

    interface Callback : RouteCallback {
        fun onConfirm()

        fun dismiss()
    }
}
