/*
 * instance() asks NetworkManager for an implementation of this interface on each call. Each method
 * returns the request for its @POST code, which the caller fills in before sending, as with
 * DurationRequest.recordDuration.
 */
package api

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.foundation.network.annotation.POST

/**
 * The main module's requests: launcher shortcut data and the online-duration report.
 */
interface AppApiFactory : ApiDefinition {
    companion object {
        fun instance(): AppApiFactory {
            return NetworkManager.createApi(AppApiFactory::class.java)
        }
    }

    /** The same request as ApiService.getShortcut. */
    @POST("1701")
    fun shortcutData(): ShortcutRequest

    /** Reading time, reported on the same code as the reader's read-time upload. */
    @POST("1313")
    fun durationRequest(): DurationRequest
}
