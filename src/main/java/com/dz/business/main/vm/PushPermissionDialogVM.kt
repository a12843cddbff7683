package com.dz.business.main.vm

import com.dz.business.base.vm.PageVM
import com.dz.platform.common.router.DialogRouteIntent

/** The push-permission prompt is routed with a plain DialogRouteIntent (MainMR.pushPermissionDialog). */
class PushPermissionDialogVM : PageVM<DialogRouteIntent>()
