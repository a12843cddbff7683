package manager

import adapi.AdCallback
import adapi.AdEvent
import adlistener.AdLoadListener
import android.view.ViewGroup
import app.ad2.AdInitApi
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/**
 * Hands a slot's ad configs to the feed-ad layer (the started ad networks' provider): the configs
 * are tried in turn until one gives an ad (the slot hears onLoaded); when none does, or no ad
 * network was started, the slot hears onRenderFail and shows its own content.
 */
class AdManager private constructor() {

    fun loadFeedAds(container: ViewGroup, params: List<FeedAdLoadParam>, listener: AdLoadListener?) {
        loadFrom(container, params, 0, listener)
    }

    fun preloadFeedAds(container: ViewGroup, params: List<FeedAdLoadParam>, listener: AdLoadListener?) {
        val provider = AdInitApi.impl?.getAdProvider() ?: return
        params.forEach { provider.preloadFeedAd(container.context, it) }
    }

    /** A new ad for the slot, past the cached ones. */
    fun refreshFeedAds(container: ViewGroup, params: List<FeedAdLoadParam>, listener: AdLoadListener?) {
        params.forEach { it.useCache = false }
        loadFrom(container, params, 0, listener)
    }

    fun release() {}

    private fun loadFrom(container: ViewGroup, params: List<FeedAdLoadParam>, index: Int, listener: AdLoadListener?) {
        val provider = AdInitApi.impl?.getAdProvider()
        val param = params.getOrNull(index)
        if (provider == null || param == null) {
            listener?.onRenderFail()
            return
        }
        provider.loadFeedAd(container.context, param.useCache, param, object : AdCallback {
            override fun onAdLoaded(adEvent: List<AdEvent>?) {
                if (adEvent.isNullOrEmpty()) loadFrom(container, params, index + 1, listener) else listener?.onLoaded()
            }

            override fun onError(adParams: FeedAdLoadParam?, code: String?, msg: String?) {
                loadFrom(container, params, index + 1, listener)
            }

            override fun onAdClosed(adEvent: AdEvent?) {
                listener?.onClose()
            }

            override fun onAdClicked(adEvent: AdEvent?) {
                listener?.onClick()
            }
        })
    }

    companion object {
        val instance = AdManager()
    }
}
