/*
 * The caller fills the source fields and the optional couponId and extras, then registers a
 * Callback with setCallback and starts the route. The page reads the fields from the intent and
 * reports a successful recharge through callback.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackHolder

/**
 * Opens the coin recharge page. sourceType tells the page where the user came from; the callback,
 * kept under the caller's lifecycle tag, hears of a successful recharge.
 */
class RechargeIntent : RouteIntent(), RouteCallbackHolder<RechargeIntent.Callback> {
  var source: String = ""
  var sourceInfo: String = ""
  var sourceType: Int? = null
  var couponId: String? = null
  var sourceExtend: Map<String, String>? = null

  val callback: Callback?
    get() = routeCallback

  fun setCallback(lifecycleTag: String, callback: Callback) {
    setRouteCallback(lifecycleTag, callback)
  }

  interface Callback : RouteCallback {
    fun onRechargeSuccess()
  }
}
