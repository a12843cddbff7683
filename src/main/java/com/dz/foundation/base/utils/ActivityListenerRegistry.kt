/*
 * Keeps activity lifecycle listeners grouped by a string tag and sends each active, inactive or
 * destroyed event to every listener under every tag. Tags only group listeners for registration
 * and bulk clearing; dispatch ignores them. All callers share one object-wide map, and nothing in
 * this code locks it.
 */
package com.dz.foundation.base.utils

import android.app.Activity

object ActivityListenerRegistry {
    /**
     * 记录所有注册的tag对应的监听器
     */
    private val listeners = mutableMapOf<String, MutableList<ActivityListener>>()

    fun addListener(tag: String, listener: ActivityListener) {
        val map = listeners[tag] ?: run {
            mutableListOf<ActivityListener>().also { listeners[tag] = it }
        }
        // A listener is kept at most once per tag. One added under several tags gets each event
        // once per tag.
        if (map.contains(listener)) return
        map.add(listener)
    }

    fun dispatchActive(activeActivity: Activity) {
        for (map in listeners) {
            map.value?.forEach {
                it.onActivityActive(activeActivity)
            }
        }
    }

    fun dispatchDestroyed(activity: Activity) {
        for (map in listeners) {
            map.value?.forEach {
                it.onActivityDestroyed(activity)
            }
        }
    }

    fun dispatchInactive(activity: Activity) {
        for (map in listeners) {
            map.value?.forEach {
                it.onActivityInactive(activity)
            }
        }
    }

    /**
     * Removes the listener from the list of every tag, not only one tag.
     */
    fun removeListener(listener: ActivityListener) {
        for (map in listeners) {
            if (map.value?.contains(listener) == true) {
                map.value?.remove(listener)
            }
        }
    }

    /**
     * Empties the tag's list but keeps the tag key in the map. An unknown tag does nothing.
     */
    fun clearListeners(tag: String) {
        listeners[tag]?.clear()
    }


    interface ActivityListener {
        fun onActivityActive(activity: Activity)

        fun onActivityInactive(activity: Activity)

        fun onActivityDestroyed(activity: Activity)
    }
}
