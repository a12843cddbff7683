package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent

/** The "mine" tab of teen mode is a tab page, not routed: its route intent stays unset. */
class TeenagerModeFragmentVM : PageVM<RouteIntent>()
