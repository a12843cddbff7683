/*
 * Declares the recharge module's routes, each method bound by RouteAction to one of the action
 * strings below. get() returns the implementation Router gives for this interface, made once on
 * first use. Each call returns a fresh intent of the route's type, which the caller fills and
 * starts.
 */
package com.dz.business.base.recharge

import app.router.intent.Router
import com.dz.business.base.recharge.intent.OrderQueryFailedIntent
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.recharge.intent.RechargeTipIntent
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/** Routes of the recharge module (bound to their pages and dialogs by RechargeModule). */
interface RechargeMR : IModuleRouter {

    @RouteAction(RECHARGE)
    fun recharge(): RechargeIntent

    @RouteAction(OPEN_VIP)
    fun openVip(): RechargeVipIntent

    @RouteAction(RECHARGE_COUPON)
    fun rechargeCoupon(): RechargeCouponIntent

    @RouteAction(RECHARGE_COUPON_RULE)
    fun rechargeCouponRule(): RechargeCouponRuleIntent

    @RouteAction(ORDER_QUERY_FAILED)
    fun orderQueryFailed(): OrderQueryFailedIntent

    @RouteAction(RECHARGE_TIP_DIALOG)
    fun rechargeTipDialog(): RechargeTipIntent

    companion object {
        /** Login is required for these two (RechargeRouteInterceptor). */
        const val RECHARGE = "recharge"
        const val OPEN_VIP = "open_vip"
        const val RECHARGE_COUPON = "recharge_coupon"
        const val RECHARGE_COUPON_RULE = "recharge_coupon_rule"
        /**
         * Each string is the key RouteAction binds to a method, so all of them must stay distinct.
         */
        const val ORDER_QUERY_FAILED = "order_query_failed"
        const val RECHARGE_TIP_DIALOG = "recharge_tip_dialog"

        /**
         * by lazy is synchronized by default, so concurrent first calls ask Router only once.
         */
        private val instance: RechargeMR by lazy { Router.getInstance().of(RechargeMR::class.java) }

        fun get(): RechargeMR = instance
    }
}
