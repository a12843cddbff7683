/*
 * Declares the app's settings events as LiveData getters, served by one proxy built from the
 * interface.
 */
package event

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData

/**
 * App-wide notices about the user's settings: the personalised-recommendation switch changed
 * (posted by the settings page once the server stored the change).
 */
interface NotificationCenter : BusEvents {

    fun personalizeChanged(): TagAwareLiveData<Boolean>

    companion object {
        // Built once with the companion, so every caller shares this proxy.
        val instance: NotificationCenter =
            LiveDataBus.newProxy(NotificationCenter::class.java) as NotificationCenter
    }
}
