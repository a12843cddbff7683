/*
 * Declares a bus event as an interface method. LiveDataBus builds a proxy that answers the method
 * with a LiveData, which posters and observers share.
 */
package router

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData

/**
 * Requests of the personal area's components to their page, shared through [LiveDataBus].
 */
interface PersonalRouter : BusEvents {
    /**
     * A picture is to be picked (the feedback page's add tile was tapped): the feedback page
     * asks for the storage permissions and opens the gallery.
     */
    fun pickPicture(): TagAwareLiveData<String>

    companion object {
        // Builds a new proxy on each call. AppServices, by contrast, keeps one proxy lazily.
        fun get(): PersonalRouter = LiveDataBus.newProxy(PersonalRouter::class.java)
    }
}
