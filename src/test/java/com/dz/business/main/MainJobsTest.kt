/*
 * Checks two jobs MainActivity starts on its own: launcher shortcuts built from the shelf that
 * request 1701 returns, and the OCPC lookup 1600, which opens a dialog when it finds a book. Setup
 * agrees the privacy policy and signs in as the backend's test user before main opens. Teardown
 * stops OCPC looping and clears that state. await returns null on timeout, and the callers turn
 * that null into a failure.
 */
package com.dz.business.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import app.prefs.AppPrefs
import app.router.intent.Router
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.base.utils.OCPCManager
import com.dz.business.main.ui.MainActivity
import com.dz.platform.common.base.ui.PBaseDialogActivity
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
import java.time.Duration

/** What MainActivity starts besides its tabs: the 1701 launcher shortcuts and the OCPC (1600) book. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.token = backend.data.testUser.token
    }

    @After
    fun stop() {
        OCPCManager.stopCompensateLooping()
        ActivityStackManager.finishAll()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    private fun openMain() {
        MainMR.get().main().start()
        shadowOf(Looper.getMainLooper()).idle()
        // Builds MainActivity from the intent the main route recorded; starting it sets off the
        // jobs under test.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Polls for up to 10 seconds, advancing the looper 100 ms each round, and returns null instead
     * of throwing on timeout.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value = read()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun theShelfBooksOfThe1701AnswerBecomeLauncherShortcuts() {
        // Puts the first two books on the test user's shelf, so the 1701 answer yields two
        // shortcuts.
        val books = backend.data.books.take(2)
        books.forEach { backend.data.testUser.shelf.add(it.id) }
        openMain()

        val shortcuts = await { ShortcutManagerCompat.getDynamicShortcuts(app).takeIf { it.size == 2 } }!!
        assertTrue("1701" in backend.received)
        // Sorted by id, the shortcut labels come out in reverse of shelf order: with books A then
        // B added, the labels read B, A.
        assertEquals(books.reversed().map { it.name }, shortcuts.sortedBy { it.id }.map { it.shortLabel.toString() })
        // Every shortcut's deep link carries launchFrom=shortcut.
        assertTrue(shortcuts.all { it.intent.data.toString().contains("launchFrom=shortcut") })
    }

    @Test
    fun anOcpcBookFoundBy1600WhileAnotherPageIsOnTopOpensTheOcpcBookDialog() {
        val book = backend.data.books.first()
        openMain()
        // A plain activity built after main sits on top of it.
        Robolectric.buildActivity(Activity::class.java).setup()
        // Clears earlier starts, so await returns only what OCPC starts.
        shadowOf(app).clearNextStartedActivities()
        // The deep link carries the first book's id.
        OCPCManager.setBookId("dz://android?action=reader&bookId=${book.id}") // as LaunchUtil records a deep link
        OCPCManager.setLaunchMode(OCPCManager.TYPE_H)
        OCPCManager.startCompensateLooping()

        val dialog: Intent? = await { shadowOf(app).nextStartedActivity }
        assertTrue("1600" in backend.received)
        assertEquals(PBaseDialogActivity::class.java.name, dialog?.component?.className)
        // Router converts the started intent back to its route, whose action must be the OCPC book
        // dialog.
        assertEquals(MainMR.OCPC_BOOK_DIALOG, Router.getInstance().parseIntent(dialog)?.action)
    }
}
