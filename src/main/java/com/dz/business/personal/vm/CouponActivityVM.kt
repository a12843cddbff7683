/*
 * Holds the coupon page's type list and its rule. fetchCouponRule requests the rule with
 * parameters 1 and 0 and stores the result in couponRule.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.router.RouteIntent
import app.network.onFinish
import app.network.onSuccess

class CouponActivityVM : PageVM<RouteIntent>() {
    val couponTypes = listOf(1,2,3)
    var couponRule: RuleBean? = null

    fun fetchCouponRule() {
        PersonalNetwork.get().fetchUserRights()
            .withRuleParams(1, 0)
            .onSuccess {
                // Null data keeps any earlier rule, so couponRule stays null until a fetch
                // succeeds.
                it.data?.let { data->
                    couponRule = data
                }
            }.onFinish {
            }
            .executeAsync()
    }
}
