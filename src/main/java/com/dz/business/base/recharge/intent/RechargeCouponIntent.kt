/*
 * The recharge page fills the optimal coupon, the current pick, the gear type and the money, and
 * sets a SelectCouponCallback under its lifecycle tag. The picker reads these from the intent and
 * answers through callback.
 */
package com.dz.business.base.recharge.intent

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackHolder

/**
 * Opens the coupon picker for a recharge gear: the coupons that fit gearType and money, with the
 * optimal and the currently chosen one marked. The chosen coupon comes back through the callback.
 */
class RechargeCouponIntent : DialogRouteIntent(), RouteCallbackHolder<RechargeCouponIntent.SelectCouponCallback> {
    var mOptimalCoupon: RechargeCouponItemBean? = null
    var selectCoupon: RechargeCouponItemBean? = null
    var gearType: Int? = null
    var money: Double? = null

    val callback: SelectCouponCallback?
        get() = routeCallback

    fun setCallback(lifecycleTag: String, callback: SelectCouponCallback) {
        setRouteCallback(lifecycleTag, callback)
    }

    interface SelectCouponCallback : RouteCallback {
        /**
         * couponItem is nullable, so an answer may carry no coupon.
         */
        fun onSelectCoupon(couponItem: RechargeCouponItemBean?)
    }
}
