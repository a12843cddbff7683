/*
 * Wraps the book DAO taken from the RepositoryDataBase singleton, and most calls pass straight
 * through to it. An upsert first looks up a row by book id. If the row exists, it is rewritten
 * with the raw query the entity builds for itself. If not, the entity gets creation and update
 * times before it is inserted. Batch upserts hold a companion-level mutex, so the lookup and the
 * write of two batches running at once do not interleave.
 */
package com.dz.business.repository.dao.wrapper

import com.dz.business.repository.db.RepositoryDataBase
import entity.BookEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.util.TimeUtils

class BookDaoWrapper {
    private val dao = RepositoryDataBase.getInstance().getBookDao()

    suspend fun countBooks() = dao.deleteAll()

    suspend fun deleteBooksByIds(ids: Array<String>) = dao.deleteByBookIds(*ids)

    suspend fun deleteBook(id: Int) = dao.deleteByRowId(id)

    suspend fun deleteAllBooks() = dao.deleteNonShelfBooks()

    suspend fun deleteBooksByIdList(list: List<String>) = dao.deleteShelfBooksByIds(list)

    suspend fun getAllBooks() = dao.getAllBooks()

    private suspend fun insertOrUpdateBook(bookEntity: BookEntity) {
        // Existing rows keep their stored creation time, because timestamps are set only on the
        // insert path.
        if (dao.findRowIdByBid(bookEntity.getBookId()) != null) {
            val query = bookEntity.toQuery()
            dao.runRawQuery(query)
            return
        }
        bookEntity.setCreateTime(TimeUtils.getCurrentTime())
        bookEntity.setUpdateTime(TimeUtils.getCurrentTime())
        dao.insertBooks(bookEntity)
    }

    // Batch upserts are serialized across all wrapper instances
    suspend fun insertOrUpdateBooks(books: Array<BookEntity>) {
        mutex.withLock {
            books.forEach {
                insertOrUpdateBook(it)
            }
        }
    }

    suspend fun getBookById(id: String) = dao.findBookByBid(id)


    suspend fun getBookList() = dao.getUploadPendingBooks()

    suspend fun getBookSnapshots() = dao.getShelfBooks()

    suspend fun getFirstBook() = dao.findFirstOnShelf()

    /**
     * Unlike insertOrUpdateBooks, this runs without the mutex and never inserts, so each entity is
     * written only through its own raw query.
     */
    suspend fun updateBooks(books: Array<BookEntity>) {
        books.forEach {
            val query = it.toQuery()
            dao.runRawQuery(query)
        }
    }

    companion object {
        private val mutex = Mutex()
    }
}
