/*
 * Picks where a downloaded update APK is saved and how it is named.
 */
package com.dz.business.main.vm

import android.content.Context
import android.os.Environment
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.module.AppModule

/**
 * The update prompt: where the new version's APK is downloaded and under which name.
 */
open class UpdateAppDialogVM : PageVM<UpdateAppDialogIntent>() {

    /** The app's own download folder (no storage permission needed), else its files folder. */
    fun getDownloadDir(): String {
        val context = AppModule.application
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        // Makes sure the folder exists before a download writes into it; an existing folder is
        // left as is.
        dir.mkdirs()
        return dir.absolutePath
    }

    /** One file per version: "<package>_<version>.apk". */
    fun getApkFileName(context: Context, version: String): String {
        return "${context.packageName}_$version.apk"
    }
}
