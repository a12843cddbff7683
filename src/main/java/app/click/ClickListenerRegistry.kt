/*
 * Keeps a process-wide list of click listeners and calls each one, in registration order, for
 * every dispatched view.
 */
package app.click

import android.view.View

/**
 * 注册和分发点击事件
 */
object ClickListenerRegistry {
    private var listeners = ArrayList<View.OnClickListener>()

    fun register(listener: View.OnClickListener) {
        // Duplicates, judged by equals, are ignored, so each listener runs once per dispatch.
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    fun dispatch(view: View) {
        if (listeners.size == 0) {
            return
        }
        listeners.forEach { listener ->
            listener.onClick(view)
        }
    }
}
