/*
 * Declares a bus-event interface with a nullable string name stream; resolve obtains a proxy for
 * it from LiveDataBus.
 */
package app.api2

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData

interface KeyedService : BusEvents {
    val name: TagAwareLiveData<String?>

    companion object {
        fun resolve(): KeyedService = LiveDataBus.newProxy(KeyedService::class.java)
    }
}
