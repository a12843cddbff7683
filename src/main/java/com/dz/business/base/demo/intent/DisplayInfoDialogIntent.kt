package com.dz.business.base.demo.intent

import com.dz.platform.common.router.DialogRouteIntent

/** The device information dialog (DemoMR.displayInfoDialog); it carries nothing beyond the dialog route. */
class DisplayInfoDialogIntent : DialogRouteIntent()
