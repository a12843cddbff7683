/*
 * Converts a list of AdLoadParamInfo into platform FeedAdLoadParam objects and hands them, with
 * the container and listener, to the shared AdManager.instance to load, preload or refresh feed
 * ads. Each of the three methods builds one FeedAdLoadParam per input, in input order, and differs
 * only in which AdManager method it calls. An empty input list returns without calling AdManager,
 * so the listener gets no callback in that case. release passes teardown to the same AdManager
 * instance.
 */
package app.ad.feed

import android.view.ViewGroup
import adlistener.AdLoadListener
import com.dz.business.base.ad.data.AdLoadParamInfo
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.dz.platform.ad.base.data.AdIdItem
import manager.AdManager
import adloader.AdLoader

class FeedAdLoaderImpl : AdLoader {
    /**
     * Loads feed ads: two AdLoadParamInfo entries give a two-item list, with the first item built
     * from the first entry, sent to AdManager.instance.loadFeedAds.
     */
    override fun loadFeedAds(
        container: ViewGroup,
        adParam: List<AdLoadParamInfo>,
        listener: AdLoadListener?
    ) {
        if (adParam.isNotEmpty()) {
            val list = mutableListOf<FeedAdLoadParam>()
            adParam.forEach { param ->
                val loadParam = FeedAdLoadParam().apply {
                    adCount = param.adCount
                    bookId = param.bookId
                    imageW = param.imageW
                    imageH = param.imageH
                    templateW = param.templateW
                    templateH = param.templateH
                    actionPage = param.actionPage
                    // The source property isUseCache maps to useCache, while every other scalar
                    // keeps its name.
                    useCache = param.isUseCache

                    // Ad id, platform and loader type go into a nested AdIdItem, not onto the load
                    // parameter itself.
                    adIdItem = AdIdItem().apply {
                        id = param.adId
                        adPlatform = param.adPlatform
                        loaderType = param.loaderType
                    }
                    sceneType = param.sceneType
                }
                list.add(loadParam)
            }
            AdManager.instance.loadFeedAds(container, list, listener)
        }
    }

    /**
     * Uses the same mapping as loadFeedAds but sends the list to
     * AdManager.instance.preloadFeedAds.
     */
    override fun preloadFeedAds(
        container: ViewGroup,
        adParam: List<AdLoadParamInfo>,
        listener: AdLoadListener?
    ) {
        if (adParam.isNotEmpty()) {
            val list = mutableListOf<FeedAdLoadParam>()
            adParam.forEach { param ->
                val loadParam = FeedAdLoadParam().apply {
                    adCount = param.adCount
                    bookId = param.bookId
                    imageW = param.imageW
                    imageH = param.imageH
                    templateW = param.templateW
                    templateH = param.templateH
                    actionPage = param.actionPage
                    useCache = param.isUseCache

                    adIdItem = AdIdItem().apply {
                        id = param.adId
                        adPlatform = param.adPlatform
                        loaderType = param.loaderType
                    }
                    sceneType = param.sceneType
                }
                list.add(loadParam)
            }
            AdManager.instance.preloadFeedAds(container, list, listener)
        }
    }

    /**
     * Uses the same mapping again and sends the list to AdManager.instance.refreshFeedAds, so a
     * change to the field mapping must be made in all three methods.
     */
    override fun refreshFeedAds(
        container: ViewGroup,
        adParam: List<AdLoadParamInfo>,
        listener: AdLoadListener?
    ) {
        if (adParam.isNotEmpty()) {
            val list = mutableListOf<FeedAdLoadParam>()
            adParam.forEach { param ->
                val loadParam = FeedAdLoadParam().apply {
                    adCount = param.adCount
                    bookId = param.bookId
                    imageW = param.imageW
                    imageH = param.imageH
                    templateW = param.templateW
                    templateH = param.templateH
                    actionPage = param.actionPage
                    useCache = param.isUseCache

                    adIdItem = AdIdItem().apply {
                        id = param.adId
                        adPlatform = param.adPlatform
                        loaderType = param.loaderType
                    }
                    sceneType = param.sceneType
                }
                list.add(loadParam)
            }
            AdManager.instance.refreshFeedAds(container, list, listener)
        }
    }

    /**
     * Releases through AdManager.instance, the same manager the load methods use.
     */
    override fun release() {
        AdManager.instance.release()
    }
}
