/*
 * Puts and lookups may come from any thread, since the map is concurrent and new ids come from an
 * atomic counter. Router.parseIntent reads entries back through getIntent.
 */
package app.router.intent

import com.dz.foundation.router.RouteIntent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Holds each started RouteIntent under its id while its page lives: the Android intent of the
 * page carries only the id (extra RouteIntent.INTENT_ID). PBaseActivity removes it on finish.
 */
class RouteIntentManager private constructor() {
    private val intents = ConcurrentHashMap<String, RouteIntent>()
    private val nextId = AtomicLong()

    /** Keeps the intent (giving it an id if it has none) and returns its id. */
    fun put(routeIntent: RouteIntent): String {
        // An intent that already has an id keeps it, so putting the same intent again replaces its
        // entry rather than adding a new one; a new id is the action plus the counter, e.g.
        // "detail_3".
        if (routeIntent.id.isEmpty()) {
            routeIntent.id = "${routeIntent.action}_${nextId.incrementAndGet()}"
        }
        intents[routeIntent.id] = routeIntent
        return routeIntent.id
    }

    fun getIntent(id: String?): RouteIntent? = id?.let { intents[it] }

    fun removeIntent(id: String?) {
        id?.let { intents.remove(it) }
    }

    companion object {
        private val instance = RouteIntentManager()

        @JvmStatic
        fun getInstance(): RouteIntentManager = instance
    }
}
