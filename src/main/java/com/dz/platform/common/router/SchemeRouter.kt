/*
 * Turns app deep links into router calls and builds such links. parseUri checks the scheme and
 * host and splits out the action, the raw JSON param and the launch source; route passes these to
 * Router, and buildDeepLink writes links of the same form. The object keeps no state, and it reads
 * the package name from AppModule on each call.
 */
package com.dz.platform.common.router

import android.net.Uri
import android.os.Bundle
import app.router.intent.Router
import app.util.Logger2
import com.dz.foundation.base.module.AppModule
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Deep links of the app: dz://<package name or android>?action=<route action>&param=<json>
 * &launchFrom=<push|widget|local_push|shortcut>. route starts the action's RouteIntent filled
 * from param; the splash action is not opened this way.
 */
object SchemeRouter {
    private const val TAG = "SchemeRouter"
    private const val SCHEME = "dz"
    private const val ACTION_SPLASH = "splash"

    /** A parsed deep link; extras holds param's top-level values as strings. */
    class UriInfo(val action: String?, val jsonParam: String?, val launchFrom: String?, val extras: Bundle)

    fun parseUri(deepLink: String?): UriInfo {
        val uri = deepLink?.takeIf { it.isNotBlank() }?.let { Uri.parse(it.trim()) }
        /**
         * A null, blank or foreign link yields a UriInfo with null fields and an empty Bundle,
         * never null.
         */
        if (uri == null || !isAppLink(uri)) return UriInfo(null, null, null, Bundle())
        val param = uri.getQueryParameter("param")
        val extras = Bundle()
        try {
            // Nested values are kept as their JSON text and JSON null as "null":
            // {"id":7,"tag":{"a":1}} gives id "7" and tag {"a":1}. A malformed param only leaves
            // extras empty; jsonParam still carries it.
            param?.takeIf { it.isNotBlank() }?.let { JSONObject(it) }?.let { json ->
                json.keys().forEach { key -> extras.putString(key, json.opt(key)?.toString()) }
            }
        } catch (e: Exception) {
            Logger2.warn(TAG, "param of $deepLink is no JSON object: ${e.message}")
        }
        return UriInfo(uri.getQueryParameter("action"), param, uri.getQueryParameter("launchFrom"), extras)
    }

    fun getActionFromDeepLink(deepLink: String?): String? = parseUri(deepLink).action?.takeIf { it.isNotEmpty() }

    /**
     * Starts the deep link's route; false when the link is no app link, names no action or the
     * splash action.
     */
    fun route(deepLink: String?): Boolean {
        val info = parseUri(deepLink)
        val action = info.action
        if (action.isNullOrEmpty() || action == ACTION_SPLASH) {
            Logger2.warn(TAG, "not routed: $deepLink")
            return false
        }
        Router.getInstance().createIntent(action).withJsonParams(info.jsonParam).start()
        return true
    }

    fun openUri(deepLink: String?): Boolean = route(deepLink)

    /** The deep link that opens action with params (as its JSON param). */
    fun buildDeepLink(action: String, params: Map<String, Any?>): String {
        val json = JSONObject()
        params.forEach { (key, value) -> json.put(key, value ?: JSONObject.NULL) }
        return "$SCHEME://${AppModule.application.packageName}?action=$action&param=" +
            URLEncoder.encode(json.toString(), "utf-8")
    }

    private fun isAppLink(uri: Uri): Boolean =
        uri.scheme == SCHEME && (uri.host == "android" || uri.host == AppModule.application.packageName)
}
