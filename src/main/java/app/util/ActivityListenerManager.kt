/*
 * Keeps activity lifecycle listeners grouped by tag and fans create, resume and pause callbacks
 * out to them. Tags are visited in insertion order by the LinkedHashMap, and within a tag
 * listeners run in the order they were added. A listener is stored at most once per tag but may
 * sit under several tags, and is then called once per tag.
 */
package app.util

import android.app.Activity

object ActivityListenerManager {
    private val listeners: MutableMap<String, MutableList<ActivityListener>> = LinkedHashMap()

    /**
     * Creates the tag's list on first use. A listener already present under this tag is ignored,
     * so repeating the same tag and listener pair has no effect.
     */
    fun addListener(tag: String, listener: ActivityListener) {
        // 获取或初始化指定标签的监听器列表
        var listenerList = listeners[tag]
        if (listenerList == null) {
            listenerList = ArrayList()
            listeners[tag] = listenerList
        }

        // 避免重复添加相同的监听器
        if (listenerList.contains(listener)) {
            return
        }

        listenerList.add(listener)
    }

    /**
     * Calls onResume tag by tag in insertion order; a listener registered under two tags is
     * resumed twice.
     */
    fun dispatchResumed(activeActivity: Activity) {
        for (entry in listeners.entries) {
            val listenerList = entry.value

            // 遍历所有监听器，调用 onResume
            for (listener in listenerList) {
                listener.onResume(activeActivity)
            }
        }
    }

    fun dispatchPaused(activeActivity: Activity) {
        for (entry in listeners.entries) {
            val listenerList = entry.value

            // 遍历所有监听器，调用 onPause
            for (listener in listenerList) {
                listener.onPause(activeActivity)
            }
        }
    }

    fun dispatchCreated(activity: Activity) {
        for (entry in listeners.entries) {
            val listenerList = entry.value

            // 遍历所有监听器，调用 onCreate
            for (listener in listenerList) {
                listener.onCreate(activity)
            }
        }
    }

    /**
     * Removes the listener from every tag's list, but leaves the tags in the map even when their
     * lists become empty.
     */
    fun removeListener(listener: ActivityListener) {
        for (entry in listeners.entries) {
            val listenerList = entry.value

            // 移除指定的监听器
            if (listenerList.contains(listener)) {
                listenerList.remove(listener)
            }
        }
    }

    /**
     * Empties only this tag's list and keeps the key; an unknown tag does nothing.
     */
    fun clearListeners(tag: String) {
        listeners[tag]?.clear()
    }

    interface ActivityListener {
        fun onCreate(activity: Activity)
        fun onResume(activity: Activity)
        fun onPause(activity: Activity)
    }
}
