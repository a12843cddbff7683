/*
 * Checks each branch of the start from the launcher against a local Backend. The branches are
 * agree; refuse, then agree on the hold dialog; refuse twice; refuse with the hold switch off or
 * no answer; agree with the server down; and a later start of an initialised install that shows
 * the server's advert. freshInstall() and close() reset the consent, init and device prefs each
 * test may change, and route the main page to MainPage. launch() builds the splash and the consent
 * dialog it starts, and refuse() builds on it to reach the hold dialog. nextStarted() pumps the
 * looper, moving its clock, until an activity start is recorded.
 */
package com.dz.business.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.navigate
import app.splash.SplashKV
import app.util.ActivityListenerManager
import app.util.ActivityStackManager
import com.dz.business.base.utils.OCPCManager
import backend.Backend
import app.router.intent.Router
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.DebugInfoStore
import com.dz.platform.common.base.ui.PBaseDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start from its launcher on a fresh install: the manifest's launcher activity
 * (SplashActivity) asks for privacy consent first; once given, the device is registered with the
 * server (init 1001) and the splash moves on as the answer says. By name: the test with the server
 * down comes last, as its init request may still be on its way when it ends.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SplashStartTest {

    /** The main page the splash may route on to (its module need not be in the build). */
    class MainPage : Activity()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * lateinit because every test gets a fresh server in freshInstall, and some tests stop it
     * partway through.
     */
    private lateinit var backend: Backend

    @Before
    fun freshInstall() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.appInitialized = false
        // A fresh install is a new process: no OCPC listener from an earlier test's consent and init.
        ActivityListenerManager.removeListener(OCPCManager.onAppActiveListener)
        // Routes the main page to MainPage, so each test can assert the splash's forward by class
        // name.
        MainMR.get().main() navigate MainPage::class.java
        // A zero last-click time keeps the global click throttle from dropping a test's first
        // click.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        ActivityListenerManager.removeListener(OCPCManager.onAppActiveListener) // registered by the init answer
        SplashKV.agreePrivacyPolicy = false
        SplashKV.debugMode = false
        AppPrefs.appInitialized = false
        AppPrefs.personReadPref = -1
        AppPrefs.oaid = ""
        AppPrefs.utdidInited = false
        // Wrapped in runCatching because several tests already stopped the backend themselves;
        // anything thrown by stopping it again is ignored.
        runCatching { backend.stop() }
    }

    /**
     * Advances the looper's clock by the given seconds and runs every task due by then. With 0 it
     * runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the launcher activity; returns it with the privacy dialog it opened. */
    private fun launch(): Pair<SplashActivity, PBaseDialogActivity> {
        // Taken from the manifest, so the assertion below ties the test to the declared launcher
        // activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle()
        // Robolectric records started intents instead of creating the activities, so the dialog is
        // built by hand from the recorded intent.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PBaseDialogActivity::class.java.name, started.component?.className)
        val dialog = Robolectric.buildActivity(PBaseDialogActivity::class.java, started).setup().get()
        // One second on the clock, so tasks the dialog posts with a delay of up to a second have
        // run before its buttons are clicked.
        idle(1)
        return splash to dialog
    }

    /**
     * Runs the main looper until the app starts an activity (the server answers on its own thread),
     * its clock 100 ms on at each turn.
     */
    private fun nextStarted(seconds: Long): Intent? {
        // A real-time deadline, separate from the looper's clock, which moves 100 ms per turn. For
        // example, after 30 turns the looper has gone 3 s on, so the splash's own timeouts can
        // fire within this wait.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity removes the intent it returns, so each start is seen once.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun agreeingRegistersTheDeviceAndFollowsTheAnswer() {
        // A reading preference is known (sent as sex): the answer asks for no guide.
        AppPrefs.personReadPref = 1
        val (splash, dialog) = launch()
        // performClick calls the listener directly, with no touch events.
        dialog.findViewById<View>(R.id.btn_agree).performClick()

        val next = nextStarted(10)
        assertEquals(MainPage::class.java.name, next?.component?.className)
        assertTrue(AppPrefs.appInitialized)
        assertTrue(SplashKV.agreePrivacyPolicy)
        // The init is the first request the server saw after consent.
        assertEquals("1001", backend.received.first())
        // The newest user the server holds is the one this init created, and its id is now stored
        // locally.
        assertEquals(backend.data.users.last().id, AppPrefs.userId)
        assertTrue(splash.isFinishing)

        // Consent started the debug switch (onAgreeProtocol): the debug tool's configuration applies.
        DebugInfoStore.putString(app, "debugInfo", """{"imei":"debug-oaid"}""")
        idle()
        assertEquals("debug-oaid", AppPrefs.oaid)
        assertTrue(SplashKV.debugMode)
    }

    /**
     * Refuses the privacy dialog; returns the splash and the hold dialog's activity, if the switch
     * (1017) asked for it before the splash's one-second wait ran out (the clock 10 ms on at a turn).
     */
    private fun refuse(): Pair<SplashActivity, PBaseDialogActivity?> {
        val (splash, dialog) = launch()
        dialog.findViewById<View>(R.id.btn_refuse).performClick()
        var hold: Intent? = null
        // No wall-clock cap. The loop ends when a hold dialog starts or the splash finishes by
        // itself. The splash's one-second wait takes about 100 turns of 10 ms each.
        while (hold == null && !splash.isFinishing) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // null.also sleeps only when nothing started, giving the server thread time to answer
            // 1017, and leaves hold null.
            hold = shadowOf(app).nextStartedActivity ?: null.also { Thread.sleep(10) }
        }
        // The hold dialog's activity is built only when it was started. Otherwise the pair carries
        // null.
        return splash to hold?.let { Robolectric.buildActivity(PBaseDialogActivity::class.java, it).setup().get().also { idle(1) } }
    }

    @Test
    fun refusingAsksOnceMoreAndAgreeingThenGoesOn() {
        AppPrefs.personReadPref = 1
        val (splash, hold) = refuse()
        // Refusing sends only the switch request, with no init.
        assertEquals(listOf("1017"), backend.received.toList())
        // The splash stays open while the hold dialog asks.
        assertFalse(splash.isFinishing)

        // Confirming on the hold dialog counts as agreeing, so the init flow follows.
        hold!!.findViewById<View>(R.id.tv_determine).performClick()
        assertEquals(MainPage::class.java.name, nextStarted(10)?.component?.className)
        assertTrue(SplashKV.agreePrivacyPolicy)
        // 1001 is sent; the push binding (1006) may follow it at once.
        assertTrue(backend.received.toString(), "1001" in backend.received)
    }

    @Test
    fun refusingTheHoldDialogTooLeavesTheApp() {
        val (splash, hold) = refuse()
        // Cancelling on the hold dialog is the second refusal.
        hold!!.findViewById<View>(R.id.tv_cancel).performClick()
        idle(1)

        assertTrue(splash.isFinishing)
        assertFalse(SplashKV.agreePrivacyPolicy)
        assertEquals(listOf("1017"), backend.received.toList())
        // Nothing else is started after the second refusal.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withTheHoldSwitchOffOrNoAnswerOneRefusalLeaves() {
        // The switch answer says no hold dialog, so one refusal is final.
        backend.data.privacyHoldSwitch = false
        val (splash, hold) = refuse()
        assertNull(hold)
        assertTrue(splash.isFinishing)
        assertEquals(listOf("1017"), backend.received.toList())
        // Finishes the first splash before launching a second one.
        splash.finish()

        // No answer: the splash leaves after waiting a second for it.
        backend.stop()
        val (again, none) = refuse()
        assertNull(none)
        assertTrue(again.isFinishing)
        assertFalse(SplashKV.agreePrivacyPolicy)
    }

    @Test
    fun withTheServerDownTheSplashMovesOnAfterItsTimeout() {
        // Stopped before launch, so the init after consent cannot be answered.
        backend.stop()
        val (splash, dialog) = launch()
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        idle(1)
        // One second in, the splash is still waiting for the init answer.
        assertFalse(splash.isFinishing)

        // No init answer: after 3 seconds an uninitialised install goes to the reading preferences.
        idle(3)
        // Three more seconds pass the splash's timeout. With appInitialized false, it goes to the
        // reading preferences.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ReadPreferActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        assertFalse(AppPrefs.appInitialized)
    }

    @Test
    fun anInitialisedInstallShowsTheServersAdvertAndItsButtonLeadsToItsLink() {
        // Consent given, init done, a reading preference and the utdid flag set: together these
        // make this a returning start.
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.appInitialized = true
        AppPrefs.personReadPref = 1
        AppPrefs.utdidInited = true
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

        // No consent dialog this time; the advert of the init answer shows once its picture loaded
        // (the clock stands still meanwhile, so the splash's own timeout does not cut in).
        val button = splash.findViewById<View>(R.id.cl_action)
        val end = System.currentTimeMillis() + 10_000
        // idle() with no time keeps the looper clock still. Only the wall clock bounds this wait,
        // at ten seconds.
        while (button.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, button.visibility)
        idle(1) // past the click throttle; the advert's countdown (3 s) runs on
        button.performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainPage::class.java.name, next?.component?.className)
        // parseIntent turns the recorded Intent back into the router's MainIntent, whose
        // forwardDeepLink carries the advert's link.
        val link = (Router.getInstance().parseIntent(next) as MainIntent).forwardDeepLink.orEmpty()
        assertTrue(link, link.startsWith("dz://android?action=book_detail"))
        assertTrue(splash.isFinishing)
        // Its exposure (type 1) and click (type 0) are reported to the server (1523, through MainModule's ActivityTracker).
        val reported = { backend.data.users.flatMap { it.operateReports.keys }.filter { it.startsWith("advert-") } }
        val until = System.currentTimeMillis() + 10_000
        // The reports reach the server from other threads, so this polls until both arrive or ten
        // seconds pass.
        while (reported().size < 2 && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
        assertEquals(setOf("1", "0"), reported().map { it.substringAfter('/') }.toSet())
    }
}
