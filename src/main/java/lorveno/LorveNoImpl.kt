/*
 * Initializes up to two ad SDKs from a config map keyed by type, then hands out the shared feed ad
 * manager.
 */
package lorveno

import registry.ModuleServiceRegistry
import adapi.FeedAdManagerApi
import app.ad2.AdInitApi
import app.util.Logger2
import adinit.AdroiAdInitializer
import adinit.DzjhAdInitializer
import com.dz.platform.ad.base.data.AdInitConfig
import app.feedad.FeedAdManager

class LorveNoImpl : AdInitApi {

    override fun initAds(adInitConfig: Map<String, AdInitConfig>) {

        Logger2.warn("king_ad-LorveNoMSImpl", "init")

        // An initializer runs only when its key is present, the registry returns an implementation
        // and isEnabled is true; any missing piece skips it silently.
        adInitConfig["type_dzjh"]?.let {
            (ModuleServiceRegistry.get(DzjhAdInitializer::class.java))?.let { dzjh ->
                if (dzjh.isEnabled()) {
                    dzjh.init(it)
                }

            }

        }

        adInitConfig["type_fenvezo"]?.let {
            (ModuleServiceRegistry.get(AdroiAdInitializer::class.java))?.let { dzjh ->
                if (dzjh.isEnabled()) {
                    dzjh.init(it)
                }

            }

        }
    }

    override fun getAdProvider(): FeedAdManagerApi {
        return FeedAdManager.instance.getFeedManager()
    }
}
