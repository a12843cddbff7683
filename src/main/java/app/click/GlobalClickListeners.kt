/*
 * Process-wide list of listeners that are told about every click that passes throttling, whether
 * it was intercepted or not. Equal listeners are added once, and none are ever removed.
 */
package app.click

import android.view.View

object GlobalClickListeners {

    private var listeners: ArrayList<View.OnClickListener> = ArrayList()


    fun register(listener: View.OnClickListener) {
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    fun dispatchClick(view: View) {
        if (listeners.size == 0) {
            return
        }
        for (listener in listeners) {
            listener.onClick(view)
        }
    }
}
