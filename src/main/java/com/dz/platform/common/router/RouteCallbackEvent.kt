/*
 * Exposes one lazily created LiveDataBus proxy whose events stream carries CallbackResult messages
 * from RouteCallbackHandler proxies to their registered callbacks.
 */
package com.dz.platform.common.router

import app.livedata.LiveDataBus
import app.livedata.BusEvents
import app.livedata.TagAwareLiveData

interface RouteCallbackEvent : BusEvents {
    val events: TagAwareLiveData<CallbackResult>

    companion object {
        private val instanceLazy = lazy {
            LiveDataBus.newProxy(RouteCallbackEvent::class.java)
        }

        fun getInstance() = instanceLazy.value
    }
}
