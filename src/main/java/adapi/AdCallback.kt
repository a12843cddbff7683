/*
 * Implementers must supply onAdLoaded and onError, and every other report defaults to doing
 * nothing. The network-named aliases forward to those methods and to the close and click ones, so
 * overriding onAdClosed or onAdClicked also covers onAdClose and onAdClick.
 */
package adapi

import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/**
 * What a feed-ad request reports: the ads loaded, or why none came, then each ad's close and click;
 * a slot also hears whether its view was made. A network's loader reports under its own names
 * (onAdLoadFailed, onAdClose, onAdClick, onAdShow ...), which come to the same.
 */
interface AdCallback {
    fun onAdLoaded(adEvent: List<AdEvent>?)

    fun onError(adParams: FeedAdLoadParam?, code: String?, msg: String?)

    fun onAdClosed(adEvent: AdEvent?) {}

    fun onAdClicked(adEvent: AdEvent?) {}

    fun onAdRenderSuccess(ad: AdEvent?) {}

    fun onAdRenderFail(ad: AdEvent?) {}

    fun onAdLoadStart(adParams: FeedAdLoadParam?) {}

    /**
     * A loader's load failure is handled exactly like onError, so an implementer writes its
     * failure handling once.
     */
    fun onAdLoadFailed(adParams: FeedAdLoadParam?, code: String?, msg: String?) = onError(adParams, code, msg)

    fun onAdClose(ad: AdEvent?) = onAdClosed(ad)

    fun onAdClick(ad: AdEvent?) = onAdClicked(ad)

    fun onAdShow(ad: AdEvent?) {}

    fun onDownloadStart(ad: AdEvent?) {}

    fun onDownloadFinished(ad: AdEvent?) {}

    fun onInstalled(ad: AdEvent?) {}
}

/** The listener a cached ad is handed on to: a feed-ad callback. */
typealias AdListener = AdCallback
