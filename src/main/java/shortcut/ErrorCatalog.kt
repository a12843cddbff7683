/*
 * Carries a crash report across restarts: the crash writes a file, and the next start reads it
 * once and removes it.
 */
package shortcut

import app.util.Logger2
import com.dz.foundation.base.module.AppModule
import java.io.File

/**
 * Keeps the app's last uncaught error: on first use it takes its place in front of the thread's
 * default handler and writes each crash's stack trace to the app's files; [lastError] gives the
 * one left by an earlier run ("" when there is none), read once.
 */
object ErrorCatalog {

    /**
     * A getter, so the path is rebuilt from the application's files dir on every use.
     */
    private val file: File get() = File(AppModule.application.filesDir, "last_error.txt")

    /**
     * Declared above init, so the earlier run's file is read and deleted before this run's handler
     * can write a new one. A missing file or failed read gives "".
     */
    private val previous: String = runCatching { file.readText().also { file.delete() } }.getOrDefault("")

    init {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            runCatching { file.writeText(android.util.Log.getStackTraceString(error)) }
            Logger2.printStackTrace(error)
            // Chains to the handler that was installed before, so that handler's crash handling
            // still runs after the file is written.
            handler?.uncaughtException(thread, error)
        }
    }

    fun lastError(): String = previous
}
