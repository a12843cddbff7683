/*
 * A one-method callback type that a route can carry as its RouteCallback.
 */
package route

import com.dz.platform.common.router.RouteCallback

/** A reader route's caller told when the reader closes. */
fun interface ExitCallback : RouteCallback {
    fun onExit()
}
