package com.dz.business.teenager.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/** The daily-limit dialog is routed with a plain DialogRouteIntent (TeenagerMR.overtimeDialog). */
class OvertimeDialogCompVM : PageVM<DialogRouteIntent>()
