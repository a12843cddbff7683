/*
 * Routed dialog intent carrying one optional no-argument callback.
 */
package com.dz.business.base.bcommon.intent

import com.dz.platform.common.router.DialogRouteIntent

class WidgetPermissionDialogIntent : DialogRouteIntent() {
    var callbackBlock: (() -> Unit)? = null
}
