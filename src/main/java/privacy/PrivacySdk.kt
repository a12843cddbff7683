/*
 * A one-way switch: init records the application and sets isInitialized, and any later call
 * changes nothing.
 */
package privacy

import android.app.Application
import app.util.Logger2

/**
 * The app's privacy gate: started once the user agreed to the privacy policy (BBaseModule's
 * onAgreeProtocol), never before. Code that may only run after consent asks [isInitialized].
 */
object PrivacySdk {

    /**
     * Volatile, so that a thread reading the flag sees the write made by init.
     */
    @Volatile
    var isInitialized = false
        private set

    var application: Application? = null
        private set

    fun init(application: Application) {
        if (isInitialized) return
        this.application = application
        isInitialized = true
        Logger2.d("PrivacySdk", "privacy consent given, started")
    }
}
