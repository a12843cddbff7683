package com.dz.business.base.reader.intent

import app.tts.callback.PlayerStateListener
import com.dz.platform.common.router.DialogRouteIntent
import routecallback.RouteCallbackIntent

class BatchUnlockIntent : DialogRouteIntent(), RouteCallbackIntent<PlayerStateListener> {
    /**
     * Payload passed as a raw JSON string; null when not set.
     */
    var jsonData: String? = null
}
