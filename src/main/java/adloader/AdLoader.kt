/*
 * Callers get the implementation from getInstance and hand each slot's container and configs to
 * one of the load methods; load is only a second name for loadFeedAds.
 */
package adloader

import adlistener.AdLoadListener
import android.view.ViewGroup
import api.AdServiceApi
import com.dz.business.base.ad.data.AdLoadParamInfo
import registry.ModuleServiceRegistry

/** The ad layer's entry for the app's ad slots: the ads of a slot's configs into its container. */
interface AdLoader {
    fun loadFeedAds(container: ViewGroup, adParam: List<AdLoadParamInfo>, listener: AdLoadListener?)

    fun preloadFeedAds(container: ViewGroup, adParam: List<AdLoadParamInfo>, listener: AdLoadListener?)

    fun refreshFeedAds(container: ViewGroup, adParam: List<AdLoadParamInfo>, listener: AdLoadListener?)

    fun release()

    /** The reader's ad page loads this way. */
    fun load(container: ViewGroup, adParam: List<AdLoadParamInfo>, listener: AdLoadListener?) =
        loadFeedAds(container, adParam, listener)

    /**
     * Looking up AdServiceApi works because that interface extends AdLoader, so the registered
     * service comes back typed as AdLoader.
     */
    companion object {
        /** The ad module's service (AdModule registers it); null without the module. */
        fun getInstance(): AdLoader? = ModuleServiceRegistry.get(AdServiceApi::class.java)
    }
}
