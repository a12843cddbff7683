package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.CouponRuleIntent
import com.dz.business.base.vm.PageVM

/**
 * The view model of the coupon rules dialog (CouponRoleDialog): its title and rule come with the route.
 */
class CouponRoleVM : PageVM<CouponRuleIntent>()
