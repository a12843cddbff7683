package com.dz.business.reader.utils

import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule

/**
 * Reports whether the device configuration is in night mode by masking uiMode's night bits and
 * comparing them with UI_MODE_NIGHT_YES.
 */
class NightModeUtils {
    companion object {
        fun isSystemNightMode(): Boolean {
            val uiMode = AppModule.resources.configuration.uiMode
            return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }
}
