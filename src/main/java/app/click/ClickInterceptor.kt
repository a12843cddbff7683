/*
 * Lets a check veto a click; returning true skips the bound block but not the global listeners.
 */
package app.click

import android.view.View

interface ClickInterceptor {

    fun intercept(view: View): Boolean
}
