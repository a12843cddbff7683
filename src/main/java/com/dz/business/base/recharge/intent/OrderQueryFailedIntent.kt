/*
 * The caller fills content and both button texts, then registers a Callback under its lifecycle
 * tag with setCallback. The dialog reads the callback back to report whether the left button was
 * pressed or it was otherwise closed.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackHolder

/** Opens the "order query failed" notice with its text and two buttons. */
class OrderQueryFailedIntent : DialogRouteIntent(), RouteCallbackHolder<OrderQueryFailedIntent.Callback> {
    var content: String = ""
    var leftBtnText: String = ""
    var rightBtnText: String = ""

    val callback: Callback?
        get() = routeCallback

    fun setCallback(lifecycleTag: String, callback: Callback) {
        setRouteCallback(lifecycleTag, callback)
    }

    interface Callback : RouteCallback {
        /** The left button was pressed. */
        fun confirm()

        /** The dialog was closed or the right button pressed. */
        fun dismiss()
    }
}
