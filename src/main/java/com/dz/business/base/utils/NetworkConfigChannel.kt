/*
 * Looks the channel meta-data up in the app's ApplicationInfo on every call. A missing key or any
 * exception gives "", and toString returns a numeric value as text.
 */
package com.dz.business.base.utils

import android.content.pm.PackageManager
import com.dz.foundation.base.module.AppModule

/**
 * The channel the package was built for, as its manifest names it (meta-data "channel");
 * empty when the manifest names none.
 */
object NetworkConfigChannel {
    fun info(): String {
        return try {
            val app = AppModule.application
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get("channel")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
