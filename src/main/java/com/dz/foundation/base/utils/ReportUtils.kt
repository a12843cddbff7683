/*
 * Each call fetches the input method service from the given context and returns quietly if it is
 * not an InputMethodManager. Showing targets a view, while hiding goes by the view's window token.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Helpers of the input views; ReportTracker shows and hides the soft keyboard for a view.
 */
object ReportUtils {

    object ReportTracker {

        /** Opens the soft keyboard for [view], which should hold the focus. */
        fun showSoftInput(context: Context, view: View?) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // decline it.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /** Closes the soft keyboard opened for [view]'s window. */
        fun hideSoftInput(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
            // Flag 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
