/*
 * Room DAO for cached chapters in chapter_cache, keyed by book bid and chapter cid. It mixes
 * suspend methods, which take a Continuation, with blocking ones: insertChapters and
 * getChapterByCid run on the calling thread.
 */
package app.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.ChapterEntity;
import app.model.ChapterSummary;

@Dao
public interface ChapterCacheDao {
    /**
     * Both bounds are inclusive and only rows with download == 1 count; for example, startIndex 5
     * and endIndex 7 can return chapters 5, 6 and 7.
     */
    @Query("Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(:bid) and chapter_num >= :startIndex and chapter_num<=:endIndex and download==1")
    @Nullable
    Object getDownloadedChapters(@NotNull String bid, int startIndex, int endIndex, @NotNull Continuation<? super List<ChapterSummary>> continuation);

    /**
     * Uses the REPLACE conflict strategy and returns one rowid per entity, in argument order.
     */
    @Insert(onConflict = 1)
    @NotNull
    long[] insertChapters(@NotNull ChapterEntity... chapterEntityArr);

    /**
     * Returns null when no row has this cid.
     */
    @Query("select *,chapter_cache.rowid  from chapter_cache where cid in (:cid)")
    @Nullable
    ChapterEntity getChapterByCid(@NotNull String cid);
    
    @RawQuery
    @Transaction
    @Nullable
    Object rawQuery(@NotNull SupportSQLiteQuery supportSQLiteQuery, @NotNull Continuation<Object> continuation);

    @Query("delete  from chapter_cache where bid in (:bid)")
    @Nullable
    Object deleteByBids(@NotNull String[] bid, @NotNull Continuation<? super Integer> continuation);

    @Query("delete  from chapter_cache")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> continuation);
}
