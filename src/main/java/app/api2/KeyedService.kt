package app.api2

import app.livedata.BusService
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData

interface KeyedService : BusService {
    val name: TagAwareLiveData<String?>

    companion object {
        // Asks LiveDataBus for a proxy that implements this interface.
        fun resolve(): KeyedService = LiveDataBus.newProxy(KeyedService::class.java)
    }
}
