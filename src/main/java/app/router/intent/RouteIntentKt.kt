package app.router.intent

import com.dz.foundation.router.RouteIntent

fun <T : RouteIntent> T.navigate(
    target: Class<Any>,
) {
    // The registration is keyed by action together with the intent's runtime class.
    Router.getInstance().registerTarget(action, javaClass, target)
}

fun <T : RouteIntent> T.navigateWithBlock(
    block: (T) -> Unit
) {
    val handler = object : RouteHandler {
        @Suppress("UNCHECKED_CAST")
        override fun handle(routeIntent: RouteIntent) {
            // T is erased, so this cast is not checked here. A mismatch surfaces only where block
            // uses the value.
            block(routeIntent as T)
        }
    }
    Router.getInstance().registerHandler(action, javaClass, handler)
}
