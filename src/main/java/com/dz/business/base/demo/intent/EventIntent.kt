package com.dz.business.base.demo.intent

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallback
import com.dz.platform.common.router.RouteCallbackHolder

/**
 * Carries an EventCallback through RouteCallbackHolder, so events arrive as strings via onEvent.
 */
class EventIntent : RouteIntent(), RouteCallbackHolder<EventIntent.EventCallback> {
    var name: String? = null

    interface EventCallback : RouteCallback {
        fun onEvent(event: String)
    }
}
