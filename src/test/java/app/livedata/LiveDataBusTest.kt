/*
 * Checks two things about SearchEvents. Proxies from separate getInstance() calls must share one
 * text event. An observer added after a value was set must receive only values set later, not the
 * stored one.
 */
package app.livedata

import androidx.lifecycle.Observer
import com.dz.business.base.search.SearchEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {

    @Test
    fun aPosterAndALaterObserverMeetOnOneEventAndOnlyNewValuesArrive() {
        // Each getInstance() builds a new proxy; both must answer with the same event.
        val poster = SearchEvents.getInstance()
        val listener = SearchEvents.getInstance()
        assertSame(poster.getTextEvent(), listener.getTextEvent())

        // Set before any observer exists; a replaying event would hand it over, and the list would
        // then start with "before".
        poster.getTextEvent().setLatestValue("before")
        val received = mutableListOf<String>()
        listener.getTextEvent().observeForever(Observer { received.add(it) })
        poster.getTextEvent().setLatestValue("after")

        assertEquals(listOf("after"), received)
    }
}
