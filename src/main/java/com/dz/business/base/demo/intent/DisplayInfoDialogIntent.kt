package com.dz.business.base.demo.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * The route intent of the demo's display-info dialog (DemoMR.displayInfoDialog); it carries
 * nothing beyond a dialog route.
 */
class DisplayInfoDialogIntent : DialogRouteIntent()
