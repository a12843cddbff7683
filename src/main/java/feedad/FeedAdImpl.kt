/*
 * Holds one loaded ad. The setters fill fields inherited from AdEvent (loadParam, requestInfo,
 * callback), while the response is kept privately and exposed read-only.
 */
package feedad

import adapi.AdCallback
import adapi.AdEvent
import adapi.AdRequestInfo
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.fenvezo.polyunion.view.NativeAdsResponse

/** One fenvezo ad as the feed layer carries it: its request, its material (NativeFeedAd) and the listener that loaded it. */
class FeedAdImpl : AdEvent() {
    private var ad: NativeAdsResponse? = null
    /**
     * Null until setResponse is called.
     */
    val response: NativeAdsResponse? get() = ad

    fun setResponse(response: NativeAdsResponse) {
        ad = response
    }

    fun setParam(param: FeedAdLoadParam?) {
        loadParam = param
    }

    fun setMaterial(material: AdRequestInfo) {
        requestInfo = material
    }

    fun setListener(listener: AdCallback?) {
        callback = listener
    }
}
