/*
 * Every line goes to Logger2; the copy in the file is written only when the folder already exists.
 */
package app.log

import app.util.Logger2
import com.dz.foundation.base.module.AppModule
import java.io.File

/**
 * dzLog: log lines also kept in a file of the app (files/dzlog/log.txt) once LogInitTask has
 * made its folder.
 */
class LogWriter {
    fun isDebug(): Boolean = Logger2.isDebug()

    fun log(tag: String, msg: String?) {
        Logger2.log(tag, msg)
        val dir = dir()
        if (dir.isDirectory) {
            // Appends one line of epoch milliseconds, tag and message, and opens the file again on
            // each call.
            File(dir, "log.txt").appendText("${System.currentTimeMillis()} $tag $msg\n")
        }
    }

    companion object {
        fun dir(): File = File(AppModule.application.filesDir, "dzlog")
    }
}
