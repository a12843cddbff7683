package com.dz.business.track

import app.device.info.DeviceInfo2
import com.dz.business.base.api.BBaseTrack
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.base.module.AppModule
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trackimpl.BaseTrackImpl

@RunWith(RobolectricTestRunner::class)
class TrackEventTest {

    @Test
    fun anEventBuiltByTheAppReachesSensorsWithItsProperties() {
        // TrackModule is loaded from the manifest's meta-data and registers the tracking service.
        assertTrue(BBaseTrack.getInstance() is BaseTrackImpl)
        // Agreeing to the privacy policy starts the tracker, which starts the Sensors SDK.
        AppModule.onAgreeProtocol(true)
        val sent = LinkedBlockingQueue<Pair<String, JSONObject>>()
        SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, properties ->
            sent.add(name to JSONObject(properties.toString()))
            true
        }

        DzTrackEvents.get().launchBookEvent().bookId("11010119437").launchType("push").track()

        var event: Pair<String, JSONObject>? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (event == null && System.currentTimeMillis() < deadline) {
            event = sent.poll(200, TimeUnit.MILLISECONDS)?.takeIf { it.first == "launchBook" }
        }
        assertNotNull(event)
        assertEquals("11010119437", event!!.second.getString("book_id"))
        assertEquals("push", event.second.getString("launch_type"))
        // The tracker's public properties ride along with each event.
        assertEquals(DeviceInfo2.getAppChannel(), event.second.getString("chid"))
    }
}
