/*
 * Singleton that drives NormalFeedAdComp. loadFeedAds checks for an ad provider, then adds a comp
 * bound to the configs to the container and counts failures until every config has failed.
 * preloadFeedAds only warms the provider per config, and refreshFeedAds turns off the cache and
 * loads again.
 */
package manager

import adlistener.AdLoadListener
import android.view.ViewGroup
import app.ad2.AdInitApi
import callback.FeedAdLoadCallback
import com.dz.business.ad.ui.NormalFeedAdComp
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/**
 * Hands a slot's ad configs to the feed-ad layer (the started ad networks' provider) through the
 * slot's feed ad view (NormalFeedAdComp, put in the slot's container): the configs are tried in
 * turn until one gives an ad, whose view (made by FeedAdViewFactory) the slot then shows (the slot
 * hears onLoaded, onRenderSuccess and onShow); when none does, or no ad network was started, the
 * view leaves the container and the slot hears onRenderFail and shows its own content.
 */
class AdManager private constructor() {

    fun loadFeedAds(container: ViewGroup, params: List<FeedAdLoadParam>, listener: AdLoadListener?) {
        // With no provider or no configs, the load fails at once without adding any view.
        if (AdInitApi.get()?.getAdProvider() == null || params.isEmpty()) {
            listener?.onRenderFail()
            return
        }
        val slot = NormalFeedAdComp(container.context)
        // Counts failures for this one load only; each loadFeedAds call gets its own counter and
        // comp.
        var failed = 0
        slot.setFeedAdLoadCallback(object : FeedAdLoadCallback {
            override fun onLoaded() {
                listener?.onLoaded()
            }

            override fun onRenderSuccess() {
                listener?.onRenderSuccess()
                listener?.onShow()
            }

            override fun onFailed() {
                // Only the failure that brings the count to params.size acts. With 3 configs, the
                // first two failures return and the third removes the comp and reports
                // onRenderFail.
                if (++failed < params.size) return
                container.removeView(slot)
                listener?.onRenderFail()
            }
        })
        slot.bindData(params)
        container.addView(slot)
        slot.refreshAd()
    }

    fun preloadFeedAds(container: ViewGroup, params: List<FeedAdLoadParam>, listener: AdLoadListener?) {
        val provider = AdInitApi.impl?.getAdProvider() ?: return
        params.forEach { provider.preloadFeedAd(container.context, it) }
    }

    /** A new ad for the slot, past the cached ones. */
    fun refreshFeedAds(container: ViewGroup, params: List<FeedAdLoadParam>, listener: AdLoadListener?) {
        // Sets useCache on the caller's own param objects, so those objects stay uncached for
        // later loads too.
        params.forEach { it.useCache = false }
        loadFeedAds(container, params, listener)
    }

    fun release() {}

    companion object {
        val instance = AdManager()
    }
}
