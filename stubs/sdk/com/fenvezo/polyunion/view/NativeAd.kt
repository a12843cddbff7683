// Stand-in for the fenvezo (AdRoi) aggregation SDK's self-render feed ad request (served by no
// registry), which the app's feedad.FeedAdLoaderImpl makes. No ad network is on this machine: a
// request is answered, on the main thread, with the ads a test put in `fill` (up to the count
// asked), else with a failure (no fill); before the SDK was started (FenveZoAds.init) it fails too.
package com.fenvezo.polyunion.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fenvezo.ads.FenveZoAds
import com.fenvezo.polyunion.listener.NativeAdsListener

class NativeAd(private val context: Context, private val config: AdRequestConfig) {

    /** Starts the request; the listener hears its answer. */
    fun setListener(listener: NativeAdsListener) {
        requests.add(config)
        val started = FenveZoAds.started != null
        val ads = fill.take(config.requestCount.coerceAtLeast(1))
        Handler(Looper.getMainLooper()).post {
            when {
                !started -> listener.onAdFailed("sdk not initialised")
                ads.isEmpty() -> listener.onAdFailed("no fill for slot ${config.slotId}")
                else -> listener.onAdReady(ads.toMutableList())
            }
        }
    }

    companion object {
        /** The ads the network has to give (none unless a test puts some here). */
        val fill: MutableList<NativeAdsResponse> = mutableListOf()

        /** The requests made, in order. */
        val requests: MutableList<AdRequestConfig> = mutableListOf()
    }
}
