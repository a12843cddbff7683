package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** The account and security page's VM: the page reads the login state and phone from AppPrefs itself. */
class AccountSecurityVM : PageVM<RouteIntent>()
