/*
 * Drives the reader's listening feature end to end under Robolectric. Each test opens a book
 * through the reader route, taps the listen button, and then polls the TtsController instance's
 * state and presenters while the main looper runs on. The app starts and stops services through
 * Robolectric's shadow application, not a real system. So runServices creates, starts and destroys
 * them by hand before every tap, idle and poll step. It keeps their controllers in the services
 * map so that teardown can destroy whatever is still running. Setup resets the database, the
 * stored voice and the speed, so a value kept by one test cannot reach the next.
 */
package com.dz.business.reader.audio

import app.sync.freshDatabase
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.ui.page.ReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import reader.ReaderKV
import java.time.Duration

/**
 * Listening (TTS) from the reader's menu, on the backend stand-in: its listening config (1311) and
 * speech server, whose MP3 the app's ExoPlayer plays in TtsThirdService. The test plays the
 * system's part for the services the app starts and stops.
 */
@RunWith(RobolectricTestRunner::class)
class TtsListenTest {
    /**
     * Started fresh in each setup and stopped in teardown. Its received collection holds the
     * request codes the app has sent, which the tests check.
     */
    private lateinit var backend: Backend
    /**
     * Keyed by service class name. A second start of the same service reuses its controller and
     * only gets another startCommand. An entry leaves when the app stops that service, and
     * teardown destroys the rest.
     */
    private val services = mutableMapOf<String, ServiceController<Service>>()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use calls getInstance afresh. Setup and teardown reset what the tests
     * change on it.
     */
    private val player get() = TtsController.getInstance()

    @Before
    fun start() {
        // Closes any activities a previous test left open before anything else starts.
        ActivityStackManager.finishAll()
        freshDatabase()
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        // The backend must be running before its test user's token can be stored as the signed-in
        // session.
        AppPrefs.token = backend.data.testUser.token
        backend.data.testUser.shelf.addAll(listOf("1001", "1003")) // opened from the shelf
        // Cleared so the first test can check that listening picks and stores a voice by itself.
        ReaderKV.ttsVoiceId = ""
        // The speed is kept in ReaderKV, so it is put back to 1 before the speed test. From 1,
        // four steps of 0.25 reach 2, and the fifth tap only raises the toast.
        player.dataPresenter.updateSpeed(1f)
    }

