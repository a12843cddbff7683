/*
 * Declares Room queries over the book_info table, split between the whole table and rows flagged
 * add_to_shelf = 1, which the shelf lookups order by shelf_index ascending. Books are read,
 * inserted and deleted by bid or rowid, and runRawQuery runs any other SQL inside a transaction.
 */
package app.chaptercache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import entity.PageState
import entity.BookEntity

@Dao
interface BookInfoDao {

    @Query("Select * from book_info")
    suspend fun getAllBooks(): List<BookEntity>

    /**
     * REPLACE deletes a conflicting row and inserts the new one; the returned array holds one
     * rowid per inserted book.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooks(vararg books: BookEntity): LongArray

    @Query("select book_info.rowid  from book_info where bid in (:bid)")
    suspend fun findRowIdByBid(bid: String): PageState

    @Query("select *,book_info.rowid  from book_info where bid in (:bid)")
    suspend fun findBookByBid(bid: String): BookEntity?

    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1  order by shelf_index asc limit 1")
    suspend fun findFirstOnShelf(): BookEntity?

    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1 order by shelf_index asc")
    suspend fun getShelfBooks(): List<BookEntity>?

    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1 and need_upload_record=1 order by utime desc")
    suspend fun getUploadPendingBooks(): List<BookEntity>?

    @Query("delete  from book_info where rowid in (:rowid)")
    fun deleteByRowId(rowid: Int): Int

    @Query("delete  from book_info where bid in (:bid)")
    suspend fun deleteByBookIds(vararg bid: String): Int

    /**
     * Only shelf rows are removed, so a listed bid whose add_to_shelf is not 1 stays in the table.
     */
    @Query("delete  from book_info where add_to_shelf = 1 and bid in (:bookIdList)")
    suspend fun deleteShelfBooksByIds(bookIdList: List<String?>): Int

    @Query("delete  from book_info")
    suspend fun deleteAll(): Int

    /**
     * Rows whose add_to_shelf is NULL are kept too, since NULL != 1 is not true in SQL.
     */
    @Query("delete  from book_info where add_to_shelf != 1 ")
    suspend fun deleteNonShelfBooks(): Int

    @RawQuery
    @Transaction
    suspend fun runRawQuery(query: SupportSQLiteQuery): Any

}
