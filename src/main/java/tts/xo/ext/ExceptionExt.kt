/*
 * Renders a throwable's full stack trace as one String by printing it into an in-memory byte
 * buffer; if anything fails, an empty string is returned.
 */
package tts.xo.ext

import java.io.ByteArrayOutputStream
import java.io.PrintStream

val Throwable.exceptionInfo: String
    get() {
        var msgInfo = ""
        var printStream: PrintStream? = null
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            printStream = PrintStream(byteArrayOutputStream)
            printStackTrace(printStream)
            // Bytes are decoded with the platform default charset.
            msgInfo = String(byteArrayOutputStream.toByteArray())
            byteArrayOutputStream.close()
        } catch (e: Exception) {
        } finally {
            printStream?.close()
        }
        return msgInfo
    }
