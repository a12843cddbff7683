/*
 * Both fields default to 0, so a dialog routed without them reads no coins and a task as the
 * source.
 */
package com.dz.business.base.welfare.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * The route intent of the welfare dialogs (reward received, open push, add to shelf, add widget).
 * The reward-received dialog reads the coins received and where from (1 a sign-in, 0 a task).
 */
class WelfareDialogIntent : DialogRouteIntent() {
    var award: Int = 0
    var from: Int = 0
}
