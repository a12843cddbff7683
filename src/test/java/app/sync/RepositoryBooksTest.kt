/*
 * Clears the database, then saves three books of which only b1 is on the shelf. It runs
 * SplashModule.onCreate() and polls until the clean-up leaves only the shelf book, both in the
 * book list and in the snapshots.
 */
package app.sync

import com.dz.business.splash.SplashModule
import entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repository database (Room on Robolectric's SQLite) as the app uses it: books saved through
 * DaoProvider, and the splash module's start-up clean-up that drops the books not on the shelf.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryBooksTest {

    private fun book(id: String, onShelf: Int) = BookEntity(id).apply {
        bookName = "Book $id"
        addToShelf = onShelf
    }

    /**
     * Sorted, so the assertions do not depend on the DAO's row order.
     */
    private fun bookIds() = runBlocking { DaoProvider.getBookDao().getAllBooks().map { it.bookId }.sorted() }

    @Test
    fun splashStartDropsBooksNotOnTheShelf() {
        // Run on Dispatchers.IO; starting empty makes the three books inserted below the only
        // rows.
        runBlocking(Dispatchers.IO) { DaoProvider.clearDatabase() }
        runBlocking {
            DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(book("b1", 1), book("b2", 0)))
            // Saving b2 again updates its row rather than adding a second one.
            DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(book("b3", 0), book("b2", 0).apply { bookName = "Renamed" }))
        }
        assertEquals(listOf("b1", "b2", "b3"), bookIds())
        assertEquals("Renamed", runBlocking { DaoProvider.getBookDao().getBookById("b2") }?.bookName)

        // The clean-up finishes asynchronously, so the next lines poll bookIds() every 20 ms for
        // up to 5 s until at most one book remains.
        SplashModule().onCreate()

        val deadline = System.currentTimeMillis() + 5000
        while (bookIds().size > 1 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("b1"), bookIds())
        assertEquals(listOf("b1"), runBlocking { DaoProvider.getBookDao().getBookSnapshots() }?.map { it.bookId })
    }
}
