/*
 * Runs the app's third-party speech reading end to end against a local Backend. Before each test,
 * start() starts the backend, signs in its test user by token and registers a listener. The
 * listener turns each callback into a string in events, so assertions can compare the exact
 * sequence. Android does not start services under Robolectric, so runServices() plays that part.
 * waitFor() keeps delivering service starts and advancing the main looper until a condition holds.
 * stop() removes the listener and stops reading. It then delivers any pending starts before
 * destroying the services, and only after that clears the token and stops the backend.
 */
package tts.xo

import android.app.Service
import android.os.Looper
import backend.Backend
import app.prefs.AppPrefs
import com.dz.business.reader.data.VoiceListConf
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.network.withOnSuccess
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
import reader.xo.base.TextSection
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.base.TtsListener
import tts.xo.base.TtsManager
import java.time.Duration

/**
 * The third-party speech path: TtsManager drives TtsThirdService, whose BdServer sends each
 * paragraph to the speech server that 1311 names (the backend stand-in) and plays its MP3 with
 * ExoPlayer. The test plays the system's part for the services the app starts.
 */
@RunWith(RobolectricTestRunner::class)
class TtsEngineTest {
    private lateinit var backend: Backend
    /**
     * Keyed by service class name. A service is created once, then receives every later start, as
     * a running service would.
     */
    private val services = mutableMapOf<String, ServiceController<Service>>()
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val listener = object : TtsListener {
        override fun onSynthesizeSuccess(fid: String, section: TextSection?) {}
        override fun onSynthesizeError(fid: String, section: TextSection?, code: Int, msg: String) { events += "synthesize error $code" }
        override fun onPlayError(fid: String, section: TextSection?, code: Int, msg: String) { events += "play error $code" }
        override fun onPlayProgressChange(fid: String, section: TextSection?, index: Int, count: Int) { events += "paragraph $index/$count" }
        override fun onPlayComplete(fid: String) { events += "complete" }
    }

    @Before
    fun start() {
        backend = Backend.start()
        AppPrefs.token = backend.data.testUser.token
        // Registered before any reading starts, so no callback is missed.
        TtsManager.addListener(app, listener)
    }

    @After
    fun stop() {
        TtsManager.removeListener(app, listener)
        TtsManager.stop(app)
        // Delivers any starts made by TtsManager.stop before the services are destroyed.
        runServices()
        services.values.forEach { it.destroy() }
        AppPrefs.token = ""
        backend.stop()
    }

    /**
     * Two paragraphs of chapter f1, indexes 0 and 1, which the listener reports as 0/2 and 1/2.
     */
    private val sections = listOf(TextSection("f1", 0, "Chapter 1"), TextSection("f1", 1, "The River Gate, chapter 1. ".repeat(3)))

    @Test
    fun theServersSpeechIsPlayedParagraphByParagraphAndAStrangeTokenIsRefused() {
        var conf: VoiceListConf? = null
        // conf stays null until the voice list request succeeds, which waitFor polls for.
        ReaderNetwork.get().fetchVoiceList().withSpeechParams("1001", "").withOnSuccess { conf = it?.data }.execute()
        waitFor { conf != null }
        val voice = conf!!.voiceInfoList!!.first()
        // The reading uses the first voice offered. The first argument of ThirdInfo is the token
        // from the reply's sn.
        TtsManager.setDataSource(app, SectionInfo("f1", sections), ThirdInfo(conf!!.sn!!, voice.speechId!!, "5", voice.serverUrl!!))
        TtsManager.start(app, 0)
        waitFor { "complete" in events }
        // The exact list: no error of any kind, one progress event per paragraph in order, then
        // complete.
        assertEquals(listOf("paragraph 0/2", "paragraph 1/2", "complete"), events)

        // A token the server did not hand out: its JSON error (err_no 502) stops the reading.
        events.clear()
        TtsManager.setDataSource(app, SectionInfo("f1", sections), ThirdInfo("not-a-token", voice.speechId!!, "5", voice.serverUrl!!))
        TtsManager.start(app, 0)
        waitFor { "play error 502" in events }
        // The synthesis error must be reported before the play error that ends the reading.
        assertEquals("synthesize error 502", events.first())
    }

    /** The system's part: creates the services the app starts and hands them each start. */
    @Suppress("UNCHECKED_CAST")
    private fun runServices() {
        // generateSequence stops at the first null, once no started intent is queued. Each intent
        // starts the service named by its component, with flags 0 and start id 1.
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
                .withIntent(intent).startCommand(0, 1)
        }
    }

    /** Lets the clock run on, with real time between steps for the stand-in, until done. */
    private fun waitFor(done: () -> Boolean) {
        // At most 600 rounds, each moving the looper clock on by 100 ms (60 s of looper time) plus
        // at least 5 ms of real time. The final assert prints events, so a timeout shows what did
        // arrive.
        repeat(600) {
            if (done()) return
            runServices()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        assertTrue("events $events", done())
    }
}
