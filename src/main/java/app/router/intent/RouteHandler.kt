/*
 * Callback invoked with a route intent; it can be written as a lambda.
 */
package app.router.intent

import com.dz.foundation.router.RouteIntent

fun interface RouteHandler {
    fun handle(routeIntent: RouteIntent)
}
