/*
 * Each test starts a fresh Backend and stores its test user's token, so every ApiService request
 * goes out as that user. The reply() helper turns a callback-style request into a blocking call:
 * it sends the request, then pumps the main looper until the success callback has run. The
 * backend's received list keeps the method codes in the order they arrived, so a test can check
 * which requests went out and in what order.
 */
package api

import android.os.Looper
import app.network.onError
import app.network.onSuccess
import app.prefs.AppPrefs
import backend.Backend
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.network.requester.RequestException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start path's requests of api.ApiService (1701 shortcuts, 1112 home dialogs, 1523 operation
 * report) reach the backend stand-in as the signed-in user and come back parsed into their beans on
 * the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class StartPathRequestTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
        // Stored before any request is built, so each call carries the test user's token.
        AppPrefs.token = backend.data.testUser.token
    }

    @After
    fun stopBackend() = backend.stop()

    /** Sends the request and waits for its reply on the main thread. */
    private fun <T> BaseRequest<HttpResponseModel<T>>.reply(): T? {
        var data: T? = null
        var done = false
        onSuccess {
            assertTrue(Looper.getMainLooper().isCurrentThread)
            data = it.data
            done = true
        }.onError { e: RequestException -> throw e }.doRequest()
        // Robolectric delivers callbacks through the main looper, so the loop idles it every 10 ms
        // for up to 10 s; assertTrue(done) then fails on a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done)
        return data
    }

    @Test
    fun shortcutsLeadToTheLatestShelfBooks() {
        backend.data.testUser.shelf.addAll(listOf("1001", "1003"))
        val shortcuts = ApiService.create().getShortcut().reply()!!.pressureApplicationVoList!!
        assertEquals(listOf("The Quiet Ledger", "The River Gate"), shortcuts.map { it.title })
        assertTrue(shortcuts[0].jumpUrl!!.startsWith("dz://android?action=reader&param="))
    }

    @Test
    fun theHomePopupFollowsTheUserAndGoesOnceClicked() {
        val api = ApiService.create()
        val first = api.getHomeDialog().withAppState().reply()!!.operating!!
        assertEquals("welcome-1001", first.id)
        // Reporting the shown popup (1523 with its id and activityId) marks it as clicked, so the
        // next 1112 answer gives the following popup.
        api.getOperate().withOperateParams(first.id, first.activityId, 0).reply()
        assertEquals("vip-offer", api.getHomeDialog().withAppState().reply()!!.operating!!.id)
        assertEquals(listOf("1112", "1523", "1112"), backend.received)
    }
}
