// Stand-in for the start of the fenvezo (AdRoi) aggregation ad SDK (served by no registry), which
// the app's AdSdkImpl starts with the server's ad config. No ad network is on this machine: the
// stand-in keeps what it was started with and serves no ad.
package com.fenvezo.ads

import android.content.Context

object FenveZoAds {
    /** The app id, user and OAID of the start; null until started. */
    var started: Triple<String, String, String>? = null
        private set

    fun init(context: Context, appId: String, userId: String, oaid: String) {
        started = Triple(appId, userId, oaid)
    }
}
