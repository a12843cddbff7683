/*
 * Carries the parameters for a VIP recharge route: source fields, an optional coupon id and extra
 * string pairs, plus a RechargeVipCallback held through RouteCallbackHolder.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackHolder

class RechargeVipIntent : RouteIntent(), RouteCallbackHolder<RechargeVipIntent.RechargeVipCallback> {
  var source: String = ""
  var sourceInfo: String = ""
  var sourceType: Int? = null
  var couponId: String? = null
  var sourceExtend: Map<String, String>? = null

  fun getCallback(): RechargeVipCallback? {
    return routeCallback
  }

  /**
   * Registers the callback under a lifecycle tag; getCallback reads back the same stored
   * routeCallback.
   */
  fun setCallback(lifecycleTag: String, callback: RechargeVipCallback) {
    setRouteCallback(lifecycleTag, callback)
  }

  interface RechargeVipCallback : RouteCallback {
    fun onResult()
  }
}
