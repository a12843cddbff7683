/*
 * Measures the display cutout from the window insets of the activity found behind a context. Where
 * there is no activity, no insets, or a system older than Android P, it answers 0 or false.
 * hasNotch and isNotchLandscape build on getNotchHeight and hasSideNotch, which read the same
 * cutout. The vendor hooks (size and settings uri) return null.
 */
package screen

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import app.util.DisplayUtils
import helper.ActivityHelper

/**
 * The screen's cutout (notch) as the menus lay out around it. The cutout is read from the
 * activity's window insets; vendors' own notch settings are not known here, so there is no
 * settings uri to watch and no vendor notch size.
 */
object NotchUtils {
    /** A vendor's notch size (width, height); none is known, so callers use {0, 0}. */
    fun getNotchSize(): IntArray? = null

    /**
     * No settings uri to observe, so callers have nothing to register for.
     */
    fun getSettingUri(): Uri? = null

    /**
     * Another name for getSettingUri.
     */
    fun getSettingsUri(): Uri? = getSettingUri()

    /**
     * Compares the device maker case-insensitively; context is not read.
     */
    fun isVivo(context: Context): Boolean = Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    /** Whether a vivo device lets the status bar be pulled down over the notch. */
    fun canPullDown(context: Context): Boolean = !isVivo(context)

    fun getStatusBarHeight(context: Context): Int = DisplayUtils.getStatusBarHeight(context)

    /**
     * Returns the cutout's top safe inset, the height a menu must clear at the top. For example, a
     * cutout reporting safeInsetTop 80 returns 80, and a phone without one returns 0.
     */
    fun getNotchHeight(context: Context): Int {
        val activity: Activity = ActivityHelper.findActivity(context) ?: return 0
        // DisplayCutout exists from API 28, so earlier systems report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
        // A null at any step gives 0. That covers a view not yet attached (no rootWindowInsets)
        // and a screen without a cutout.
        return activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    }

    /**
     * Only a top inset counts here; a cutout that yields side insets alone is reported by
     * hasSideNotch instead.
     */
    fun hasNotch(context: Context): Boolean = getNotchHeight(context) > 0

    /** A notch while the screen lies in landscape (it then sits at a side). */
    fun isNotchLandscape(context: Context): Boolean =
        (hasNotch(context) || hasSideNotch(context)) && context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    /**
     * Detects a cutout that yields left or right insets, which is where it sits once the screen is
     * in landscape. It uses the same activity lookup and API 28 check as getNotchHeight.
     */
    private fun hasSideNotch(context: Context): Boolean {
        val activity: Activity = ActivityHelper.findActivity(context) ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val cutout = activity.window?.decorView?.rootWindowInsets?.displayCutout ?: return false
        return cutout.safeInsetLeft > 0 || cutout.safeInsetRight > 0
    }
}
