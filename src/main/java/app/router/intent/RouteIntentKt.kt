/*
 * Registers a route intent's action and class with the Router, either against a target class or
 * against a handler that wraps a block. The JvmName variants take the intent as a parameter so
 * Java can call them.
 */
package app.router.intent

import com.dz.foundation.router.RouteIntent

infix fun <T : RouteIntent> T.navigate(
    target: Class<*>,
) {
    Router.getInstance().register(action, javaClass, target)
}

@JvmName("navigateOf")
fun navigate(routeIntent: RouteIntent, target: Class<*>) = routeIntent.navigate(target)

fun <T : RouteIntent> T.navigateWithBlock(
    block: (T) -> Unit
) {
    val handler = object : RouteHandler {
        @Suppress("UNCHECKED_CAST")
        override fun handle(routeIntent: RouteIntent) {
            // The cast is unchecked, so a mismatched intent type only fails when block uses it.
            block(routeIntent as T)
        }
    }
    Router.getInstance().registerHandler(action, javaClass, handler)
}

@JvmName("navigateWithBlockOf")
fun <T : RouteIntent> navigateWithBlock(routeIntent: T, block: (T) -> Unit) = routeIntent.navigateWithBlock(block)
