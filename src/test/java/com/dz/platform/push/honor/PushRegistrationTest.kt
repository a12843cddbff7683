/*
 * Launches SplashActivity on an install already past its first run, and checks which server calls
 * follow: init, the push-token binding, and the open report of a push launch. Setup binds the main
 * route to the empty MainPage and clears the user, so init creates a guest. Answers arrive on the
 * backend's own thread, so tests poll with runUntil. close() waits for the init answer before it
 * resets the prefs, the listener and the token error, so the next test starts fresh.
 */
package com.dz.platform.push.honor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.prefs.AppPrefs
import app.router.intent.navigate
import app.splash.SplashKV
import app.util.ActivityListenerManager
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.base.utils.OCPCManager
import com.dz.business.splash.ui.SplashActivity
import com.hihonor.push.sdk.HonorPushClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Push on the start path: once init (1001) succeeded, the splash registers the Honor push token
 * (HonorModule from the manifest's meta-data) with the server (1006); a launch from a push
 * reports the push's open (1019).
 */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {

    /**
     * An empty activity for the main route, so the splash's final start can be checked by class
     * name.
     */
    class MainPage : Activity()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun initialisedInstall() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        // These prefs describe an install past its first run, and close() resets each of them.
        AppPrefs.appInitialized = true
        AppPrefs.personReadPref = 1
        AppPrefs.utdidInited = true
        // No user or token, so init registers a new guest, and the binding then targets that
        // guest.
        AppPrefs.userId = ""
        AppPrefs.token = ""
        MainMR.get().main() navigate MainPage::class.java
    }

    @After
    fun close() {
        // The init answer is awaited (InitUtil starts no second init while one is on its way).
        runUntil { AppPrefs.userId.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        ActivityStackManager.finishAll()
        ActivityListenerManager.removeListener(OCPCManager.onAppActiveListener) // registered by the init answer
        // Back to 0, under which the client gives a token.
        HonorPushClient.getInstance().tokenError = 0
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.appInitialized = false
        AppPrefs.personReadPref = -1
        AppPrefs.utdidInited = false
        AppPrefs.utdid = ""
        AppPrefs.token = ""
        AppPrefs.userId = ""
        // runCatching stops a failing backend stop from hiding the test's own result.
        runCatching { backend.stop() }
    }

    /** Runs the main looper (the server answers on its own thread) until [done] or 10 s passed. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Defaults to the launcher intent, as a tap on the icon would send. setup() runs create, start
     * and resume.
     */
    private fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!) =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

    @Test
    fun afterInitThePushTokenIsBoundToTheUser() {
        start()
        // Waits until any user has a push id, then requires that user to be the guest that init
        // made.
        runUntil { backend.data.users.any { it.pushCid != null } }

        val user = backend.data.users.single { it.id == AppPrefs.userId }
        assertTrue(user.guest && user.pushCid.orEmpty().isNotEmpty())
        assertEquals("6", user.pushPlatform)
        // Filtering keeps only these two codes, so the assert checks that each was sent once and
        // that 1001 came before 1006.
        assertEquals(listOf("1001", "1006"), backend.received.filter { it == "1001" || it == "1006" })
    }

    @Test
    fun withoutAPushTokenNothingIsBound() {
        // A nonzero tokenError makes the client give no token. close() sets it back to 0.
        HonorPushClient.getInstance().tokenError = 907122036
        start()
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        // One more second of looper time, so that a binding arriving late would still be seen by
        // the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(backend.received.contains("1001"))
        assertFalse(backend.received.contains("1006"))
        assertTrue(backend.data.users.all { it.pushCid == null })
    }

    /**
     * A blacklisted device: init tells the app so and it drops its device id; the server then
     * refuses the binding (no user of that device). The app only logs it and goes on.
     */
    @Test
    fun theServerRefusesTheBindingOfABlacklistedDevice() {
        AppPrefs.utdid = "device-7"
        backend.data.blacklistedDevices.add("device-7")
        start()
        // Two waits: first for the refused 1006, then for the splash to start its next page, which
        // shows the refusal did not stop the start.
        runUntil { backend.received.contains("1006") }
        runUntil { shadowOf(app).peekNextStartedActivity() != null }

        assertTrue(backend.received.contains("1006"))
        // Init reported the device as blacklisted, so the app dropped its device id.
        assertEquals("", AppPrefs.utdid)
        assertTrue(backend.data.users.all { it.pushCid == null })
        assertEquals(MainPage::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aLaunchFromAPushReportsItsOpen() {
        // A logged-in user, so the open report is recorded under testUser and not under a fresh
        // guest.
        AppPrefs.token = backend.data.testUser.token
        // The report is expected to carry this requestId.
        val payload = """{"action":"main","pushId":"push-7","requestId":"job-42"}"""
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("dz://com.dz.reader?from=honor"))
            .setClassName(app, SplashActivity::class.java.name)
            .putExtra("from", "honor").putExtra("param", payload)
        start(intent)
        runUntil { backend.data.testUser.taskReports.isNotEmpty() }

        assertEquals(listOf("job-42" to "1"), backend.data.testUser.taskReports)
        // No other user got a report, so the open was reported only under testUser.
        assertNull(backend.data.users.firstOrNull { it !== backend.data.testUser && it.taskReports.isNotEmpty() })
    }
}
