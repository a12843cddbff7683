/*
 * init does nothing when the config or its appId is null or empty; otherwise a missing user id or
 * OAID is passed as an empty string.
 */
package adimpl

import adapi.AdSdk
import com.dz.foundation.base.module.AppModule
import com.dz.platform.ad.base.data.AdInitConfig
import com.fenvezo.ads.FenveZoAds

/** Starts the fenvezo aggregation SDK with the server's ad config (app id, user, OAID). */
class AdSdkImpl : AdSdk {
    override fun init(cfg: AdInitConfig?) {
        val appId = cfg?.appId
        if (appId.isNullOrEmpty()) return
        FenveZoAds.init(AppModule.application, appId, cfg.userId.orEmpty(), cfg.oaid.orEmpty())
    }

    override fun isEnabled(): Boolean = true
}
