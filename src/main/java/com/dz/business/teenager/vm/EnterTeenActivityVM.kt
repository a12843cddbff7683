package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** The page that offers to turn teen mode on is routed with a plain RouteIntent (TeenagerMR.enterTeenager). */
class EnterTeenActivityVM : PageVM<RouteIntent>()
