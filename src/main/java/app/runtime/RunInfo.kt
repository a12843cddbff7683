/*
 * Uses its own private SharedPreferences file, so the value survives restarts and is lost only
 * when the app's data is.
 */
package app.runtime

import android.content.Context
import com.dz.foundation.base.module.AppModule

/**
 * Facts about the app's runs that outlive the process.
 */
object RunInfo {
    private const val PREFS = "run_info"
    private const val KEY_FIRST_RUN = "first_run_time"

    /** When the app first ran on this device (ms); stored by the first call. */
    fun getFirstRunTime(): Long {
        val prefs = AppModule.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        var time = prefs.getLong(KEY_FIRST_RUN, 0L)
        // 0 means nothing has been stored yet; the current time is then written asynchronously by
        // apply.
        if (time == 0L) {
            time = System.currentTimeMillis()
            prefs.edit().putLong(KEY_FIRST_RUN, time).apply()
        }
        return time
    }
}
