/*
 * Opens the online service page through its route, with or without a URL, and checks the address
 * its web view loaded. loadedUrl builds the activity from the started intent and parses the web
 * view's last loaded URL. The tests then check the path, the query parameters and the json flag.
 * @After closes activities and clears the user id set by the second test.
 */
package com.dz.business.personal

import android.net.Uri
import android.os.Looper
import app.prefs.AppPrefs
import app.util.ActivityStackManager
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.OnlineServiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Online customer service (route `online_service`): the page opens the service's web page, the
 * one its route names or else the service's own, telling it the user (id, a guest marked so) and
 * that the app is signed in to it (`json={"isLogin":"1"}`).
 */
@RunWith(RobolectricTestRunner::class)
class OnlineServiceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun bind() {
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        // Cleared so the user id set in the second test does not reach other tests.
        AppPrefs.userId = ""
    }

    private fun loadedUrl(): Uri {
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(OnlineServiceActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // lastLoadedUrl is the Robolectric shadow's record of the web view's last loadUrl.
        return Uri.parse(shadowOf(page.webViewComp.webView).lastLoadedUrl)
    }

    @Test
    fun theRoutesPageOpensSignedIn() {
        // Only the path and query of this address are checked.
        PersonalMR.get().onlineService().apply { url = "http://127.0.0.1:1/h5/customer_service?from=teen" }.start()
        val url = loadedUrl()
        assertEquals("/h5/customer_service", url.path)
        // The route's own query parameter is kept alongside the added ones.
        assertEquals("teen", url.getQueryParameter("from"))
        assertEquals("""{"isLogin":"1"}""", url.getQueryParameter("json"))
    }

    @Test
    fun withoutOneTheServicesPageNamesTheGuest() {
        AppPrefs.userId = "20002"
        PersonalMR.get().onlineService().start()
        val url = loadedUrl()
        // uname must end with the user id followed by the guest marker; on failure the message
        // shows the whole URL.
        assertTrue(url.toString(), url.getQueryParameter("uname")!!.endsWith("20002游客"))
        assertEquals("""{"isLogin":"1"}""", url.getQueryParameter("json"))
    }
}
