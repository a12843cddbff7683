/*
 * Registers route intents with the Router singleton, mapping each to a target class or to a
 * handler block; the @JvmName functions give Java callers plain-argument forms.
 */
@file:JvmName("RouteIntentKt")

package app.route

import app.router.intent.Router
import com.dz.foundation.router.RouteIntent

infix fun <T : RouteIntent> T.bindRoute(targetClass: Class<*>) {
    // The key is the action plus the receiver's runtime class (javaClass), not the static type T.
    Router.getInstance().register(action, javaClass, targetClass)
}

@JvmName("bindRouteOf")
fun bindRoute(routeIntent: RouteIntent, targetClass: Class<*>) = routeIntent.bindRoute(targetClass)

@Suppress("UNCHECKED_CAST")
fun <T : RouteIntent> T.bindRouteWithBlock(block: (T) -> Unit) {
    Router.getInstance().registerHandler(action, javaClass) { routeIntent -> block.invoke(routeIntent as T) }
}

@JvmName("bindRouteWithBlockOf")
fun <T : RouteIntent> bindRouteWithBlock(routeIntent: T, block: (T) -> Unit) = routeIntent.bindRouteWithBlock(block)
