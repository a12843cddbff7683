/*
 * beforeShow works on whatever activity ActivityStackManager reports on top; with no top activity
 * or no focused view, it does nothing.
 */
package common

import app.util.ActivityStackManager

/** Steps taken before a full-screen menu shows over a page. */
object UiHelper {
    /** Closes the soft keyboard of the page in front, so the menu is not shown under it. */
    fun beforeShow() {
        val activity = ActivityStackManager.getTopActivity() ?: return
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
