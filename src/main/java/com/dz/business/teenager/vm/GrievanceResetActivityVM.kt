package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** The password appeal page is routed with a plain RouteIntent (TeenagerMR.grievanceReset). */
class GrievanceResetActivityVM : PageVM<RouteIntent>()
