/*
 * Hands the dialog its routed WidgetPermissionDialogIntent; currentIntent returns null when no
 * intent was routed.
 */
package com.dz.business.bcommon.vm

import com.dz.business.base.bcommon.intent.WidgetPermissionDialogIntent
import com.dz.business.base.vm.PageVM

/** The widget-permission dialog's state: the routed intent, with the pin request to run once allowed. */
class WidgetPermissionVM : PageVM<WidgetPermissionDialogIntent>() {

    fun currentIntent(): WidgetPermissionDialogIntent? = routeIntent
}
