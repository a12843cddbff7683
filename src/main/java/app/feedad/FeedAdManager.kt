/*
 * Picks a feed-ad loader from the ad item's platform and passes the load request to it. When no
 * loader can be chosen, it reports an error to the callback instead. A single instance is reached
 * through the companion's instance, which is backed by the Holder object. getFeedManager
 * separately returns the library's shared load manager.
 */
package app.feedad

import android.content.Context
import app.ad2.ApiRegistry
import adapi.AdCallback
import adapi.FeedAdLoader
import adapi.FeedAdManagerApi
import app.markers.BaseMarker
import app.markers.SecondaryMarker
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.dz.platform.ad.base.data.AdIdItem
import com.dz.platform.ad.core.manager.feed.FeedAdLoadManagerImpl

class FeedAdManager {

    object Holder {
        val INSTANCE = FeedAdManager()
    }

    companion object {
        val instance: FeedAdManager
            get() = Holder.INSTANCE
    }

    fun getFeedManager(): FeedAdManagerApi {
        return FeedAdLoadManagerImpl.getInstance()
    }

    // 根据平台类型放入不同的平台
    fun chooseAdLoader(adIdItem: AdIdItem?): FeedAdLoader? {
        // A null adIdItem skips the block, so the result is null and loadAd reports an error.
        return adIdItem?.let {
            this.run {
                // "type_fenvezo" and unknown platforms share the BaseMarker loader.
                return when (it.adPlatform) {
                    // A null platform also yields no loader, while any non-null platform gets one.
                    null -> null
                    "type_dzjh" -> ApiRegistry.instance.createApi(SecondaryMarker::class.java)
                    "type_fenvezo" -> ApiRegistry.instance.createApi(BaseMarker::class.java)
                    else -> ApiRegistry.instance.createApi(BaseMarker::class.java)
                }
            }
        }
    }

    fun loadAd(context: Context, loadParam: FeedAdLoadParam, adListener: AdCallback) {
        val adLoader = chooseAdLoader(loadParam.adIdItem)
            ?: run {
                adListener.onError(loadParam, "0000", "未找到可用的adLoader")
                // Returning here means load is never reached without a loader, and the callback
                // gets code "0000".
                return
            }
        adLoader.load(context, loadParam, adListener)
    }
}
