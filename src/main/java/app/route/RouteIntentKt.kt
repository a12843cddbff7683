package app.route

import com.dz.foundation.router.RouteIntent

fun <T : RouteIntent> T.bindRoute(targetClass: Class<Any>) {
    Router.getInstance().register(action, javaClass, targetClass)
}

@Suppress("UNCHECKED_CAST")
fun <T : RouteIntent> T.bindRouteWithBlock(block: (T) -> Unit) {
    // The cast to T is unchecked, so no type check happens here.
    Router.getInstance().registerCallback(action, javaClass) { routeIntent -> block.invoke(routeIntent as T) }
}
