package com.dz.business.base.welfare.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * The route intent of the welfare dialogs (reward received, open push, add to shelf, add widget):
 * a dialog route with no fields of its own.
 */
class WelfareDialogIntent : DialogRouteIntent()
