package com.dz.business.reader.utils

import android.app.Activity
import android.view.View

/** The reader's system bars: the page lies under them; in reading mode (1) they hide until a menu shows. */
object SystemBarUtils {
    private const val LAYOUT = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

    fun setup(activity: Activity) {
        activity.window.decorView.systemUiVisibility = LAYOUT
    }

    fun setBarMode(activity: Activity, mode: Int, hide: Boolean) {
        val bars = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        activity.window.decorView.systemUiVisibility = if (mode == 1 && hide) LAYOUT or bars else LAYOUT
    }
}
