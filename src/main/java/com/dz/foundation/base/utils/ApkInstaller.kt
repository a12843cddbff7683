package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.AssetManager
import app.util.FileUtils
import java.io.File
import java.io.IOException

/**
 * Installs a downloaded APK (hands it to the system installer) and reads the small text files the
 * channel settings come from (assets dz_config/…, preset files under /system).
 */
object ApkInstaller {

    /** Opens the installer for the APK; false when the file is gone or nothing can install it. */
    fun install(context: Context, file: File): Boolean = FileUtils.openFile(context, file)

    /** The text of an asset. */
    @Throws(IOException::class)
    fun readAsset(assets: AssetManager, path: String): String =
        assets.open(path).use { it.readBytes().toString(Charsets.UTF_8) }

    /** The text of a file, or null when it cannot be read. */
    fun readText(path: String): String? = try {
        File(path).takeIf { it.isFile }?.readText()
    } catch (e: IOException) {
        null
    }
}
