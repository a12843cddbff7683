/*
 * Router.start sorts the interceptors by getPriority each time it starts a route. An interceptor
 * may call proceed later, from its own callback.
 */
package app.router.intent

import com.dz.foundation.router.RouteIntent

/**
 * Sees each route before it is dispatched, highest priority first. It passes the route on (the
 * same intent or another) through callback.proceed; a route it does not pass on stops there.
 */
interface RouteInterceptor {
    fun intercept(routeIntent: RouteIntent, callback: Callback)

    fun getPriority(): Int

    interface Callback {
        /** Hands the route to the next interceptor, then to its target; null stops it. */
        fun proceed(routeIntent: RouteIntent?)
    }
}
