package com.dz.platform.common.router

/**
 * A RouteIntent that carries a callback of type T: the caller registers it under its lifecycle
 * tag (setRouteCallback), the target calls routeCallback.
 */
interface RouteCallbackHolder<T : RouteCallback> {
    val routeCallback: T?
        get() = getCallback()

    fun setRouteCallback(lifecycleTag: String, callback: T) {
        register(lifecycleTag, callback)
    }
}
