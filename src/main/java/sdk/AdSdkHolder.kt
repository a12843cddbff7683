/*
 * A process-wide singleton, reached through instance, that hands the ad networks their init config
 * at most once per process. It is retried on each start until a config and an AdInitApi are both
 * present.
 */
package sdk

import app.ad2.AdInitApi
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.AdConfigInfo
import com.dz.platform.ad.base.data.AdInitConfig
import com.dz.business.base.utils.OaidUtil
import com.google.gson.Gson
import java.util.function.Supplier

/**
 * Starts the ad networks once the user agreed: with the ad config the server gave at init (1001,
 * AppPrefs.adInitConfig), each aggregation network ("type_dzjh", "type_fenvezo") gets the app id,
 * the user and the OAID. Without a config (a fresh install before init, teen mode, VIP) no
 * network starts; a later start (the next agreement, e.g. the next launch) tries again.
 */
class AdSdkHolder private constructor() {
    @Volatile
    private var started = false

    fun start() {
        // Once one start has gone through, later calls do nothing.
        if (started) return
        // A missing or unparseable saved config gives a null id. start then returns without
        // setting started, so the next call tries again.
        val appId = runCatching { Gson().fromJson(AppPrefs.adInitConfig, AdConfigInfo::class.java)?.zyAppId }.getOrNull()
        if (appId.isNullOrEmpty()) return
        // With no AdInitApi registered, started also stays false.
        val api = AdInitApi.impl ?: return
        // Set before initAds, so a repeat call made while the networks start returns early.
        started = true
        // Both network types get separate config objects, filled from the same app id, user id and
        // OAID.
        val configs = listOf("type_dzjh", "type_fenvezo").associateWith {
            AdInitConfig().apply {
                this.appId = appId
                userId = AppPrefs.userId
                oaid = OaidUtil.getOaid()
            }
        }
        api.initAds(configs)
    }

    companion object {
        private val holder = AdSdkHolder()

        /**
         * A Supplier that returns the one holder built with the companion.
         */
        val instance = Supplier { holder }
    }
}
