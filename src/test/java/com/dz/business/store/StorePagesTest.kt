/*
 * Opens each store page through its router intent, then checks against a local Backend which book
 * titles show on screen, in order, and which book id a tap opens in the reader. A RouteInterceptor
 * with priority 100, added when the test instance is made, records every routed intent in routed
 * and lets it proceed. tapOpens() clears that list, finds the topmost clickable view under a text
 * as a finger would, clicks it, and returns the bookId of the last ReaderIntent. waitFor() pumps
 * the main looper with its clock moving until a value appears, so loading is awaited.
 */
package com.dz.business.store

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.router.intent.RouteInterceptor
import app.router.intent.Router
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.store.StoreMR
import com.dz.business.store.ui.page.RankChannelFragment
import com.dz.business.store.ui.page.RankActivity
import com.dz.foundation.router.RouteIntent
import app.util.ActivityStackManager
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The store's pages as their routes open them (rank, tag rank, sub-channel, limited-free), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StorePagesTest {

    /**
     * JUnit makes a new instance for every test, so each test has its own server and its own
     * registered recorder.
     */
    private val backend = Backend.start()
    private val routed = mutableListOf<RouteIntent>()
    private val recorder = object : RouteInterceptor {
        // Proceeding lets the route go on, so the target activity is still started.
        override fun intercept(intent: RouteIntent, callback: RouteInterceptor.Callback) { routed.add(intent); callback.proceed(intent) }
        override fun getPriority() = 100
    }.also { Router.getInstance().addInterceptor(it) }

    @After
    fun close() {
        Router.getInstance().removeInterceptor(recorder)
        ActivityStackManager.finishAll()
        backend.stop()
    }

    @Test
    fun theRankPageListsTheChannelsBooksInTheRanksOrder() {
        val page = open(StoreMR.get().rank().apply { rankId = "score"; sex = "1" }) as RankActivity
        // The fragment appears only after the page has set up, so it is polled for.
        val rank = waitFor { page.supportFragmentManager.fragments.filterIsInstance<RankChannelFragment>().firstOrNull() }
        assertShown(rank.mViewBinding.rvRankList, "The River Gate", "The Quiet Ledger", "Salt and Iron")
        assertEquals("1004", tapOpens(page, "Salt and Iron"))
        // The other channel's page loads its own rank.
        tapOpens(page, "女生")
        // The second channel's RankChannelFragment comes second in the manager's list.
        val girls = waitFor { page.supportFragmentManager.fragments.filterIsInstance<RankChannelFragment>().getOrNull(1) }
        assertShown(girls.mViewBinding.rvRankList, "Lanterns at Dusk", "A Garden of Paper", "The Tea Road")
        assertEquals("1006", tapOpens(page, "The Tea Road"))
    }

    @Test
    fun theTagRankPageListsTheTagsBooks() {
        val page = open(StoreMR.get().tagRank().apply { title = "Fantasy"; tagId = "Fantasy"; rankName = "榜" })
        assertShown(page.findViewById(R.id.rv), "The River Gate", "Salt and Iron")
        assertEquals("1004", tapOpens(page, "Salt and Iron"))
    }

    @Test
    fun theSubChannelPageShowsTheChannelsColumns() {
        val page = open(StoreMR.get().commonChannel().apply { title = "女生"; channelId = "3" })
        assertShown(page.findViewById(R.id.rv), "Lanterns at Dusk", "A Garden of Paper", "The Tea Road")
        assertEquals("1006", tapOpens(page, "The Tea Road"))
    }

    @Test
    fun theLimitedFreePageCountsDownToTheOffersEnd() {
        val page = open(StoreMR.get().limitFree().apply { title = "限时免费" })
        // The books the store gives away, worst rated first (the first five of the column), under the countdown.
        assertShown(page.findViewById(R.id.rv), "The Lost Willow", "The Tea Road", "A Garden of Paper", "Salt and Iron", "Lanterns at Dusk")
        assertTrue(onScreen(page.findViewById(R.id.countDownView)))
        assertEquals("1002", tapOpens(page, "Lanterns at Dusk"))
    }

    /** The list's rows show [names] on screen, in that order. */
    private fun assertShown(list: View, vararg names: String) = assertEquals(names.toList(), waitFor {
        // Yields null until the set of on-screen names equals the wanted set, which keeps waitFor
        // polling. The list then keeps view-tree order, compared against names as given. A title
        // shown twice makes the list longer, so the check fails.
        texts(list).filter { onScreen(it) }.map { it.text.toString() }.filter { it in names }.takeIf { it.toSet() == names.toSet() }
    })

    private fun texts(v: View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    /**
     * isShown needs the view and all its ancestors visible. getGlobalVisibleRect is false when the
     * view is clipped away entirely, so rows scrolled off do not count.
     */
    private fun onScreen(v: View) = v.isShown && v.getGlobalVisibleRect(Rect())

    /** A finger's tap where [text] shows on the page (on the topmost view there that takes taps); the book the reader route opens with, if any. */
    private fun tapOpens(page: Activity, text: String): String? {
        // The first on-screen TextView with exactly this text. first throws if none shows, ending
        // the test.
        val r = Rect().also { r -> texts(page.window.decorView).first { it.text.toString() == text && onScreen(it) }.getGlobalVisibleRect(r) }
        ThrottledClickListener.lastGlobalClickTime = -1000L // no tap just before (the page's clock starts near 0)
        routed.clear()
        // Clicks whatever the hit test finds at the text's centre. If nothing clickable is there,
        // nothing routes and the result is null.
        hit(page.window.decorView, r.centerX(), r.centerY())?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (routed.lastOrNull() as? ReaderIntent)?.bookId
    }

    private fun hit(v: View, x: Int, y: Int): View? {
        // A view that is hidden, or whose visible rect misses the point, takes no part.
        if (!v.isShown || !Rect().also { v.getGlobalVisibleRect(it) }.contains(x, y)) return null
        // Children are tried last to first, since later children draw on top.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        // null sends the search back to the parent's earlier siblings, and then to the parent
        // itself.
        return v.takeIf { it.isClickable }
    }

    private fun open(intent: RouteIntent): Activity {
        // Robolectric only records the start, so the recorded intent is built into an activity
        // next.
        intent.start()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val target = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(target, started).setup().get()
    }

    /**
     * Polls for up to ten real seconds. Each turn moves the looper clock 100 ms and sleeps 20 ms
     * so worker threads run. It throws rather than return null.
     */
    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            value = get()
        }
        return value ?: throw AssertionError("timed out")
    }
}
