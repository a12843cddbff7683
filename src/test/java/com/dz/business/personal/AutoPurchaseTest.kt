/*
 * Walks from order settings to the automatic-purchase page and checks it against the backend's
 * data. The page should show two book rows with their titles in order: the first row's cl_open is
 * shown and the second's is hidden. A tap on the first row must then flip it, and the backend's
 * request log must hold exactly 1114 then 1113. Replies arrive off the main thread, so runUntil
 * polls with looper idling and real sleeps instead of a single idle. Setup signs in as the
 * backend's test user; teardown closes activities, clears the token and stops the backend.
 */
package com.dz.business.personal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.component.SettingItemStyle3Comp
import com.dz.business.personal.ui.page.AutomaticPurchaseActivity
import com.dz.business.personal.ui.page.OrderSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Automatic purchase (order settings, then route `automatic_purchase`): the books the server has an
 * auto-purchase setting for (1114), each with its switch; a tap switches it on the server (1113)
 * and on the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class AutoPurchaseTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set anew in bind() for every test, so no test sees another's backend.
     */
    private lateinit var backend: Backend

    @Before
    fun bind() {
        backend = Backend.start()
        // The token makes requests go out as the backend's test user, whose books the page lists.
        AppPrefs.token = backend.data.testUser.token
        ThrottledClickListener.lastGlobalClickTime = 0L // clicks of earlier tests (their clocks) do not hold this one back
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        AppPrefs.token = ""
        backend.stop()
    }

    /**
     * Idles so the pending startActivity runs, asserts that the expected class was started, and
     * builds that activity from the intent.
     */
    private fun <T : Activity> open(page: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(page.name, started.component?.className)
        return Robolectric.buildActivity(page, started).setup().get()
    }

    /**
     * All views of type T under root, in depth-first order with parents before children.
     */
    private inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    /**
     * The view itself, then each child's subtree: a root with two leaf children a and b gives
     * [root, a, b].
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Polls for up to 5 s of wall-clock time. Each round advances the looper 100 ms and sleeps 20
     * ms so background threads can deliver. On timeout it returns without failing, so the
     * assertions after it report the failure.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theServersBooksShowWithTheirSwitchAndATapSwitchesOne() {
        PersonalMR.get().orderSetting().start()
        val orders = open(OrderSettingActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first Style2 row on the order settings page must start the automatic-purchase route,
        // as open() asserts.
        views<SettingItemStyle2Comp>(orders.window.decorView).first().performClick()
        val page = open(AutomaticPurchaseActivity::class.java)

        // Waits until both books have been bound into rows.
        runUntil { views<SettingItemStyle3Comp>(page.window.decorView).size == 2 }
        val rows = views<SettingItemStyle3Comp>(page.window.decorView)
        assertEquals(listOf("The River Gate", "The Quiet Ledger"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // The first book's cl_open is shown and the second's is hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.cl_open).visibility })

        // The tap must fall outside the click throttle's window after the earlier tap on the order
        // settings page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows[0].performClick()
        // The row changes only after the 1113 reply arrives, hence the polling.
        runUntil { rows[0].findViewById<View>(R.id.cl_open).visibility == View.GONE }
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.cl_open).visibility)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.cl_close).visibility)
        // The log must hold exactly these two codes in this order, so the switch did not fetch the
        // list again.
        assertEquals(listOf("1114", "1113"), backend.received.toList())
    }
}