    @After
    fun stop() {
        // Playback is stopped first, then activities close and any remaining service controllers
        // are destroyed, so nothing the player started outlives the test.
        player.stopPlayback(false)
        ActivityStackManager.finishAll()
        services.values.forEach { it.destroy() }
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun listeningReadsTheChapterAloudAndGoesOnToTheNext() {
        val reader = openReader("1001", "1001001")
        tap(reader.viewBinding.menuComp.mViewBinding.ivTts)
        // Default budget: at least 100 steps of 100 ms of looper time, and at least ten real
        // seconds.
        waitFor { player.getState() == 3 }
        assertTrue("1311" in backend.received)
        assertEquals("voice-0", ReaderKV.ttsVoiceId) // the first voice is taken and kept
        // Captured so the next poll can tell when the highlighted paragraph has moved on.
        val first = player.playerPresenter.currentSection!!
        // The highlight moves paragraph by paragraph, then the next chapter is read.
        waitFor(120) { player.playerPresenter.currentSection?.paragraphIndex != first.paragraphIndex }
        // Checks the state as well as the chapter id, so the chapter switch alone does not end the
        // wait before playback of the new chapter resumes.
        waitFor(300) { player.chapterPresenter.chapterEntity?.chapterId == "1001002" && player.getState() == 3 }
        assertEquals("1001002", reader.viewBinding.readerLayout.getCurrentDocInfo().fid)

        // The notification's pause button pauses, and the menu's exit stops listening.
        val pause = notification().actions.single { it.title == "暂停" || it.title == "播放" }
        pause.actionIntent.send()
        waitFor { player.getState() == 4 }
        // Re-read on each poll, since notification() takes the last notification posted, not a
        // kept instance.
        waitFor { notification().actions[1].title == "暂停" } // the notification shows the pause too
        // Uses the default argument, unlike teardown's stopPlayback(false).
        player.stopPlayback()
        waitFor { player.getState() == 7 }
    }

    @Test
    fun speedAndSleepTimerAreKept() {
        val reader = openReader("1001", "1001001")
        tap(reader.viewBinding.menuComp.mViewBinding.ivTts)
        waitFor { player.getState() == 3 }
        val menu = reader.viewBinding.menuTtsComp.mViewBinding
        // Speed: steps of 0.25 up to 2, kept in ReaderKV.
        repeat(5) { tap(menu.compSpeechRate.mViewBinding.tvAccelerate) }
        assertEquals(2f, ReaderKV.ttsSpeed)
        assertEquals("已经是最快语速了", ShadowToast.getTextOfLatestToast())
        // Sleep timer: 15 minutes on, then listening stops by itself.
        tap(reader.viewBinding.menuTtsComp.mViewBinding.layoutTimer)
        waitFor { reader.viewBinding.menuTtsTimerListComp.visibility == android.view.View.VISIBLE }
        // The first row of the timer list, which the next assertion ties to 15 minutes.
        tap(items(reader.viewBinding.menuTtsTimerListComp.mViewBinding.rvTts)[0])
        assertEquals(15, player.configPresenter.minutes)
        // Paused before the clock jumps, so the stop seen afterwards comes from the timer and not
        // from reading to the end of the chapter.
        player.pausePlayback(false)
        // One jump of the main looper to 15 minutes and 1 second, just past the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15).plusSeconds(1))
        // State 7 is the same state the first test reaches after stopPlayback.
        assertEquals(7, player.getState())
    }

    @Test
    fun listeningStopsAtALockedChapterAndDoesNotStartOnIt() {
        // Book 1003's second chapter is not bought: listening reaches it and waits for payment (state 5).
        val reader = openReader("1003", "1003001")
        tap(reader.viewBinding.menuComp.mViewBinding.ivTts)
        // Up to 300 seconds of looper time, enough for the whole first chapter to be read.
        waitFor(300) { player.getState() == 5 }
        val needToPay = app.getString(com.dz.business.reader.R.string.reader_tts_need_to_pay)
        // Cleared so the assertion sees only the toast raised by playOrPay.
        ShadowToast.reset()
        player.playOrPay()
        assertEquals(needToPay, ShadowToast.getTextOfLatestToast())
        player.stopPlayback(false)
        idle()
        // On the locked chapter, listen does not start.
        ShadowToast.reset()
        tap(reader.viewBinding.menuComp.mViewBinding.ivTts)
        assertEquals(needToPay, ShadowToast.getTextOfLatestToast())
        assertEquals(7, player.getState())
    }

    @Test
    fun theListeningMenuActsOnTheWordsTapped() {
        val reader = openReader("1001", "1001001")
        tap(reader.viewBinding.menuComp.mViewBinding.ivTts)
        waitFor { player.getState() == 3 }
        val menu = reader.viewBinding.menuTtsComp
        reader.refreshTtsMenu() // a tap in the page's middle while listening
        // Lets the menu lay out, so tapWords finds its words shown and sized.
        idle()
        tapWords(menu, "暂停")
        waitFor { player.getState() == 4 }
        tapWords(menu, "播放")
        waitFor { player.getState() == 3 }
        tapWords(menu, "下一章")
        waitFor { player.chapterPresenter.chapterEntity?.chapterId == "1001002" && player.getState() == 3 }
        tapWords(menu, "定时")
        waitFor { reader.viewBinding.menuTtsTimerListComp.visibility == android.view.View.VISIBLE }
        tapWords(reader.viewBinding.menuTtsTimerListComp, "关闭")
        // Closing the timer list brings the listening menu back into view.
        waitFor { menu.visibility == android.view.View.VISIBLE }
        tapWords(menu, "退出听书")
        waitFor { player.getState() == 7 }
    }

    /** A finger on the words: the nearest view around them that takes clicks, only where it is laid out. */
    private fun tapWords(root: android.view.View, words: String) {
        // single fails if the words are shown zero times or more than once, so a tap cannot land
        // on the wrong copy.
        val text = all(root).single { it is android.widget.TextView && it.text.toString() == words && it.isShown }
        // Walks up the parent chain to the first clickable view. The text itself counts if it is
        // clickable, and first throws if no ancestor is.
        val target = generateSequence(text) { it.parent as? android.view.View }.first { it.isClickable }
        // Zero size means the view was never laid out. Hitting root would mean no smaller
        // clickable view holds the words. Both fail, with the size in the message.
        assertTrue("$words: ${target.width}x${target.height}", target.width > 0 && target.height > 0 && target != root)
        tap(target)
    }

    /**
     * Depth-first list of the view and all its descendants, parent before children.
     */
    private fun all(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { items(it).flatMap(::all) } ?: emptyList())

    private fun items(list: android.view.ViewGroup): List<android.view.View> =
        (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * The last notification the app posted, read through the shadow notification manager.
     */
    private fun notification(): Notification =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()

    private fun openReader(bookId: String, chapterId: String): ReaderActivity {
        // Under Robolectric the route only records an activity start. The recorded intent is then
        // built into a real activity below.
        ReaderMR.get().reader().apply { this.bookId = bookId; this.chapterId = chapterId }.start()
        var intent: Intent? = null
        // Keeps the first intent found, because nextStartedActivity consumes it and a later poll
        // would return null.
        waitFor { intent = intent ?: shadowOf(app).nextStartedActivity; intent != null }
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().visible().get()
        // Ready once the page shows the requested chapter and the backend has seen request 1306.
        waitFor { reader.viewBinding.readerLayout.getCurrentDocInfo().fid == chapterId && "1306" in backend.received }
        return reader
    }

    private fun tap(view: android.view.View) {
        // Services first, so a start queued by the previous step is already running when the tap
        // lands.
        runServices()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's taps are apart
        // Zeroed so the app's global click throttle never drops a tap that follows the previous
        // one closely.
        ThrottledClickListener.lastGlobalClickTime = 0L
        view.performClick()
        idle()
    }

    /** The system's part: creates the services the app starts, hands them each start, destroys the stopped ones. */
    @Suppress("UNCHECKED_CAST")
    private fun runServices() {
        val shadow = shadowOf(app)
        // Drains every queued start. A service already in the map gets only another startCommand,
        // and a new one is created first.
        generateSequence { shadow.nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            val controller = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            // Every start is delivered with flags 0 and start id 1.
            controller.withIntent(intent).startCommand(0, 1)
        }
        // Stopped services are removed and destroyed. A stop for a service never created here does
        // nothing, because remove returns null.
        generateSequence { shadow.nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
    }

    private fun idle() {
        runServices()
        // Runs only tasks already due and does not move the clock, so timed tasks stay pending.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the clock run on (a second a step, real time between for the stand-in) until done. */
    private fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        // The real-time end is ten seconds away whatever seconds is.
        val end = System.currentTimeMillis() + 10_000
        var steps = 0
        // Loops while not done and either fewer than seconds × 10 steps have run or ten real
        // seconds have not passed. For example, waitFor(120) allows at least 1200 steps of 100 ms.
        while (!done() && (steps++ < seconds * 10 || System.currentTimeMillis() < end)) {
            runServices()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A short real sleep so the backend, answering on its own threads, can reply between
            // steps.
            Thread.sleep(5)
        }
        // Checks done once more, so a timeout fails with the player's state, the requests seen and
        // the last toast.
        assertTrue("state ${player.getState()}, received ${backend.received}, toast ${ShadowToast.getTextOfLatestToast()}", done())
    }
}
