/*
 * Checks the listening controller in two ways: why a start ends before any speech, and how the
 * reading speed steps and is stored. listen() first writes a short chapter through DBHelper, then
 * starts the controller and pumps the main looper until it is no longer active. Every refusal is
 * read from the latest toast, together with state 7. The speed is reset to 1 in ReaderKV before
 * each test, and the last assertion reads it back through a new SpeedFeature.
 */
package com.dz.business.reader.audio

import android.os.Looper
import app.prefs.AppPrefs
import backend.Backend
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.reader.R
import com.dz.business.reader.load.DBHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import reader.ReaderKV
import app.tts.control.SpeedFeature
import java.time.Duration

/** The listening controller's rules: what ends listening before it starts, and the speed's steps. */
@RunWith(RobolectricTestRunner::class)
class TtsControllerTest {
    private lateinit var backend: Backend
    /**
     * Fetched through getInstance on each use, so every test talks to the same controller object.
     */
    private val player get() = TtsController.getInstance()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        backend = Backend.start()
        AppPrefs.token = backend.data.testUser.token
        ReaderKV.ttsSpeed = 1f
    }

    @After
    fun stop() {
        // Listening is stopped before the backend, so no request of the controller outlives the
        // server.
        player.stopPlayback(false)
        AppPrefs.token = ""
        backend.stop()
    }

    /** Starts listening to a chapter kept on the device, as the reader hands it over. */
    private fun listen(bookId: String, chapterId: String) {
        // The chapter is on the device with text before listening starts, so each failure comes
        // from the book or the server rather than a missing chapter.
        runBlocking(Dispatchers.IO) {
            DBHelper.insertOrUpdateChapter(BaseChapterInfo(bookId = bookId, bookName = "Book", chapterId = chapterId, chapterName = "Chapter 1", content = "Some text."))
        }
        player.start("no-reader-page", bookId, chapterId, "")
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the controller to stop being active, advancing the looper 100
        // ms per round.
        while (player.isActive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun listeningEndsWithItsReasonWhenTheBookIsNotOfferedTheServerIsAwayOrTheChapterIsMissing() {
        listen("9999", "9999001") // a book the server does not have: its config says no listening
        assertEquals("当前书籍暂不支持听书，敬请期待", ShadowToast.getTextOfLatestToast())
        assertEquals(7, player.getState())

        // With the server stopped, the same stored chapter now fails with the network toast.
        backend.stop()
        listen("1001", "1001001")
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals(7, player.getState())

        // This chapter was never stored, and the toast and state are read straight after start,
        // without polling.
        player.start("no-reader-page", "1001", "no-such-chapter", "")
        assertEquals(app.getString(R.string.reader_tts_error), ShadowToast.getTextOfLatestToast())
        assertEquals(7, player.getState())
    }

    @Test
    fun theSpeedGoesInQuarterStepsBetweenHalfAndTwiceAndIsKept() {
        val speed = player.dataPresenter.apply { updateSpeed(1f) }
        // From 1, four quarter steps reach 2. The fifth step stays at 2 and shows the
        // fastest-speed toast.
        repeat(5) { speed.increaseSpeed() }
        assertEquals(2f, speed.speed)
        assertEquals(app.getString(R.string.reader_tts_already_fastest), ShadowToast.getTextOfLatestToast())
        // From 2, six quarter steps reach 0.5, and the seventh shows the slowest-speed toast.
        repeat(7) { speed.decreaseSpeed() }
        assertEquals(0.5f, speed.speed)
        assertEquals(app.getString(R.string.reader_tts_already_slowest), ShadowToast.getTextOfLatestToast())
        assertEquals(0.5f, SpeedFeature(player).speed) // read back from ReaderKV
    }
}
