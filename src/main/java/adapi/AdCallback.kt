package adapi

import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/** What a feed-ad request reports: the ads loaded, or why none came, then each ad's close and click. */
interface AdCallback {
    fun onAdLoaded(adEvent: List<AdEvent>?)

    fun onError(adParams: FeedAdLoadParam?, code: String?, msg: String?)

    fun onAdClosed(adEvent: AdEvent?)

    fun onAdClicked(adEvent: AdEvent?)
}

/** The listener a cached ad is handed on to: a feed-ad callback. */
typealias AdListener = AdCallback
