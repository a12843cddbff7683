/*
 * Creates LogWriter's folder; mkdirs does nothing when the folder already exists.
 */
package app.log

/**
 * Prepares the dzLog folder, off the main thread.
 */
class LogInitTask : Runnable {
    override fun run() {
        LogWriter.dir().mkdirs()
    }
}
