/*
 * Runs the reading-preference page against a local Backend started for each test. The first test
 * follows a fresh install from the splash through the consent dialog to the guide, picks a card,
 * and checks the stored preference, the main page it opens and the request codes the server saw.
 * The second test opens the page from the settings and checks that a refused request keeps the
 * page. Since Robolectric does not launch started activities, each step takes the next started
 * intent and builds it by hand. The prefs are static and shared across tests, so setup and
 * teardown reset them to a fresh install.
 */
package com.dz.business.personal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityListenerManager
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.OCPCManager
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.platform.common.base.ui.PBaseDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The reading-preference guide (route `guide`): a fresh install whose init answer (1001) asks for
 * the guide goes from the splash to ReadPreferActivity; the choice is sent to the server (1004),
 * kept on the device and the main page opens. From the settings (not the guide) a failed request
 * keeps the page and the stored preference.
 */
@RunWith(RobolectricTestRunner::class)
class ReadPreferTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun freshInstall() {
        // Each test gets its own server, so its received request codes and user data start empty.
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.appInitialized = false
        // -1 is the value for no preference chosen; the settings test stores 1 and expects it to
        // become 2.
        AppPrefs.personReadPref = -1
        ThrottledClickListener.lastGlobalClickTime = 0L
        // An earlier test's init request may still count as in flight (its answer was never run
        // on that test's looper), which would keep this start from asking the server.
        InitUtil::class.java.getDeclaredField("initializing").apply { isAccessible = true }.setBoolean(null, false)
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        ActivityListenerManager.removeListener(OCPCManager.onAppActiveListener) // registered by the init answer
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.appInitialized = false
        AppPrefs.personReadPref = -1
        AppPrefs.personAlreadyExistsReadPref = false
        AppPrefs.token = ""
        // runCatching lets the rest of the teardown stand even if stopping the server throws.
        runCatching { backend.stop() }
    }

    /** Runs the main looper (clock 100 ms on at each turn) until the app starts an activity. */
    private fun nextStarted(seconds: Long): Intent? {
        // The deadline is real time because server answers arrive on another thread; for example,
        // seconds = 2 gives a 2000 ms budget, while each pass also moves the looper clock 100 ms
        // so delayed posts run.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first started intent ends the wait; null after the deadline means nothing was
            // started.
            shadowOf(app).nextStartedActivity?.let { return it }
            // The short sleep gives the backend's thread time to answer before the looper runs
            // again.
            Thread.sleep(20)
        }
        return null
    }

    /** Taps a view a second after the last tap (clicks closer together are dropped). */
    private fun tap(page: Activity, id: Int) {
        // One second of looper time puts this tap past the global click throttle, however soon it
        // follows the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(id).performClick()
    }

    @Test
    fun aNewUserChoosesInTheGuideAndTheMainPageOpens() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // With no stored consent, the splash first starts the consent dialog.
        val consent = nextStarted(2)!!
        assertEquals(PBaseDialogActivity::class.java.name, consent.component?.className)
        val dialog = Robolectric.buildActivity(PBaseDialogActivity::class.java, consent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<View>(com.dz.business.splash.R.id.btn_agree).performClick()

        // The new guest's init answer asks for the guide.
        val guide = nextStarted(10)
        assertEquals(ReadPreferActivity::class.java.name, guide?.component?.className)
        val page = Robolectric.buildActivity(ReadPreferActivity::class.java, guide).setup().get()
        // In guide mode the skip link shows, the confirm button is hidden and no card is marked
        // yet.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_jump).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_ok).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.view_girl).visibility)

        // In the guide a single card tap both marks the card and sends the choice, which opens the
        // main page and finishes the guide.
        tap(page, R.id.cl_girl)
        val next = nextStarted(2)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.view_girl).visibility)
        assertTrue(page.isFinishing)
        // The girl card stores 2; the boy card, which the settings test marks from 1, is the other
        // value.
        assertEquals(2, AppPrefs.personReadPref)
        assertTrue(AppPrefs.appInitialized)

        val end = System.currentTimeMillis() + 5_000
        // The 1004 request may still be on its way after the page finished, so the test waits in
        // real time for the server to get it; the further 200 ms gives any later request time to
        // arrive, so the exact list check below would catch it.
        while ("1004" !in backend.received && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        // Only 1001 and 1004 are compared, in order; any other codes sent at start are ignored.
        assertEquals(listOf("1001", "1004"), backend.received.filter { it == "1001" || it == "1004" })
        // The new guest is the last user the server created, and its sex field holds the chosen 2.
        assertEquals(2, backend.data.users.last().sex)
    }

    @Test
    fun fromTheSettingsARefusedRequestKeepsThePageAndARetryStoresTheChoice() {
        // An initialized install that already chose 1, but with no token, so the server will not
        // know the user.
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.appInitialized = true
        AppPrefs.personReadPref = 1
        // isGuide = false selects the settings mode: the confirm button shows and the stored
        // choice is marked.
        PersonalMR.get().readPrefer().apply { isGuide = false }.start()
        val page = Robolectric.buildActivity(ReadPreferActivity::class.java, nextStarted(1)).setup().get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_ok).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_jump).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.view_boy).visibility)

        // Outside the guide a choice only marks the card; the button sends it.
        tap(page, R.id.cl_girl)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(backend.received.isEmpty())

        // The server knows no such user: the page stays with the server's message, nothing is stored.
        tap(page, R.id.tv_ok)
        // The failure answer comes from the backend's thread and its toast is posted to the main
        // looper, so the looper runs until the toast appears.
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("no user, init first", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        assertEquals(1, AppPrefs.personReadPref)

        // A failed request lifts the 60 s limit: signed in, the user sends again at once.
        AppPrefs.token = backend.data.testUser.token
        tap(page, R.id.tv_ok)
        runUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(2, AppPrefs.personReadPref)
        // The change lands on the test user on the server side, not on a guest.
        assertEquals(2, backend.data.testUser.sex)
    }

    /**
     * Like nextStarted, but for any condition and with a fixed 5 s real-time limit; it returns
     * without failing when time runs out, so the assertion after each call is what reports a
     * timeout.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
