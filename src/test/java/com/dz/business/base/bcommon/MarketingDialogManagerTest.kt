/*
 * Preloads a web popup for an operation bean, takes it with getWebViewComp, and parses the last
 * URL its WebView loaded. The json query parameter must now be a JSON object of app params:
 * package name, channel code and p equal to 30. Other parameters, such as from, must keep their
 * values. A second getWebViewComp must return a different component, because the preloaded one is
 * handed out only once.
 */
package com.dz.business.base.bcommon

import android.app.Activity
import android.net.Uri
import app.util.ActivityStackManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.utils.ConfigManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A web popup is preloaded in a WebViewComp on the app's own page address (the app's params
 * replace the link's "json"), handed out once to the dialog, then built afresh.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingDialogManagerTest {

    @After
    fun closePages() {
        ActivityStackManager.finishAll()
    }

    @Test
    fun aPreloadedWebPopupCarriesTheAppParamsAndIsHandedOutOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bean = BaseOperationBean(action = "https://h5.test/act?json=old&from=home", activityId = "a1", id = "7")

        MarketingDialogManager.preloadMarketing(activity, bean)
        val first = MarketingDialogManager.getWebViewComp(activity, bean)
        // Robolectric's WebView shadow records the URL passed to loadUrl without loading it.
        val url = Uri.parse(shadowOf(first.webView).lastLoadedUrl)
        val json = JSONObject(url.getQueryParameter("json")!!)
        assertEquals(activity.packageName, json.getString("pname"))
        assertEquals(ConfigManager.getChannelCode(), json.getString("channelCode"))
        assertEquals(30, json.getInt("p"))
        assertEquals("home", url.getQueryParameter("from"))

        // The preloaded component was already taken, so this call builds another.
        assertNotSame(first, MarketingDialogManager.getWebViewComp(activity, bean))
    }
}
