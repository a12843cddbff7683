/*
 * Two tests of the ad layer. The first checks that AppModule.onAgreeProtocol starts FenveZoAds
 * only after an ad config has been saved, and that it passes the config name and the user id. The
 * second gives AdLoader two load configs for networks that return no ad and checks that the
 * listener hears a single onRenderFail. @Before clears the started state of both AdSdkHolder's
 * instance and FenveZoAds by reflection, and clears the saved config, so each test begins with no
 * network started. @After clears the config and the user id.
 */
package com.dz.business.ad

import adlistener.AdLoadListener
import adloader.AdLoader
import android.widget.FrameLayout
import com.dz.business.base.ad.data.AdLoadParamInfo
import android.os.Looper
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.AdConfigInfo
import com.dz.business.base.utils.ConfigManager
import com.dz.foundation.base.module.AppModule
import com.fenvezo.ads.FenveZoAds
import org.junit.After
import org.junit.Before
import sdk.AdSdkHolder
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
 * network to load it falls back to its own content.
 */
@RunWith(RobolectricTestRunner::class)
class AdStartTest {

    @Before
    fun freshProcess() {
        // A new process: no ad network started yet (an earlier test's consent may have started one).
        AdSdkHolder.instance.get().let { h -> h.javaClass.getDeclaredField("started").apply { isAccessible = true }.setBoolean(h, false) }
        // FenveZoAds.started is nullable; once a network starts it holds a pair, read below as
        // config name (first) and user id (second).
        FenveZoAds.javaClass.getDeclaredField("started").apply { isAccessible = true }.set(FenveZoAds, null)
        AppPrefs.adInitConfig = "" // an earlier test's init may have saved one
    }

    @After
    fun clear() {
        AppPrefs.adInitConfig = ""
        AppPrefs.userId = ""
    }

    @Test
    fun consentStartsTheAdSdkWithTheServersAdConfigOnly() {
        // No ad config yet (a fresh install before init): consent starts no network.
        AppModule.onAgreeProtocol(true)
        // Still null: consent alone started nothing.
        assertNull(FenveZoAds.started)

        // The config an init (1001) answer brought, then the next consent (the next launch).
        ConfigManager.saveAdConfig(AdConfigInfo("reader-ads"))
        AppPrefs.userId = "u-7"
        AppModule.onAgreeProtocol(true)
        // first is the saved config name and second is the user id set just before consent.
        assertEquals("reader-ads", FenveZoAds.started?.first)
        assertEquals("u-7", FenveZoAds.started?.second)
    }

    @Test
    fun anAdSlotWhoseConfigsGiveNoAdShowsItsOwnContent() {
        val heard = mutableListOf<String>()
        // The same ad id and scene, differing only in platform, so the loader tries type_fenvezo
        // and then type_dzjh.
        val configs = listOf("type_fenvezo", "type_dzjh").map { network ->
            AdLoadParamInfo().apply { adId = "ad-1"; adPlatform = network; sceneType = "reader_page"; adCount = 1 }
        }
        // The reader's ad page asks the ad module's loader, as AdReaderPageComp does.
        AdLoader.getInstance()!!.load(FrameLayout(RuntimeEnvironment.getApplication()), configs, object : AdLoadListener {
            override fun onLoaded() { heard.add("loaded") }
            override fun onClick() {}
            override fun onShow() {}
            override fun onRenderSuccess() { heard.add("shown") }
            override fun onRenderFail() { heard.add("fail") }
            override fun onClose() {}
        })
        // Idling the main looper runs the queued load attempts before the check; the whole list
        // ends in one onRenderFail, with no onLoaded or render success.
        shadowOf(Looper.getMainLooper()).idle()
        // Each config is tried in turn; no ad network gives an ad, so the slot keeps its own picture.
        assertEquals(listOf("fail"), heard)
    }
}
