/*
 * Sends the push binding request 1006 through a DeviceApi that NetworkManager creates, and records
 * the start, success, error and finish callbacks in order in events. Each test starts a Backend,
 * signs in its test user and registers Watcher, an interceptor that records every reply and stops
 * it while claim is set. The cases are a good answer, a server error code for an empty cid, no
 * connection after the backend stops, and a claimed reply that never reaches the callbacks.
 */
package com.dz.business.base.network

import android.os.Looper
import app.interceptor.HttpInterceptor
import app.network.ApiDefinition
import app.network.NetworkManager
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network2.DeviceBindRequest
import app.prefs.AppPrefs
import app.splash.PushUploadData
import backend.Backend
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.annotation.POST
import com.dz.foundation.network.requester.RequestException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A call on an API interface reaches the backend stand-in by its method code and comes back parsed,
 * on the main thread; server error codes and a missing connection reach onError; every reply passes
 * the registered interceptors. (The app's push binding request, 1006, on an interface of its own:
 * app.network2.ApiService waits on InitRequest.)
 */
@RunWith(RobolectricTestRunner::class)
class BaseRequestTest {

    interface DeviceApi : ApiDefinition {
        /**
         * The method code the backend routes by; the returned DeviceBindRequest supplies
         * withDevice.
         */
        @POST("1006")
        fun deviceBindRequest(): DeviceBindRequest
    }

    /** Sees every reply; claims them while [claim] is set. */
    object Watcher : HttpInterceptor {
        val seen = mutableListOf<Any?>()
        var claim = false
        /**
         * Returning true claims the reply; the last test shows the request's callbacks then stop
         * after onStart.
         */
        override fun intercept(request: DataRequest<*>, response: Any?, callback: HttpInterceptor.InterceptorCallback?): Boolean {
            seen.add(response)
            return claim
        }
    }

    private lateinit var backend: Backend
    private val events = mutableListOf<String>()
    private var data: PushUploadData? = null
    private var error: RequestException? = null

    @Before
    fun startBackend() {
        backend = Backend.start()
        AppPrefs.token = backend.data.testUser.token
        // Watcher is one object shared by all tests, so its list and flag are reset after it is
        // added.
        NetworkManager.addInterceptor(Watcher)
        Watcher.seen.clear()
        Watcher.claim = false
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * By default, waits for the finish callback; the claim test passes its own condition, because
     * no finish comes.
     */
    private fun bind(cid: String, done: () -> Boolean = { "finish" in events }) {
        NetworkManager.createApi(DeviceApi::class.java).deviceBindRequest().withDevice(cid, "honor")
            .onStart { events.add("start") }
            .onSuccess {
                assertTrue(Looper.getMainLooper().isCurrentThread)
                data = it.data
                events.add("success")
            }
            .onError {
                error = it
                events.add("error")
            }
            .onFinish { events.add("finish") }
            .executeAsync()
        // Pumps the main looper until done() holds or 10 s pass; there is no assert here, so each
        // test checks events itself.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aCallReachesTheBackendByItsCodeAndComesBackParsed() {
        // On success, events runs start, success, finish, and the backend stores the cid on the
        // test user.
        bind("cid-1")
        assertEquals(listOf("start", "success", "finish"), events)
        assertEquals(1, data?.status)
        assertEquals(listOf("1006"), backend.received)
        assertEquals("cid-1", backend.data.testUser.pushCid)
        assertEquals(1, Watcher.seen.size)
    }

    @Test
    fun anErrorCodeFromTheServerReachesOnError() {
        // An empty cid makes the server answer with code 1 and a message; this arrives as a
        // response-code exception, and the user's cid stays unset.
        bind("")
        assertEquals(listOf("start", "error", "finish"), events)
        assertTrue(error!!.isResponseCodeException)
        assertEquals(1, error!!.errorCode)
        assertEquals("cid is missing", error!!.message)
        assertNull(backend.data.testUser.pushCid)
    }

    @Test
    fun noConnectionReachesOnError() {
        // Stopping the backend first makes the request fail to connect; it arrives as a network
        // error carrying the app's network error message.
        backend.stop()
        bind("cid-1")
        assertEquals(listOf("start", "error", "finish"), events)
        assertTrue(error!!.isNetWorkError)
        assertEquals("网络异常，请稍后重试", error!!.message)
    }

    @Test
    fun aClaimedReplyGoesNoFurther() {
        Watcher.claim = true
        bind("cid-1") { Watcher.seen.isNotEmpty() }
        // An extra second of looper time shows that no late callback follows the claimed reply.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf("start"), events)
        assertEquals(1, Watcher.seen.size)
        // The interceptor receives the parsed HttpResponseModel, not raw text.
        assertTrue(Watcher.seen[0] is HttpResponseModel<*>)
    }
}
