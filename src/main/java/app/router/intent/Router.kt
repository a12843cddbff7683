/*
 * Routes and interceptors live in concurrent collections, so modules may register them from any
 * thread. An intent comes either from an MR proxy, where the method's return type picks the
 * RouteIntent class, or from createIntent(action), which takes the class bound to that action.
 * Each interceptor passes the route on through a one-shot callback, and the route ends in
 * dispatch.
 */
package app.router.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util.ActivityStackManager
import app.util.Logger2
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.annotation.RouteAction
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's router. Modules bind each route action to its target class (page, dialog or page
 * component, fragment) or to a block; an MR interface (of) turns a method call into the
 * RouteIntent of its action; start passes the route through the interceptors, then runs the
 * action's block or hands it to the route handler (CommonModule installs RouteNavigator).
 */
class Router private constructor() {

    private class Route(
        val intentClass: Class<out RouteIntent>,
        val target: Class<*>?,
        val handler: RouteHandler?
    )

    private val routes = ConcurrentHashMap<String, Route>()
    private val interceptors = CopyOnWriteArrayList<RouteInterceptor>()
    /**
     * Null until setRouteHandler is called; until then, routes bound to a target are only logged
     * and dropped.
     */
    private var routeHandler: ((Context, RouteIntent) -> Unit)? = null

    /** The MR interface whose methods build the RouteIntent of their RouteAction. */
    @Suppress("UNCHECKED_CAST")
    fun <T> of(mrClass: Class<T>): T =
        Proxy.newProxyInstance(mrClass.classLoader, arrayOf(mrClass)) { proxy, method, args ->
            when (method.name) {
                "equals" -> if (method.parameterCount == 1) proxy === args?.get(0) else createIntent(method)
                "hashCode" -> if (method.parameterCount == 0) System.identityHashCode(proxy) else createIntent(method)
                "toString" -> if (method.parameterCount == 0) "${mrClass.name}@Router" else createIntent(method)
                else -> createIntent(method)
            }
        } as T

    /**
     * Reached by every proxied call except equals, hashCode and toString with their Object
     * signatures, which answer by identity so the proxy works in sets and maps. A same-named
     * method with other parameters still builds an intent. A method without RouteAction throws at
     * its first call.
     */
    private fun createIntent(method: Method): RouteIntent {
        val action = method.getAnnotation(RouteAction::class.java)?.value
            ?: throw IllegalArgumentException("${method.declaringClass.name}.${method.name} has no RouteAction")
        // The declared return type becomes the intent class, so an MR method returning a
        // RouteIntent subclass gets that subclass.
        @Suppress("UNCHECKED_CAST")
        return newIntent(method.returnType as Class<out RouteIntent>, action)
    }

    private fun newIntent(intentClass: Class<out RouteIntent>, action: String): RouteIntent =
        intentClass.getDeclaredConstructor().newInstance().also { it.action = action }

    /** Binds action to a target class: an Activity, a dialog or page component, a fragment. */
    fun register(action: String, intentClass: Class<out RouteIntent>, target: Class<*>) {
        // A later register for the same action replaces the earlier binding, whether it was a
        // target or a handler.
        routes[action] = Route(intentClass, target, null)
    }

    /** Binds action to a block run in place of a page. */
    fun registerHandler(action: String, intentClass: Class<out RouteIntent>, handler: RouteHandler) {
        routes[action] = Route(intentClass, null, handler)
    }

    fun getTarget(action: String?): Class<*>? = action?.let { routes[it]?.target }

    /** A new RouteIntent of the class bound to action (a plain RouteIntent when none is). */
    fun createIntent(action: String?): RouteIntent {
        // An unbound or null action still yields an intent: a plain RouteIntent, with an empty
        // action when the action is null, which dispatch only logs.
        val intentClass = action?.let { routes[it]?.intentClass } ?: RouteIntent::class.java
        return newIntent(intentClass, action.orEmpty())
    }

    /** The RouteIntent that a page's Android intent was started with. */
    fun parseIntent(intent: Intent?): RouteIntent? =
        RouteIntentManager.getInstance().getIntent(intent?.getStringExtra(RouteIntent.INTENT_ID))

    fun addInterceptor(interceptor: RouteInterceptor) {
        interceptors.add(interceptor)
    }

    fun removeInterceptor(interceptor: RouteInterceptor) {
        interceptors.remove(interceptor)
    }

    /** What opens a bound target; CommonModule sets RouteNavigator.navigate. */
    fun setRouteHandler(handler: (Context, RouteIntent) -> Unit) {
        routeHandler = handler
    }

    fun start(routeIntent: RouteIntent) {
        // Sorted anew on every start, so interceptors added or removed meanwhile take effect at
        // once; the sort is stable, so equal priorities keep the order in which they were added.
        val chain = interceptors.sortedByDescending { it.getPriority() }
        proceed(chain, 0, routeIntent)
    }

    private fun proceed(chain: List<RouteInterceptor>, index: Int, routeIntent: RouteIntent?) {
        // A null intent, passed on by an interceptor, ends the route silently.
        if (routeIntent == null) return
        // Past the last interceptor the route is dispatched; with no interceptors, that happens at
        // once (size 0, index 0).
        if (index >= chain.size) {
            dispatch(routeIntent)
            return
        }
        chain[index].intercept(routeIntent, object : RouteInterceptor.Callback {
            private var proceeded = false
            override fun proceed(routeIntent: RouteIntent?) {
                // Once per interceptor: a second call would open the target twice.
                if (proceeded) return
                proceeded = true
                // An interceptor may substitute the intent; the next interceptors and dispatch see
                // the substitute.
                proceed(chain, index + 1, routeIntent)
            }
        })
    }

    private fun dispatch(routeIntent: RouteIntent) {
        // The lookup uses the action held at dispatch time, so an interceptor that changed the
        // action redirects the route.
        val route = routes[routeIntent.action]
        if (route == null) {
            Logger2.warn(TAG, "no route for action ${routeIntent.action}")
            return
        }
        // A block bound with registerHandler takes precedence and needs neither the route handler
        // nor a context.
        route.handler?.let {
            it.handle(routeIntent)
            return
        }
        val handler = routeHandler
        if (handler == null) {
            Logger2.warn(TAG, "no route handler for action ${routeIntent.action}")
            return
        }
        // Prefers the top activity, so a page can be started from it; a finishing activity or an
        // empty stack falls back to the application context.
        val context: Context = ActivityStackManager.getTopActivity()?.takeUnless(Activity::isFinishing)
            ?: AppModule.application
        handler(context, routeIntent)
    }

    companion object {
        private const val TAG = "Router"
        private val instance = Router()

        @JvmStatic
        fun getInstance(): Router = instance
    }
}
