/*
 * Sets status-bar layout and icon colour through the older systemUiVisibility flags on the
 * activity's decor view. Other flag bits are left as they are.
 */
package theme

import android.app.Activity
import android.view.View

/**
 * The status bar's look over a page drawn under it (the catalogue over the reader): style 1 lays
 * the page out under the bar, 0 below it; darkFont picks dark icons for a light page.
 */
object StatusBarHelper {
    /**
     * These View flags are deprecated in favour of the window insets controller but still take
     * effect.
     */
    @Suppress("DEPRECATION")
    fun setStyle(activity: Activity, style: Int, darkFont: Boolean) {
        val decor = activity.window.decorView
        val underBar = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Only the two layout flags change; the other bits of systemUiVisibility are kept. Any
        // style other than 1 clears them.
        var flags = if (style == 1) decor.systemUiVisibility or underBar else decor.systemUiVisibility and underBar.inv()
        // The light-status-bar flag is set or cleared independently of style.
        flags = if (darkFont) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        // Written back in a single assignment, so both changes apply together.
        decor.systemUiVisibility = flags
    }
}
