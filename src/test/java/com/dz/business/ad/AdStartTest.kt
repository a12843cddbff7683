package com.dz.business.ad

import adapi.AdCallback
import adapi.AdEvent
import android.os.Looper
import app.ad2.AdInitApi
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.AdConfigInfo
import com.dz.business.base.utils.ConfigManager
import com.dz.foundation.base.module.AppModule
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.dz.platform.ad.base.data.AdIdItem
import com.fenvezo.ads.FenveZoAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ad layer (AdModule, LorveNoModule, FenveZoAdModule from the manifest): consent starts the
 * aggregation SDK with the ad config the server gave at init; a feed slot's request with no ad
 * network to load it is answered with an error.
 */
@RunWith(RobolectricTestRunner::class)
class AdStartTest {

    @After
    fun clear() {
        AppPrefs.adInitConfig = ""
        AppPrefs.userId = ""
    }

    @Test
    fun consentStartsTheAdSdkWithTheServersAdConfigOnly() {
        // No ad config yet (a fresh install before init): consent starts no network.
        AppModule.onAgreeProtocol(true)
        assertNull(FenveZoAds.started)

        // The config an init (1001) answer brought, then the next consent (the next launch).
        ConfigManager.saveAdConfig(AdConfigInfo("reader-ads"))
        AppPrefs.userId = "u-7"
        AppModule.onAgreeProtocol(true)
        assertEquals("reader-ads", FenveZoAds.started?.first)
        assertEquals("u-7", FenveZoAds.started?.second)
    }

    @Test
    fun aFeedSlotWithNoAdNetworkGetsAnError() {
        val errors = mutableListOf<String?>()
        val param = FeedAdLoadParam().apply {
            sceneType = "reader_bottom"
            adIdItem = AdIdItem().apply { adPlatform = "type_fenvezo" }
        }
        AdInitApi.impl!!.getAdProvider().loadFeedAd(RuntimeEnvironment.getApplication(), false, param, object : AdCallback {
            override fun onAdLoaded(adEvent: List<AdEvent>?) = throw AssertionError("no ad network gives an ad")
            override fun onError(adParams: FeedAdLoadParam?, code: String?, msg: String?) { errors.add(msg) }
            override fun onAdClosed(adEvent: AdEvent?) {}
            override fun onAdClicked(adEvent: AdEvent?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("未找到可用的adLoader"), errors)
    }
}
