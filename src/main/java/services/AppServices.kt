/*
 * Names the app's shared events as an interface. LiveDataBus builds a proxy that answers every
 * function or property with a LiveData, which posters write and observers watch. Functions and
 * properties are both just names on the bus, so each member is reached in the same way, as
 * getInstance().ttsState() or getInstance().countdownText.
 */
package services

import app.livedata.BusEvents
import app.livedata.LiveDataBus
import app.livedata.TagAwareLiveData
import com.dz.business.base.reader.data.ExitReaderAnimationInfo
import com.dz.business.base.reader.data.VoiceInfo
import entity.BookEntity

/**
 * App-wide events of listening (TTS), the screen and the reader's return to the shelf, shared
 * through [LiveDataBus]: each member answers with the one LiveData of its name.
 */
interface AppServices : BusEvents {
    /** Whether TTS is playing now. */
    fun ttsPlaying(): TagAwareLiveData<Boolean>

    /** The TTS controller's state. */
    fun ttsState(): TagAwareLiveData<Int>

    /** The TTS speech rate. */
    fun progressPresenter(): TagAwareLiveData<Float>

    /** The TTS voice chosen. */
    val voiceChanged: TagAwareLiveData<VoiceInfo>

    /** The sleep timer's remaining time ("mm:ss"), or its label when off. */
    val countdownText: TagAwareLiveData<String>

    /** The sleep timer was stopped and listening left. */
    fun ttsTimerFinish(): TagAwareLiveData<Int>

    /** Progress through the sections of the chapter being read aloud. */
    val progressLiveData: TagAwareLiveData<Int>

    /** TTS loading: 0 when done. */
    val loadingData: TagAwareLiveData<Int>

    /** TTS moved to the next chapter (the step). */
    fun ttsNextChapter(): TagAwareLiveData<Int>

    /** TTS moved to the previous chapter. */
    fun ttsPrevChapter(): TagAwareLiveData<Int>

    /** Screen off (0) or on (1). */
    fun screenState(): TagAwareLiveData<Int>

    /** A book's reading progress changed. */
    fun getBookEntityLiveData(): TagAwareLiveData<BookEntity>

    /** The reader closes: the shelf plays the book-cover exit animation. */
    fun getExitAnimationLiveData(): TagAwareLiveData<ExitReaderAnimationInfo>

    companion object {
        // Built on the first getInstance call and then kept, so every caller shares this one
        // proxy. AppStore.get and PersonalRouter.get instead build a new proxy each time.
        private val proxy by lazy { LiveDataBus.newProxy(AppServices::class.java) }

        // Touching the lazy value here is what creates the proxy; the companion itself builds
        // nothing.
        fun getInstance(): AppServices = proxy
    }
}
