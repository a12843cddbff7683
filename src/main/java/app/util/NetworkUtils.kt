package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/** Whether the device has a connected network, and whether that network is Wi-Fi. */
@Suppress("DEPRECATION")
object NetworkUtils {

    val instance: NetworkUtils
        get() = this

    private fun activeNetwork(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo

    fun isNetworkAvailable(context: Context): Boolean = activeNetwork(context)?.isConnected == true

    fun isWifiConnected(context: Context): Boolean {
        val info = activeNetwork(context) ?: return false
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
