/*
 * File helpers for plugin archives: they copy bytes between paths, delete files, strip extensions
 * and build a regex for suffixed plugin names. copyFile opens the source and hands it to
 * writeStreamToFile, which creates the target's directories and file, then streams the data across
 * in 48 KB chunks.
 */
package app.plugin

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.regex.Pattern

object PluginFiles {
    val instance: PluginFiles get() = this


    /**
     * The base name is group 1, the word after the underscore is group 2, and an optional
     * extension is group 3, so demo.apk matches demo_v2.apk.
     */
    fun buildPluginPattern(pluginName: String): Pattern {
        return Pattern.compile(
            "(" + stripExtension(pluginName) + ")" + "_" + "(\\w+)" + "(\\.\\w+)?"
        )
    }

    fun deleteFile(file: File) {
        if (file.exists()) {
            file.delete()
        }
    }

    @Throws(IOException::class)
    fun writeStreamToFile(inputStream: InputStream, path: String?): Boolean {
        if (path == null) {
            return false
        }

        val file = File(path)
        file.parentFile!!.mkdirs()
        file.createNewFile()

        inputStream.use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(48 * 1024)

                var size: Int
                while ((input.read(buffer).also { size = it }) != -1) {
                    output.write(buffer, 0, size)
                }
                output.flush()
            }
        }
        return true
    }

    @Throws(IOException::class)
    fun copyFile(inputPath: String?, targetPath: String?): Boolean {
        return try {
            // A missing source returns false instead of throwing, while other I/O errors still
            // propagate.
            writeStreamToFile(FileInputStream(File(inputPath!!)), targetPath)
        } catch (e: FileNotFoundException) {
            false
        }
    }

    fun stripExtension(fullName: String): String {
        var ret = fullName
        if (!TextUtils.isEmpty(fullName)) {
            // Only the last dot counts, so a.b.apk becomes a.b, and a name with no dot comes back
            // unchanged.
            val endIndex = fullName.lastIndexOf('.')
            if (endIndex != -1) {
                ret = fullName.substring(0, endIndex)
            }
        }
        return ret
    }

}
