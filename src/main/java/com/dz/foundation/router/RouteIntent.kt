/*
 * A route is a target action plus data, sent with start to Router. Gson skips @Transient fields,
 * so toJson and withJsonParams carry only action, routeSource and a subclass's data fields. id,
 * nextIntent, filedMap, the transition and the intent flags live only in this object. The caller
 * sets the transition and flags before start, and they are read back through enterAnim, exitAnim
 * and getIntentFlags.
 */
package com.dz.foundation.router

import app.router.intent.Router
import app.util.Logger2
import com.google.gson.Gson

/**
 * A route: the action that names the target (page, dialog or block) and the data it takes there.
 * The data fields of a subclass travel as JSON (deep link param, saved state); the id links the
 * Android intent of the page to this object while the page lives (RouteIntentManager).
 */
open class RouteIntent {
    /**
     * This field is serialized, but withJsonParams always replaces the parsed value with this
     * intent's own action.
     */
    var action: String = ""

    /** The source node (JSON) of the page or element that started the route. */
    @JvmField
    var routeSource: String? = null

    @Transient
    var id: String = ""

    /** Started by the target page once it has taken this route (BaseActivity.dispatchRouteIntent). */
    @Transient
    var nextIntent: RouteIntent? = null

    /** Values kept with the route while it lives, not sent as data (route callback handler). */
    @Transient
    val filedMap: MutableMap<String, Any> = mutableMapOf()

    /** Transition of the target page; NO_ANIM_SET lets the page apply its own. */
    open val enterAnim: Int
        get() = pendingTransition?.get(0) ?: NO_ANIM_SET
    /**
     * Both getters read the same two-slot array: slot 0 is enter and slot 1 is exit. Before
     * overridePendingTransition is called, both give NO_ANIM_SET.
     */
    open val exitAnim: Int
        get() = pendingTransition?.get(1) ?: NO_ANIM_SET

    @Transient
    private var pendingTransition: IntArray? = null

    /** Gives the target page this transition (RouteNavigator applies enterAnim/exitAnim). */
    fun overridePendingTransition(enterAnim: Int, exitAnim: Int): RouteIntent {
        pendingTransition = intArrayOf(enterAnim, exitAnim)
        // Returns this so calls chain, as in overridePendingTransition(a, b).start().
        return this
    }

    /** Flags for the target page's Android intent (RouteNavigator adds them), e.g. CLEAR_TOP. */
    @Transient
    private var intentFlags: Int = 0

    fun setIntentFlags(flags: Int) {
        // Replaces any earlier flags rather than adding to them.
        intentFlags = flags
    }

    fun getIntentFlags() = intentFlags

    fun start() {
        Router.getInstance().start(this)
    }

    fun startNextIntent() {
        // Does nothing when no next intent was set.
        nextIntent?.start()
    }

    /**
     * An intent of this class and action with the fields given by json; this one when json is
     * empty or not an object of these fields.
     */
    open fun withJsonParams(json: String?): RouteIntent {
        if (json.isNullOrBlank()) return this
        return try {
            // Gson builds a new object of the runtime subclass, so the result keeps none of this
            // intent's transient state. A null from Gson keeps this intent.
            val parsed = Gson().fromJson(json, javaClass) ?: return this
            parsed.action = action
            // The source in the json wins; if the json has none, this intent's source is kept.
            parsed.routeSource = parsed.routeSource ?: routeSource
            parsed
        } catch (e: Exception) {
            // A parse failure is logged and the unchanged intent is returned, so the target still
            // opens with this intent's own values.
            Logger2.e(TAG, "withJsonParams $action: ${e.message}")
            this
        }
    }

    /**
     * Transient fields are left out of the string, and a failure gives "".
     */
    open fun toJson(): String = try {
        Gson().toJson(this)
    } catch (e: Exception) {
        Logger2.e(TAG, "toJson $action: ${e.message}")
        ""
    }

    override fun toString(): String = "${javaClass.simpleName}(action=$action, id=$id)"

    companion object {
        private const val TAG = "RouteIntent"
        const val NO_ANIM_SET = -1

        /** The extra of an Android intent that holds the id of its RouteIntent. */
        const val INTENT_ID = "com.dz.foundation.router.RouteIntent.id"
    }
}
