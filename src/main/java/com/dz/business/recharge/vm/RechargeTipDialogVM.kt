/*
 * Gives the dialog read access to its routed RechargeTipIntent through intent.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeTipIntent
import com.dz.business.base.vm.PageVM

/** ViewModel of RechargeTipDialog: holds the RechargeTipIntent it was routed with. */
class RechargeTipDialogVM : PageVM<RechargeTipIntent>() {
    /**
     * Has no backing field; each read returns the current routeIntent, which may be null.
     */
    val intent: RechargeTipIntent? get() = routeIntent
}
