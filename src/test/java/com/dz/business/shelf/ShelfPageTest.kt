/*
 * Tests the main page's shelf tab against the test Backend. openShelf seeds the test user's server
 * shelf, signs in, starts the main route, builds MainActivity and returns the shelf fragment's
 * list. Tests then poll with waitFor, find book rows by id and follow captured intents to dialogs
 * or routes. Each test calls close from a finally block, so a failed assertion still stops the
 * Backend and leaves no signed-in prefs behind.
 */
package com.dz.business.shelf

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.click.ThrottledClickListener
import com.dz.business.base.BBaseMR
import app.prefs.AppPrefs
import app.router.intent.Router
import app.splash.SplashKV
import app.state.AppState
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.main.ui.MainActivity
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.component.ShelfBookItemComp
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.PBaseDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shelf tab of the main page (ShelfModule's service hands MainActivity its fragment), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShelfPageTest {

    /**
     * Polls for up to ten seconds, advancing the main looper 100 ms of virtual time per round and
     * sleeping 20 ms so background network work can finish.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Reads the adapter's cells, so books beyond the visible rows still count.
     */
    private fun shelfBooks(list: DzRecyclerView) = list.allCells.mapNotNull { it.data as? ShelfBookInfo }

    @Test
    fun theShelfTabListsTheUsersBooksThenTheHomeDialogsCome() {
        val backend = Backend.start()
        try {
            AppPrefs.lastPrivacyProtocolTime = 1L // agreed before the stand-in's last policy change
            val list = openShelf(backend, listOf("1001", "1002"))
            waitFor { shelfBooks(list).size == 2 }
            assertEquals(listOf("The River Gate", "Lanterns at Dusk"), shelfBooks(list).map { it.bookName })
            // The books are on screen, with no status overlay left over them.
            waitFor { bookItem(list, "1001").isShown }
            assertTrue(overlays(list.rootView).isEmpty())

            // Once the shelf has loaded, the main page asks 1112 for its dialogs (here the privacy update).
            val dialog = nextStarted { true }
            assertTrue("1112" in backend.received)
            assertEquals(MainMR.PRIVACY_POLICY_UPDATE, Router.getInstance().parseIntent(dialog)?.action)
            assertEquals(PBaseDialogActivity::class.java.name, dialog.component?.className)
        } finally {
            close(backend)
        }
    }

    @Test
    fun aBookPickedInEditModeLeavesTheShelfAfterTheConfirmation() {
        val backend = Backend.start()
        try {
            val list = openShelf(backend, listOf("1001", "1002", "1003"))
            waitFor { shelfBooks(list).size == 3 }
            bookItem(list, "1002").performLongClick() // edit mode, with this book picked
            idle()
            // The throttle is reset after the long click, so the delete tap that follows is not
            // dropped for coming too soon after it.
            ThrottledClickListener.lastGlobalClickTime = 0L
            val page = ActivityStackManager.currentActivity()!!
            // The delete label carries the number of picked books, one here.
            assertEquals("删除所选(1)", page.findViewById<TextView>(R.id.tv_delete).text.toString())
            page.findViewById<TextView>(R.id.tv_delete).performClick()
            val confirm = nextStarted { Router.getInstance().parseIntent(it)?.action == BBaseMR.COMMON_ALERT_DIALOG }
            val dialog = Robolectric.buildActivity(PBaseDialogActivity::class.java, confirm).setup().get()
            idle()
            // Confirming removes 1002 from the list, which keeps the remaining order, and from the
            // server shelf.
            dialog.findViewById<TextView>(R.id.tv_determine).performClick()

            waitFor { shelfBooks(list).map { it.bookId } == listOf("1001", "1003") }
            assertEquals(listOf("1001", "1003"), backend.data.testUser.shelf.toList())
        } finally {
            close(backend)
        }
    }

    @Test
    fun tappingAShelfBookHandsOnTheReaderRouteForIt() {
        val backend = Backend.start()
        val handed = mutableListOf<com.dz.business.base.reader.intent.ReaderIntent>()
        // Records ReaderIntents only and passes every route on, so the reader route still proceeds
        // as usual.
        val watch = object : app.router.intent.RouteInterceptor {
            override fun intercept(routeIntent: com.dz.foundation.router.RouteIntent, callback: app.router.intent.RouteInterceptor.Callback) {
                (routeIntent as? com.dz.business.base.reader.intent.ReaderIntent)?.let { handed.add(it) }
                callback.proceed(routeIntent)
            }
            override fun getPriority() = 0
        }
        Router.getInstance().addInterceptor(watch)
        try {
            val list = openShelf(backend, listOf("1003"))
            waitFor { shelfBooks(list).size == 1 }
            bookItem(list, "1003").performClick()
            waitFor { handed.isNotEmpty() }
            assertEquals(com.dz.business.base.reader.ReaderMR.READER, handed[0].action)
            assertEquals("1003", handed[0].bookId)
            // The handed intent carries the book, a chapter id and a fromType naming the shelf as
            // where the read started.
            assertEquals("1003001", handed[0].chapterId)
            assertEquals("shelf", handed[0].fromType)
        } finally {
            // The interceptor is removed before close, so the pages finished there are not
            // recorded and no interceptor stays registered for later tests.
            Router.getInstance().removeInterceptor(watch)
            close(backend)
        }
    }

    /** Opens the main page (the shelf tab first) for the test user with these books on the shelf. */
    private fun openShelf(backend: Backend, books: List<String>): DzRecyclerView {
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L
        // The books go on the server shelf before the page opens, so the shelf request made at
        // startup already returns them.
        backend.data.testUser.shelf.addAll(books)
        AppPrefs.token = backend.data.testUser.token
        AppPrefs.lastYongModelTime = System.currentTimeMillis() // teen-mode prompt already shown today
        // AppState.started is cleared so each call opens MainActivity from the same
        // not-yet-started state.
        AppState.started = false
        MainMR.get().main().start()
        idle()
        // The main route's intent is the next captured activity start. The shelf tab is shown
        // first, so exactly one ShelfFragment is attached.
        val page = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val fragment = page.get().supportFragmentManager.fragments.filterIsInstance<ShelfFragment>().single()
        return fragment.mViewBinding.drv
    }

    private fun close(backend: Backend) {
        ActivityStackManager.finishAll()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.lastPrivacyProtocolTime = 0L
        AppPrefs.token = ""
        AppPrefs.lastYongModelTime = 0L
        backend.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Drains captured activity starts until one matches. Non-matching ones are consumed and
     * discarded, and once found is set, later polls take nothing more.
     */
    private fun nextStarted(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor { found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(match); found != null }
        return found!!
    }

    /**
     * Collects status components that are shown and have a visible on-screen rectangle, searching
     * depth-first and not looking inside a match.
     */
    private fun overlays(v: View): List<View> = if (v is StatusComponent && v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())) listOf(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { overlays(g.getChildAt(it)) } } ?: emptyList()

    /**
     * Searches attached rows only, so first throws if the book's row is not laid out. The click
     * target is the row's root layout.
     */
    private fun bookItem(list: DzRecyclerView, bookId: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ShelfBookItemComp>()
            .first { it.mData?.bookId == bookId }.mViewBinding.clRoot
}
