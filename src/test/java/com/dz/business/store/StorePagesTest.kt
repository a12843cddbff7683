package com.dz.business.store

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dz.business.base.store.StoreMR
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.RankBook
import com.dz.business.store.data.TagRankBook
import com.dz.business.store.ui.page.RankChannelFragment
import com.dz.business.store.ui.page.RankActivity
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import app.util.ActivityStackManager
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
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

    private val backend = Backend.start()

    @After
    fun close() {
        ActivityStackManager.finishAll()
        backend.stop()
    }

    @Test
    fun theRankPageListsTheChannelsBooksInTheRanksOrder() {
        val page = open(StoreMR.get().rank().apply { rankId = "score"; sex = "1" }) as RankActivity
        val rank = waitFor { page.supportFragmentManager.fragments.filterIsInstance<RankChannelFragment>().firstOrNull() }
        val books = waitFor { rank.mViewBinding.rvRankList.allCells.mapNotNull { (it.data as? RankBook)?.bookId }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("1001", "1003", "1004"), books)
    }

    @Test
    fun theTagRankPageListsTheTagsBooks() {
        val page = open(StoreMR.get().tagRank().apply { title = "Fantasy"; tagId = "Fantasy"; rankName = "榜" })
        val list = page.findViewById<DzRecyclerView>(R.id.rv)
        assertEquals(listOf("1001", "1004"), waitFor { list.allCells.mapNotNull { (it.data as? TagRankBook)?.bookId }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theSubChannelPageShowsTheChannelsColumns() {
        val page = open(StoreMR.get().commonChannel().apply { title = "女生"; channelId = "3" })
        val list = page.findViewById<DzRecyclerView>(R.id.rv)
        assertEquals(listOf("1002"), waitFor { list.allCells.mapNotNull { (it.data as? ColumnItem)?.id }.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theLimitedFreePageCountsDownToTheOffersEnd() {
        val page = open(StoreMR.get().limitFree().apply { title = "限时免费" })
        val list = page.findViewById<DzRecyclerView>(R.id.rv)
        // The books the store gives away, worst rated first (the first five of the column), and the countdown shown.
        val ids = waitFor { list.allCells.flatMap { (it.data as? store.BookListBean)?.books ?: listOfNotNull(it.data as? ColumnItem) }.map { it.id }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("1006", "1005", "1004", "1002", "1003"), ids)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.llCountDown).visibility)
    }

    private fun open(intent: RouteIntent): Activity {
        intent.start()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val target = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(target, started).setup().get()
    }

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
