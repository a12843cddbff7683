/*
 * A thin front over NotchUtils and DisplayUtils for the menus. A context with no activity behind
 * it counts as having no navigation bar.
 */
package screen

import android.content.Context
import android.net.Uri
import app.util.DisplayUtils
import helper.ActivityHelper

/** Notch and navigation-bar sizes for the menus that pad themselves around them. */
object ScreenUtils {
    /**
     * Forwards to NotchUtils.getSettingUri, which returns null.
     */
    fun getNotchUri(): Uri? = NotchUtils.getSettingUri()

    fun getNotchSize(): IntArray? = NotchUtils.getNotchSize()

    fun hasNotch(context: Context): Boolean = NotchUtils.hasNotch(context)

    /**
     * Returns 0 when no activity can be found, so hasNavigationBar then reports false.
     */
    fun getNavigationBarSize(context: Context): Int =
        ActivityHelper.findActivity(context)?.let { DisplayUtils.getNavigationBarHeight(it) } ?: 0

    fun hasNavigationBar(context: Context): Boolean = getNavigationBarSize(context) > 0
}
