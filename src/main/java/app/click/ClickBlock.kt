/*
 * Single-method callback that runs with the clicked view when a bound click goes through.
 */
package app.click

import android.view.View

fun interface ClickBlock {

    fun onClick(view: View)
}
