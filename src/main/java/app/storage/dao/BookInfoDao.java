/*
 * Room DAO for the book_info table, declared with Kotlin suspend signatures. Each method that
 * takes a Continuation suspends and hands its result back through it, while deleteByRowId blocks
 * the calling thread. The shelf queries filter on add_to_shelf = 1 and sort by shelf_index
 * ascending, so the first-shelf query returns the same row that heads the full shelf list.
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

import entity.BookEntity;
import app.model.BookRowId;

@Dao
public interface BookInfoDao {
    @Query("Select * from book_info")
    @Nullable
    Object getAllBooks(@NotNull Continuation<? super List<BookEntity>> continuation);

    /**
     * The single bid is bound into the IN list, so this matches rows equal to it. rowid is
     * selected explicitly because * does not include SQLite's implicit rowid.
     */
    @Query("select *,book_info.rowid  from book_info where bid in (:bid)")
    @Nullable
    Object getBookByBid(@NotNull String bid, @NotNull Continuation<? super BookEntity> continuation);

    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1  order by shelf_index asc limit 1")
    @Nullable
    Object getFirstShelfBook(@NotNull Continuation<? super BookEntity> continuation);

    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1 order by shelf_index asc")
    @Nullable
    Object getShelfBooks(@NotNull Continuation<? super List<BookEntity>> continuation);

    /**
     * Returns shelf books flagged need_upload_record = 1, with the most recently updated (largest
     * utime) first.
     */
    @Query("select *,book_info.rowid  from book_info where add_to_shelf = 1 and need_upload_record=1 order by utime desc")
    @Nullable
    Object getUploadPendingBooks(@NotNull Continuation<? super List<BookEntity>> continuation);

    /**
     * Conflict strategy 1 is Room's REPLACE, so a row that clashes on a key is replaced. The
     * result holds one rowid per inserted entity.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertBooks(@NotNull BookEntity[] bookArr, @NotNull Continuation<? super long[]> continuation);

    @Query("select book_info.rowid  from book_info where bid in (:bid)")
    @Nullable
    Object getRowIdByBid(@NotNull String bid, @NotNull Continuation<? super BookRowId> continuation);

    /**
     * Runs a query built by the caller inside a transaction; the implementation decides what the
     * result object is.
     */
    @RawQuery
    @Transaction
    @Nullable
    Object rawQuery(@NotNull SupportSQLiteQuery supportSQLiteQuery, @NotNull Continuation<Object> continuation);

    /**
     * Not a suspend method, so it runs on the calling thread and returns the number of rows
     * deleted.
     */
    @Query("delete  from book_info where rowid in (:rowid)")
    int deleteByRowId(int rowid);

    /**
     * Removes only shelf rows; a listed bid whose row is not on the shelf is kept.
     */
    @Query("delete  from book_info where add_to_shelf = 1 and bid in (:bookIdList)")
    @Nullable
    Object deleteShelfBooks(@NotNull List<String> bookIdList, @NotNull Continuation<? super Integer> continuation);

    @Query("delete  from book_info where bid in (:bid)")
    @Nullable
    Object deleteByBids(@NotNull String[] bid, @NotNull Continuation<? super Integer> continuation);

    /**
     * Clears rows whose add_to_shelf holds a value other than 1, leaving every shelf book in
     * place.
     */
    @Query("delete  from book_info where add_to_shelf != 1 ")
    @Nullable
    Object deleteNotOnShelf(@NotNull Continuation<? super Integer> continuation);

    @Query("delete  from book_info")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> continuation);
}
