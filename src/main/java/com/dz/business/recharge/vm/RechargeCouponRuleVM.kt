/*
 * Gives the dialog read access to the RechargeCouponRuleIntent it was routed with, through intent.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.vm.PageVM

/** ViewModel of RechargeCouponRuleDialog: holds the RechargeCouponRuleIntent it was routed with. */
class RechargeCouponRuleVM : PageVM<RechargeCouponRuleIntent>() {
    /**
     * Has no backing field, so each read returns routeIntent as it is at that moment, possibly
     * null.
     */
    val intent: RechargeCouponRuleIntent? get() = routeIntent
}
