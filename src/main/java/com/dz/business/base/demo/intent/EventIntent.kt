package com.dz.business.base.demo.intent

import com.dz.foundation.router.RouteIntent
import routecallback.RouteCallback
import routecallback.RouteCallbackOwner

/**
 * Carries an EventCallback through RouteCallbackOwner, so events arrive as strings via onEvent.
 */
class EventIntent : RouteIntent(), RouteCallbackOwner<EventIntent.EventCallback> {
    var name: String? = null

    interface EventCallback : RouteCallback {
        fun onEvent(event: String)
    }
}
