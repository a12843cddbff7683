package app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard of a page. */
object KeyboardUtils {

    /** Hides the keyboard from the page's focused view (or its window); nothing without a page. */
    fun hideKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        val view = window.currentFocus ?: window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideSoftInput(activity: Activity?) = hideKeyboard(activity)

    /** Focuses the view and shows the keyboard for it. */
    fun showKeyboard(activity: Activity, view: View) {
        view.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
