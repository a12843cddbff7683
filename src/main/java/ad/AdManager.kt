package ad

import android.view.ViewGroup
import callback.AdCallback
import com.dz.business.base.ad.data.AdLoadParamInfo

/**
 * Stand-in for the ad layer's entry that puts an ad into a slot of a page (the reader's notice
 * block). No ad SDK is present here, so no ad is loaded: the slot stays empty and the callback
 * hears nothing, as when no ad fills.
 */
class AdManager private constructor() {
    companion object {
        private val manager = AdManager()

        fun instance(): AdManager? = manager
    }

    fun showAd(container: ViewGroup, params: List<AdLoadParamInfo>?, callback: AdCallback?) {
        container.removeAllViews()
    }
}
