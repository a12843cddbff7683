package com.dz.business.track

import app.device.info.DeviceInfo2
import backend.Backend
import com.dz.business.base.api.BBaseTrack
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trackimpl.BaseTrackImpl

/**
 * Consent starts the tracker; an event the app builds reaches this machine's Sensors receiver
 * (the SDK, pointed at the test host) and the in-house log service, with its properties.
 */
@RunWith(RobolectricTestRunner::class)
class TrackEventTest {

    /**
     * Created with each test instance, so every test gets its own backend, and stop() shuts it
     * down afterwards.
     */
    private val backend = Backend.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun anEventBuiltByTheAppReachesSensorsAndTheLogServiceWithItsProperties() {
        // TrackModule is loaded from the manifest's meta-data and registers the tracking service.
        assertTrue(BBaseTrack.getInstance() is BaseTrackImpl)
        // The manifest's network permissions, as an install grants them (the SDK sends only with them).
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
        // Comes after the permissions are granted, so the tracker has them once consent starts it.
        AppModule.onAgreeProtocol(true)
        // The SDK is one per process and an earlier test of this JVM may have started it: this test's host.
        SensorsDataAPI.sharedInstance().setServerUrl("${backend.url}/sa?project=demo")
        // The SDK may invoke the callback on another thread, so captured events go into a
        // thread-safe queue that the test thread drains.
        val sent = java.util.concurrent.LinkedBlockingQueue<Pair<String, org.json.JSONObject>>()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, properties ->
            sent.add(name to org.json.JSONObject(properties.toString()))
            // Answers true for every event, so this callback holds nothing back; the receiver
            // check below needs the event to go on and be sent.
            true
        }

        // The book id is checked at the log service and at the receiver, and the launch type at
        // the SDK callback.
        DzTrackEvents.get().launchBookEvent().bookId("11010119437").launchType("push").track()

        // The in-house log service on this machine gets the event with its properties.
        val logged = await { backend.logs.firstOrNull { it.first == "launchBook" } }
        assertNotNull(logged)
        assertEquals("11010119437", logged!!.second.get("book_id").asString)
        // The Sensors SDK takes it with its properties and the tracker's public ones.
        val event = await { generateSequence { sent.poll() }.firstOrNull { it.first == "launchBook" } }
        assertNotNull(event)
        assertEquals("push", event!!.second.getString("launch_type"))
        assertEquals(DeviceInfo2.getAppChannel(), event.second.getString("chid"))
        // The SDK sends its batch (as it does on its timer) to this machine's receiver.
        var received: Pair<String, com.google.gson.JsonObject>? = null
        // One flush can run before the event is ready to send, so the loop flushes again every
        // second, for at most 20 s in all.
        val end = System.currentTimeMillis() + 20_000
        while (received == null && System.currentTimeMillis() < end) {
            SensorsDataAPI.sharedInstance().flush()
            received = await(1000) { backend.sensors.firstOrNull { it.first == "launchBook" } }
        }
        // If the deadline passes with nothing received, received is null and the !! throws, which
        // fails the test.
        assertEquals("11010119437", received!!.second.get("book_id").asString)
    }

    /**
     * Reads once at once, then idles the main looper, sleeps 50 ms and reads again until the value
     * is non-null or ms have passed; with ms 1000 that is about 20 rounds. On timeout it returns
     * null and leaves the failure to the caller's assertion.
     */
    private fun <T> await(ms: Long = 10_000, read: () -> T?): T? {
        val end = System.currentTimeMillis() + ms
        var value = read()
        while (value == null && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            value = read()
        }
        return value
    }
}
