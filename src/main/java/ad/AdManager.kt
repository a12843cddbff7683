/*
 * Turns each slot config into a FeedAdLoadParam and passes the list to the feed-ad layer's
 * loadFeedAds, along with a listener that relays only show, click and close. The single instance
 * is built eagerly in the companion, so instance() never returns null despite its nullable type.
 */
package ad

import adlistener.AdLoadListener
import android.view.ViewGroup
import callback.AdCallback
import com.dz.business.base.ad.data.AdLoadParamInfo
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.dz.platform.ad.base.data.AdIdItem
import manager.AdManager as FeedAdManager

/**
 * The ad layer's entry that puts an ad into a slot of a page (the reader's notice block and bottom
 * container): the slot's ad configs go to the feed-ad layer (manager.AdManager), and what it hears
 * of the ad (shown, clicked, closed) goes to the slot's callback.
 */
class AdManager private constructor() {
    companion object {
        private val manager = AdManager()

        fun instance(): AdManager? = manager
    }

    fun showAd(container: ViewGroup, params: List<AdLoadParamInfo>?, callback: AdCallback?) {
        // Empties the container first, so views from an earlier call do not stay beside the new
        // ads.
        container.removeAllViews()
        // A null params list becomes an empty one, so loadFeedAds is still called, just with no
        // configs.
        val feedParams = params.orEmpty().map { info ->
            FeedAdLoadParam().apply {
                adIdItem = AdIdItem().apply { id = info.adId; adPlatform = info.adPlatform; loaderType = info.loaderType }
                sceneType = info.sceneType
                actionPage = info.actionPage
                bookId = info.bookId
                imageW = info.imageW
                imageH = info.imageH
            }
        }
        FeedAdManager.instance.loadFeedAds(container, feedParams, object : AdLoadListener {
            // Loaded and render outcomes are dropped here; the slot's AdCallback hears only show,
            // click and close.
            override fun onLoaded() {}
            override fun onShow() { callback?.onShow() }
            override fun onRenderSuccess() {}
            override fun onRenderFail() {}
            override fun onClick() { callback?.onClick() }
            override fun onClose() { callback?.onClose() }
        })
    }
}
