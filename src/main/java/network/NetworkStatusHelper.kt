/*
 * Reads the active network through the deprecated NetworkInfo API, hence the suppression.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/** The type of the device's connected network (ConnectivityManager.TYPE_MOBILE 0, TYPE_WIFI 1, ...), -1 with none. */
@Suppress("DEPRECATION")
object NetworkStatusHelper {

    /**
     * A missing service, no active network or a disconnected one all give -1.
     */
    fun getNetworkType(context: Context): Int =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
            ?.takeIf { it.isConnected }?.type ?: -1
}
