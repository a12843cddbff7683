/*
 * Declares Room access to the chapter_cache table, keyed by chapter cid and grouped by book bid,
 * for storing chapters, finding downloaded ones and clearing them.
 */
package app.chaptercache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import entity.TokenState
import entity.BookPlayInfo

@Dao
interface ChapterCacheDao {

    /**
     * Not a suspend function, so callers must run it off the main thread; REPLACE overwrites a
     * chapter whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChapters(vararg chapter: BookPlayInfo): LongArray

    @Query("select *,chapter_cache.rowid  from chapter_cache where cid in (:cid)")
    fun findChapterByCid(cid: String): BookPlayInfo?

    @Query("Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(:bid) and chapter_num >= :startIndex and chapter_num<=:endIndex and download==1")
    suspend fun findDownloadedChapters(bid: String, startIndex: Int, endIndex: Int): List<TokenState>

    /**
     * Each vararg bid becomes one value of the IN list; passing none matches no row.
     */
    @Query("delete  from chapter_cache where bid in (:bid)")
    suspend fun deleteByBookIds(vararg bid: String): Int


    @Query("delete  from chapter_cache")
    suspend fun deleteAllChapters(): Int

    @RawQuery
    @Transaction
    suspend fun runRawQuery(query: SupportSQLiteQuery): Any
}
