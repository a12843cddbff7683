/*
 * Keeps one RouteCallbackHandler per RouteIntent in its filedMap and creates it lazily, so
 * register and getCallback share that handler. A holder that is not a RouteIntent gets null, which
 * makes register a no-op and the callback null.
 */
package com.dz.platform.common.router

import com.dz.foundation.router.RouteIntent

private const val callbackHandlerKey = "routeCallbackHandler"

fun <T : RouteCallback> RouteCallbackHolder<T>.getCallback(): T? = getCallbackHandler()?.proxy

fun <T : RouteCallback> RouteCallbackHolder<T>.getCallbackHandler(): RouteCallbackHandler<T>? {
    if (this is RouteIntent) {
        var callbackHandler = this.filedMap[callbackHandlerKey]
        // A missing entry, or one of another type under the key, is replaced.
        if (callbackHandler == null || callbackHandler !is RouteCallbackHandler<*>) {
            callbackHandler = RouteCallbackHandler<T>()
            this.filedMap[callbackHandlerKey] = callbackHandler
        }
        return callbackHandler as RouteCallbackHandler<T>
    }
    return null
}

fun <T : RouteCallback> RouteCallbackHolder<T>.register(lifecycleTag: String, callback: T) {
    getCallbackHandler()?.register(lifecycleTag, callback)
}
