/*
 * Tests the reading-records page opened through ShelfMR's readRecord route. Records are put on the
 * test Backend, the route's captured intent is built into ReadRecordActivity, and helpers walk the
 * window's view tree for texts and item views. tap and waitFor advance the main looper's virtual
 * time, so throttled clicks and background answers both get through.
 */
package com.dz.business.shelf

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import backend.readRecords
import backend.recordReading
import com.dz.business.base.shelf.ShelfMR
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.ui.component.ReadRecordItemComp
import com.dz.business.shelf.ui.page.ReadRecordActivity
import com.dz.foundation.ui.view.recycler.DzRecyclerView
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

/**
 * The reading records page (route `read_record`): it lists the user's records from the stand-in
 * (1107), the latest read first; in edit mode the user picks records and deletes them through the
 * confirm dialog (1115), and the list comes back without them.
 */
@RunWith(RobolectricTestRunner::class)
class ReadRecordTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        // The click throttle is reset so the first tap of a test is not dropped because of a click
        // made in an earlier test.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun stop() {
        // finishAll is wrapped so that a failure while closing pages still lets the prefs reset
        // and the backend stop.
        runCatching { ActivityStackManager.finishAll() }
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun recordsAreListedAndAPickedOneIsDeleted() {
        val user = backend.data.testUser
        AppPrefs.token = user.token
        // The records are made in this order, so the latest-first list shows them reversed: 1002,
        // 1003, 1001.
        listOf("1001002", "1003004", "1002001").forEach { backend.data.recordReading(user, it) }
        val page = open()
        waitFor { records(page).size == 3 }
        assertEquals(listOf("1002", "1003", "1001"), records(page).map { it.bookId })
        assertTrue(texts(page).containsAll(listOf("The Quiet Ledger", "第4章", "继续阅读")))

        // tv_edit turns on edit mode. After that, tapping an item picks it instead of opening it,
        // and a counter text shows how many are picked.
        tap(page.findViewById(R.id.tv_edit))
        views<ReadRecordItemComp>(page).first { it.mData?.bookId == "1003" }.let(::tap)
        assertTrue("已选1本" in texts(page))
        tap(page.findViewById(R.id.tv_delete))
        idle()
        // The delete button starts the confirm dialog as an activity; it is built from the next
        // captured intent so its confirm button can be pressed.
        val dialog = Robolectric.buildActivity(PBaseDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        tap(dialog.findViewById(R.id.tv_determine))

        waitFor { records(page).map { it.bookId } == listOf("1002", "1001") }
        // The server keeps the remaining records in its own order, which is why this order differs
        // from the page's latest-first one.
        assertEquals(listOf("1001", "1002"), backend.data.readRecords(user).keys.toList())
        // Once the delete finishes, the page leaves edit mode and the button shows its normal
        // label again.
        assertEquals("编辑", page.findViewById<TextView>(R.id.tv_edit).text.toString())
    }

    @Test
    fun aFailedListShowsTheErrorStatus() {
        AppPrefs.token = backend.data.testUser.token
        backend.data.recordReading(backend.data.testUser, "1001001")
        // The server cannot be reached.
        backend.stop()
        val page = open()
        waitFor { "刷新" in texts(page) }
        assertTrue(records(page).isEmpty())
        // After a failed load the edit button is GONE, so edit mode cannot be entered on an empty
        // page.
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_edit).visibility)
    }

    private fun open(): Activity {
        ShelfMR.get().readRecord().start()
        idle()
        return Robolectric.buildActivity(ReadRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Uses allCells and each cell's viewData, so records beyond the visible rows are included.
     */
    private fun records(page: Activity) =
        page.findViewById<DzRecyclerView>(R.id.rv).allCells.mapNotNull { it.viewData as? UserReadRecordVo }

    private fun texts(page: Activity) =
        views<TextView>(page).filter { it.isShown }.map { it.text.toString() }

    private inline fun <reified T : View> views(page: Activity): List<T> = all(page.window.decorView).filterIsInstance<T>()

    /**
     * A pre-order walk that includes the view itself and every descendant, hidden or not; texts
     * filters by isShown afterwards.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A tap as a user makes it: not within the app's 200 ms window after the last one. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
        idle()
    }

    /**
     * Unlike a plain idle, this advances 100 ms of virtual time, so delayed callbacks run as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        // One more idle after the condition holds lets the state just reached settle before the
        // final check and the test's next steps.
        idle()
        assertTrue("timed out", condition())
    }
}
