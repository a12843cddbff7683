/*
 * Three separate helpers that share no state. Both read methods catch every exception and return
 * an empty string, so a caller cannot tell a missing or failed read from an empty file. install
 * passes the file to FileUtils.openFile.
 */
package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.AssetManager
import app.util.FileUtils
import java.io.File

/**
 * Reading files shipped with or beside the apk, and handing a downloaded apk to the installer.
 */
object ApkInstaller {

    /** The text of a file on the device, or "" when it is missing or unreadable. */
    fun readText(path: String): String {
        return try {
            val file = File(path)
            // isFile is false for a directory or a missing path, so both give "" without any read.
            if (file.isFile) file.readText() else ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The text of an asset of the apk, or "" when there is none. */
    fun readAsset(assets: AssetManager, name: String): String {
        return try {
            // use closes the reader, and the asset stream under it, even when readText throws.
            assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
    }

    /** Opens the system installer for the apk file. */
    fun install(context: Context, apk: File) {
        FileUtils.openFile(context, apk)
    }
}
