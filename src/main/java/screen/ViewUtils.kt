/*
 * Shows or hides the system bars of the window that holds a view, through the AndroidX insets
 * controller.
 */
package screen

import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import helper.ActivityHelper

/** The system bars around a reader's menu. */
object ViewUtils {
    /**
     * state 0 shows the status and navigation bars (a menu opens), 1 hides them (reading full
     * screen); [animate] has no effect on the bars themselves.
     */
    fun updateSystemBar(view: View, state: Int, animate: Boolean) {
        // A view that is not inside an activity leaves the bars as they are.
        val window = ActivityHelper.findActivity(view)?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView) ?: return
        // Any state other than 0 hides the bars, not just 1. The status and navigation bars always
        // move together.
        if (state == 0) controller.show(WindowInsetsCompat.Type.systemBars())
        else controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
