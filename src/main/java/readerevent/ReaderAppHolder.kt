/*
 * Typed accessor for reader events on LiveDataBus: the interface's methods name the channels, and
 * a proxy made from the interface serves them.
 */
package readerevent

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import com.dz.business.base.reader.data.ExitReaderAnimationInfo

/** The reader's app-wide event channels (listening progress and state, the exit animation). */
interface ReaderAppHolder : BusEvents {

    companion object {
        /**
         * Built once on the first get and shared, so every caller gets the same proxy.
         */
        private val proxy by lazy { LiveDataBus.newProxy(ReaderAppHolder::class.java) }

        fun get(): ReaderAppHolder = proxy
    }

    /** Listening moved on (a new section or chapter). */
    fun ttsEvent(): TagAwareLiveData<Int>

    /** Listening's play state (2 playing). */
    fun ttsStateEvent(): TagAwareLiveData<Int?>

    /** The reader closed back to the shelf: the cover and the page to animate. */
    fun exitReaderAnimationEvent(): TagAwareLiveData<ExitReaderAnimationInfo>
}
