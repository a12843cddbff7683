/*
 * Attaches a one-off action to a single route intent. It registers a global interceptor that
 * matches that intent and unregisters itself on the first match.
 */
package router

import app.router.intent.RouteInterceptor
import app.router.intent.Router
import com.dz.foundation.router.RouteIntent

/**
 * Runs [block] when the router handles this intent (after start(), before its page or dialog
 * opens); once, for this intent only.
 */
fun RouteIntent.addRouteInterceptor(block: () -> Unit) {
    val target = this
    Router.getInstance().addInterceptor(object : RouteInterceptor {
        override fun intercept(routeIntent: RouteIntent, callback: RouteInterceptor.Callback) {
            // Matches by identity, not equality, so another intent with the same fields does not
            // run the block.
            if (routeIntent === target) {
                // Removed before the block runs, so the interceptor fires once even if the block
                // starts more routes.
                Router.getInstance().removeInterceptor(this)
                block()
            }
            // Matched or not, the intent is passed on, so this interceptor does not hold routes
            // back.
            callback.proceed(routeIntent)
        }

        override fun getPriority(): Int = 0
    })
}
