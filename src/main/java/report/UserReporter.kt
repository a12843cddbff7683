/*
 * Holds three strings that init sets and reporters read; each stays empty until init, and a later
 * init overwrites all three.
 */
package report

import android.content.Context
import app.util.Logger2

/**
 * Who later reports are about: the user the server answered init with, the device's OAID and the
 * channel; kept for the process.
 */
object UserReporter {
    var userId: String = ""
        private set
    var oaid: String = ""
        private set
    var channel: String = ""
        private set

    fun init(context: Context, userId: String, oaid: String, channel: String) {
        this.userId = userId
        this.oaid = oaid
        this.channel = channel
        // The OAID is left out of the log line.
        Logger2.d("UserReporter", "init userId=$userId channel=$channel")
    }
}
