/*
 * Declares the ad-initialisation service; its companion looks up the registered implementation
 * once from ModuleServiceRegistry, and that value may be null.
 */
package app.ad2

import adapi.FeedAdManagerApi
import registry.ModuleServiceRegistry
import service.BaseService
import com.dz.platform.ad.base.data.AdInitConfig

interface AdInitApi : BaseService {
    fun initAds(configs: Map<String, AdInitConfig>)
    fun getAdProvider(): FeedAdManagerApi

    companion object {
        val impl: AdInitApi? = ModuleServiceRegistry.getService(AdInitApi::class.java)

        fun get(): AdInitApi? = impl
    }
}
