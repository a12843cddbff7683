/*
 * Event-bus contract for hiding the red dot; getService asks the live data bus for a new proxy on
 * each call, and observeHideRedDot gives the observable stream.
 */
package reddot

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import com.dz.business.base.store.intent.HideRedDotEvent

interface RedDotService : BusEvents {
    fun observeHideRedDot(): TagAwareLiveData<HideRedDotEvent>

    companion object {
        fun getService(): RedDotService = LiveDataBus.newProxy(RedDotService::class.java)
    }
}
