/*
 * Reports night mode by masking the application's uiMode with UI_MODE_NIGHT_MASK and comparing the
 * result to UI_MODE_NIGHT_YES.
 */
package com.dz.business.reader.utils

import android.content.res.Configuration
import com.dz.foundation.base.module.AppModule

class DarkModeUtils{
    companion object{
        fun isDarkMode():Boolean{
            return (AppModule.application.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
