/*
 * Stores and reads cached book chapters in the Room table chapter_cache, with one BookPlayInfo per
 * row. Writes go through a shared insertion adapter that replaces rows on conflict. Deletes use a
 * shared or a per-call statement inside a transaction. Reads map cursor columns back onto
 * BookPlayInfo or TokenState. findChapterByCid and insertChapters block the calling thread. The
 * other methods run through CoroutinesRoom.execute and return their result to the given
 * Continuation, so they must be called from a coroutine.
 */
package app.chaptercache;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.BookPlayInfo;
import kotlin.coroutines.Continuation;
import entity.TokenState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChapterCacheDaoImpl implements ChapterCacheDao {
    /**
     * Shared "delete all" statement. Callers must pair acquire with release so that the compiled
     * statement can be reused.
     */
    public final SharedSQLiteStatement deleteStatement;
    public final RoomDatabase database;
    /**
     * Binds BookPlayInfo fields, in column order, to the INSERT OR REPLACE statement built in the
     * constructor.
     */
    public final EntityInsertionAdapter<BookPlayInfo> insertionAdapter;

    public ChapterCacheDaoImpl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<BookPlayInfo>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The 22 placeholders match bind positions 1 to 22. nullif(?, 0) turns a rowId of
                // 0 into NULL, so SQLite assigns a new rowid. A nonzero rowId such as 5 targets
                // row 5, and OR REPLACE overwrites any row it conflicts with.
                return "INSERT OR REPLACE INTO `chapter_cache` (`rowid`,`bid`,`cid`,`uid`,`chapter_num`,`book_name`,`chapter_name`,`download`,`content`,`next_cid`,`pre_cid`,`ctime`,`utime`,`etime`,`ver`,`secret_key`,`buy_way`,`word_num`,`charge`,`ext1`,`ext2`,`ext3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, BookPlayInfo bookPlayInfo) {
                // Always bound as a number. A 0 here becomes NULL through the nullif in the SQL.
                statement.bindLong(1, bookPlayInfo.getRowId());
                // Each nullable object field is bound as SQL NULL when absent, because bindString
                // would not accept a Java null.
                if (bookPlayInfo.getBid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bookPlayInfo.getBid());
                }
                if (bookPlayInfo.getCid() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bookPlayInfo.getCid());
                }
                if (bookPlayInfo.getUid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bookPlayInfo.getUid());
                }
                if (bookPlayInfo.getChapterNum() == null) {
                    statement.bindNull(5);
                } else {
                    // The boxed Integer is unboxed only after the null check above, so an absent
                    // chapter number never throws.
                    statement.bindLong(5, bookPlayInfo.getChapterNum().intValue());
                }
                if (bookPlayInfo.getBookName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bookPlayInfo.getBookName());
                }
                if (bookPlayInfo.getChapterName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bookPlayInfo.getChapterName());
                }
                // download, ctime, utime and etime are primitives and are bound directly, with no
                // null branch.
                statement.bindLong(8, bookPlayInfo.getDownload());
                if (bookPlayInfo.getContent() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, bookPlayInfo.getContent());
                }
                if (bookPlayInfo.getNextCid() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, bookPlayInfo.getNextCid());
                }
                if (bookPlayInfo.getPreCid() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, bookPlayInfo.getPreCid());
                }
                statement.bindLong(12, bookPlayInfo.getCtime());
                statement.bindLong(13, bookPlayInfo.getUtime());
                statement.bindLong(14, bookPlayInfo.getEtime());
                if (bookPlayInfo.getVer() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, bookPlayInfo.getVer());
                }
                if (bookPlayInfo.getSecretKey() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, bookPlayInfo.getSecretKey());
                }
                if (bookPlayInfo.getBuyWay() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, bookPlayInfo.getBuyWay());
                }
                if (bookPlayInfo.getWordNum() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, bookPlayInfo.getWordNum().intValue());
                }
                if (bookPlayInfo.getCharge() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, bookPlayInfo.getCharge().intValue());
                }
                if (bookPlayInfo.getExt1() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, bookPlayInfo.getExt1());
                }
                if (bookPlayInfo.getExt2() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, bookPlayInfo.getExt2());
                }
                if (bookPlayInfo.getExt3() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, bookPlayInfo.getExt3());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Has no WHERE clause, so every cached chapter is removed.
                return "delete  from chapter_cache";
            }
        };
    }

    /**
     * Room asks for this list. It is empty, so no type converters are needed for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.chaptercache.ChapterCacheDao
    public Object deleteAllChapters(Continuation<? super Integer> continuation) {
        // The true flag makes Room run the Callable as a transaction. The result is the number of
        // rows deleted.
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // The acquired statement is released in the finally block, even when the delete
                // throws, so it stays reusable.
                SupportSQLiteStatement statement = ChapterCacheDaoImpl.this.deleteStatement.acquire();
                ChapterCacheDaoImpl.this.database.beginTransaction();
                try {
                    Integer count = statement.executeUpdateDelete();
                    // Without this call, endTransaction would roll the delete back.
                    ChapterCacheDaoImpl.this.database.setTransactionSuccessful();
                    return count;
                } finally {
                    ChapterCacheDaoImpl.this.database.endTransaction();
                    ChapterCacheDaoImpl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.ChapterCacheDao
    public Object runRawQuery(final SupportSQLiteQuery query, Continuation<Object> continuation) {
        // Runs any query the caller supplies, inside a transaction. The cancellation signal lets
        // the query stop when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public Object call() throws Exception {
                // Stays null when the query returns no rows. The caller then gets null, not false.
                Boolean result = null;
                ChapterCacheDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(ChapterCacheDaoImpl.this.database, query, false, null);
                    try {
                        if (cursor.moveToFirst()) {
                            // Reads only column 0 of the first row: any nonzero value gives true.
                            // For example, a COUNT returning 3 gives true and 0 gives false.
                            result = cursor.getInt(0) != 0;
                        }
                        // Marks success before the cursor is closed and the transaction ended in
                        // the finally blocks, so the read commits.
                        ChapterCacheDaoImpl.this.database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ChapterCacheDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.ChapterCacheDao
    public BookPlayInfo findChapterByCid(String cid) {
        // The rowid is selected explicitly, so the cursor has a "rowid" column for setRowId below.
        // "in (?)" with a single value matches rows whose cid equals the argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *,chapter_cache.rowid  from chapter_cache where cid in (?)", 1);
        if (cid == null) {
            // A null cid binds NULL, which no IN test matches, so the method returns null.
            query.bindNull(1);
        } else {
            query.bindString(1, cid);
        }
        // Room check that this blocking read is not called while the current thread holds a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are looked up by name, so the mapping does not depend on the table's
            // column order. A missing column throws.
            int bidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bid");
            int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int chapterNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_num");
            int bookNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_name");
            int chapterNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_name");
            int downloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int nextCidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "next_cid");
            int preCidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_cid");
            int ctimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ctime");
            int utimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "utime");
            int etimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "etime");
            int verIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ver");
            int secretKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "secret_key");
            int buyWayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buy_way");
            int wordNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word_num");
            int chargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "charge");
            int ext1Index = CursorUtil.getColumnIndexOrThrow(cursor, "ext1");
            int ext2Index = CursorUtil.getColumnIndexOrThrow(cursor, "ext2");
            int ext3Index = CursorUtil.getColumnIndexOrThrow(cursor, "ext3");
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
            BookPlayInfo bookPlayInfo = null;
            // Only the first matching row is mapped. Any later rows are ignored.
            if (cursor.moveToFirst()) {
                BookPlayInfo chapter = new BookPlayInfo();
                chapter.setBid(cursor.isNull(bidIndex) ? null : cursor.getString(bidIndex));
                chapter.setCid(cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex));
                chapter.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                chapter.setChapterNum(cursor.isNull(chapterNumIndex) ? null : Integer.valueOf(cursor.getInt(chapterNumIndex)));
                chapter.setBookName(cursor.isNull(bookNameIndex) ? null : cursor.getString(bookNameIndex));
                chapter.setChapterName(cursor.isNull(chapterNameIndex) ? null : cursor.getString(chapterNameIndex));
                // download is read as a plain int, with no null check, matching its primitive
                // binding on insert.
                chapter.setDownload(cursor.getInt(downloadIndex));
                chapter.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                chapter.setNextCid(cursor.isNull(nextCidIndex) ? null : cursor.getString(nextCidIndex));
                chapter.setPreCid(cursor.isNull(preCidIndex) ? null : cursor.getString(preCidIndex));
                chapter.setCtime(cursor.getLong(ctimeIndex));
                chapter.setUtime(cursor.getLong(utimeIndex));
                chapter.setEtime(cursor.getLong(etimeIndex));
                chapter.setVer(cursor.isNull(verIndex) ? null : cursor.getString(verIndex));
                chapter.setSecretKey(cursor.isNull(secretKeyIndex) ? null : cursor.getString(secretKeyIndex));
                chapter.setBuyWay(cursor.isNull(buyWayIndex) ? null : cursor.getString(buyWayIndex));
                chapter.setWordNum(cursor.isNull(wordNumIndex) ? null : Integer.valueOf(cursor.getInt(wordNumIndex)));
                chapter.setCharge(cursor.isNull(chargeIndex) ? null : Integer.valueOf(cursor.getInt(chargeIndex)));
                chapter.setExt1(cursor.isNull(ext1Index) ? null : cursor.getString(ext1Index));
                chapter.setExt2(cursor.isNull(ext2Index) ? null : cursor.getString(ext2Index));
                chapter.setExt3(cursor.isNull(ext3Index) ? null : cursor.getString(ext3Index));
                chapter.setRowId(cursor.getInt(rowIdIndex));
                bookPlayInfo = chapter;
            }
            // null when no row matched.
            return bookPlayInfo;
        } finally {
            cursor.close();
            // The pooled query object is returned to Room after the cursor is closed, whether
            // mapping succeeded or threw.
            query.release();
        }
    }

    @Override // app.chaptercache.ChapterCacheDao
    public Object deleteByBookIds(final String[] bookIds, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // The SQL is built per call because the number of placeholders follows the array
                // length. For example, 3 ids give "delete  from chapter_cache where bid in
                // (?,?,?)".
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("delete  from chapter_cache");
                builder.append(" where bid in (");
                StringUtil.appendPlaceholders(builder, bookIds.length);
                builder.append(")");
                // Compiled fresh on each call and not shared, so there is nothing to release.
                SupportSQLiteStatement statement = ChapterCacheDaoImpl.this.database.compileStatement(builder.toString());
                // SQLite bind positions start at 1, so index runs 1 to bookIds.length.
                int index = 1;
                for (String bookId : bookIds) {
                    if (bookId == null) {
                        // A null id binds NULL, which matches no row.
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, bookId);
                    }
                    index++;
                }
                ChapterCacheDaoImpl.this.database.beginTransaction();
                try {
                    // Returns the number of rows deleted across all the given book ids.
                    Integer count = statement.executeUpdateDelete();
                    ChapterCacheDaoImpl.this.database.setTransactionSuccessful();
                    return count;
                } finally {
                    ChapterCacheDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.ChapterCacheDao
    public Object findDownloadedChapters(String bookId, int fromChapter, int toChapter, Continuation<? super List<TokenState>> continuation) {
        // Both bounds are inclusive. For example, fromChapter 3 and toChapter 5 yield the chapters
        // numbered 3, 4 and 5 of the book whose download column is 1.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(?) and chapter_num >= ? and chapter_num<=? and download==1", 3);
        if (bookId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bookId);
        }
        // The arguments are bound here, on the caller's thread, before the query is handed to the
        // Callable that runs it.
        query.bindLong(2, fromChapter);
        query.bindLong(3, toChapter);
        // false means no transaction, because this is a single read.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<TokenState>>() {
            @Override // java.util.concurrent.Callable
            public List<TokenState> call() throws Exception {
                Cursor cursor = DBUtil.query(ChapterCacheDaoImpl.this.database, query, false, null);
                try {
                    // The cursor count sizes the list ahead of time. An empty result gives an
                    // empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TokenState tokenState = new TokenState();
                        // Reused as a pair holder: token receives the cid and status receives the
                        // chapter number.
                        tokenState.setToken(cursor.isNull(0) ? null : cursor.getString(0));
                        tokenState.setStatus(cursor.getInt(1));
                        arrayList.add(tokenState);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // The query is released after its one run, so the object returned here must
                    // not be executed again.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.ChapterCacheDao
    public long[] insertChapters(BookPlayInfo... bookPlayInfos) {
        // Blocking insert. Room's check refuses it on a thread holding a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All rows are inserted in one transaction, so they commit together. The returned
            // array gives the rowid of each argument, in argument order. An empty argument list
            // gives an empty array.
            long[] ids = this.insertionAdapter.insertAndReturnIdsArray(bookPlayInfos);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }
}
