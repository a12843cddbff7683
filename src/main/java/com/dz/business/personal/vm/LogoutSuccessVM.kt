package com.dz.business.personal.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** The account-deleted page's VM: the page clears the app's data and logs out by itself. */
class LogoutSuccessVM : PageVM<RouteIntent>()
