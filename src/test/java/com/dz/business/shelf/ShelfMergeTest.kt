/*
 * Checks the shelf list fetched through ShelfApi and its merge into the local book table by
 * ShelfDataUtil. Tests that need a server start a Backend in the test itself and stop it in a
 * finally block. shelf1101() sends the shelf request with the test user's token, waits until the
 * success callback has filled the bean, and rethrows any RequestException from the error callback.
 * The merge reports its result through a callback, so each test polls until that result exists
 * before reading the database.
 */
package com.dz.business.shelf

import android.os.Looper
import app.network.onError
import app.network.onSuccess
import app.prefs.AppPrefs
import app.shelf.network.ShelfApi
import app.sync.DaoProvider
import backend.Backend
import com.dz.business.shelf.data.CornerTipBean
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.network.requester.RequestException
import entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shelf's 1101 list (ShelfApi, as ShelfVM asks it) from the backend stand-in, merged with the
 * Room book_info table by ShelfDataUtil: the local reading position wins, and local shelf books the
 * server no longer lists are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class ShelfMergeTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling the main looper delivers callbacks posted there; the 10 ms sleep gives
            // background work time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun shelf1101(): ShelfBean {
        var bean: ShelfBean? = null
        ShelfApi.api.getShelf().setParams("").onSuccess { bean = it.data }
            .onError { e: RequestException -> throw e }.doRequest()
        waitFor { bean != null }
        return bean!!
    }

    @Test
    fun theServersShelfIsMergedWithTheLocalBooks() {
        val backend = Backend.start()
        try {
            AppPrefs.token = backend.data.testUser.token
            runBlocking(Dispatchers.IO) {
                // Starts from an empty database so rows left by earlier tests cannot take part in
                // the merge.
                DaoProvider.clearDatabase()
                // 1003 has a local reading position the server does not send; "gone" is on the
                // local shelf but missing from the server's list.
                DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(
                    BookEntity("1003").apply { addToShelf = 1; chapterId = "1003-c2"; chapterIndex = 1 },
                    BookEntity("gone").apply { addToShelf = 1 }))
            }
            // The server lists 1001, which has no local row, and 1003.
            backend.data.testUser.shelf.addAll(listOf("1001", "1003"))

            val bean = shelf1101()
            assertTrue("1101" in backend.received)
            // The server's list keeps its order, 1001 before 1003.
            assertEquals(listOf("1001", "1003"), bean.bookshelfBooks!!.map { it.bookId })

            var merged: ShelfBean? = null
            ShelfDataUtil.mergeServerLocalBooks(bean) { merged = it }
            waitFor { merged != null }
            val read = merged!!.bookshelfBooks!!.first { it.bookId == "1003" }
            // The local position wins: chapter 1003-c2 at index 1 comes from the local row.
            assertEquals("1003-c2", read.chapterId)
            assertEquals(1, read.chapterIndex)
            // The local shelf book the server no longer lists has been deleted from the table.
            assertNull(runBlocking { DaoProvider.getBookDao().getBookById("gone") })
            // 1001, known only from the server, is now stored under the name the server sent.
            assertEquals("The River Gate", runBlocking { DaoProvider.getBookDao().getBookById("1001") }?.bookName)
        } finally {
            // Runs after a failed assertion too, so the next test starts signed out with no
            // backend left running.
            AppPrefs.token = ""
            backend.stop()
        }
    }

    @Test
    fun aNewUsersShelfIsEmpty() {
        val backend = Backend.start()
        try {
            AppPrefs.token = backend.data.testUser.token
            val bean = shelf1101()
            assertTrue(bean.bookshelfBooks.isNullOrEmpty())
            // An empty shelf also reports hasMore as 0.
            assertEquals(0, bean.hasMore)
        } finally {
            AppPrefs.token = ""
            backend.stop()
        }
    }

    /** A shelf book's corner tip is saved with it, so the shelf read back from the database still has it. */
    @Test
    fun aSavedShelfBookKeepsItsCornerTip() {
        runBlocking(Dispatchers.IO) {
            DaoProvider.clearDatabase()
            DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(BookEntity("1001").apply { addToShelf = 1 }))
        }
        // A server shelf with one book that carries a CORNER_TYPE_LIMIT_FREE corner tip; the bean
        // is built here, so no Backend is needed.
        val server = ShelfBean(0, "", null, listOf(ShelfBookInfo().apply {
            bookId = "1001"; bookName = "The River Gate"; cornerTips = CornerTipBean("限免", CornerTipBean.CORNER_TYPE_LIMIT_FREE)
        }))
        var merged: ShelfBean? = null
        ShelfDataUtil.mergeServerLocalBooks(server) { merged = it }
        waitFor { merged != null }

        // Read back through getLocalShelfData, so the tip must have come out of the database and
        // not from the server bean.
        val local = runBlocking { ShelfDataUtil.getLocalShelfData() }!!.bookshelfBooks!!.single()
        // Cleared before the assertion so the table ends up empty even when the assertion fails.
        runBlocking(Dispatchers.IO) { DaoProvider.clearDatabase() } // no shelf book left for the next test class
        // CornerTipBean is compared with equals, so both its text and its type must survive the
        // save.
        assertEquals(CornerTipBean("限免", CornerTipBean.CORNER_TYPE_LIMIT_FREE), local.cornerTips)
    }
}
