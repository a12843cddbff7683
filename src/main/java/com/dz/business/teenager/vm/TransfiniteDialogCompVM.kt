package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/** The curfew dialog is routed with a plain DialogRouteIntent (TeenagerMR.transfiniteDialog). */
class TransfiniteDialogCompVM : PageVM<DialogRouteIntent>()
