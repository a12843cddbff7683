/*
 * Dialog route intent whose only payload is the jsonData string, with a PlayerStateListener route
 * callback.
 */
package com.dz.business.base.reader.intent

import app.tts.callback.PlayerStateListener
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.RouteCallbackHolder

class BatchUnlockIntent : DialogRouteIntent(), RouteCallbackHolder<PlayerStateListener> {
    var jsonData: String? = null
}
