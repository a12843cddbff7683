/*
 * Adapts a network-specific loadAd signature to BaseMarker's load.
 */
package loader

import adapi.AdCallback
import android.content.Context
import app.markers.BaseMarker
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/**
 * The fenvezo (AdRoi) network's feed-ad loader (feedad.FeedAdLoaderImpl): the feed-ad manager
 * picks it as its BaseMarker loader for "type_fenvezo" slots (FenveZoAdModule registers it).
 */
interface AdRoiFeedAdLoader : BaseMarker {
    fun loadAd(activity: Context, param: FeedAdLoadParam?, listener: AdCallback?)

    /**
     * The non-null arguments of BaseMarker.load are passed into loadAd's nullable parameters, so
     * implementers only write loadAd.
     */
    override fun load(context: Context, loadParam: FeedAdLoadParam, adListener: AdCallback) =
        loadAd(context, loadParam, adListener)
}
