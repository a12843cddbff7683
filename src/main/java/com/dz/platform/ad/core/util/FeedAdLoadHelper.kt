/*
 * Loads a feed ad by choosing a loader from the ad id item's platform string and looking that
 * loader up in ModuleServiceRegistry. When no loader is found, the failure goes straight to the
 * listener. The helper is a single lazily created instance, and the load manager it exposes comes
 * from FeedAdLoadManagerImpl.
 */
package com.dz.platform.ad.core.util

import android.content.Context
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.dz.platform.ad.base.data.AdIdItem
import com.dz.platform.ad.core.manager.feed.FeedAdLoadManagerImpl
import registry.ModuleServiceRegistry
import feedad.FeedAdListener
import feedad.FeedAdLoadManager
import feedad.FeedAdLoader
import loader.AdRoiFeedAdLoader
import loader.DzjhFeedAdLoader

class FeedAdLoadHelper {


    companion object{
        fun getInstance(): FeedAdLoadHelper {
            // SingletonHolder is initialized on first access, so the helper is created once,
            // lazily, under JVM class-init locking.
            return SingletonHolder.loader
        }
    }

    private object SingletonHolder {
        val loader = FeedAdLoadHelper()
    }

    fun getFeedAdLoadManager(): FeedAdLoadManager = FeedAdLoadManagerImpl.getInstance()

    private fun selectLoader(item: AdIdItem?): FeedAdLoader? {
        // A missing item or platform gives no loader. Any unrecognized platform falls back to the
        // FenveZo loader.
        when (item?.adPlatform) {
            null -> {
                return null
            }
            "type_dzjh" -> {
                return ModuleServiceRegistry.get(DzjhFeedAdLoader::class.java)
            }
            "type_fenvezo" -> {
                // This case and the else branch resolve the same class.
                return ModuleServiceRegistry.get(AdRoiFeedAdLoader::class.java)
            }
            else -> {
                return ModuleServiceRegistry.get(AdRoiFeedAdLoader::class.java)
            }
        }
    }

    fun loadFeedAd(context: Context, loadParam: FeedAdLoadParam, adListener: FeedAdListener) {
         val loader = selectLoader(loadParam.adIdItem)
         if (loader != null) {
            loader.load(context, loadParam, adListener)
        }else{
            // The failure is reported on the calling thread with code "0000", and no loader is
            // called.
            adListener.onLoadFailed(loadParam, "0000", "未找到可用的adLoader")
        }
    }
}
