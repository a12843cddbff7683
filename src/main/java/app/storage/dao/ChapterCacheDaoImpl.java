/*
 * Carries out the ChapterCacheDao operations as SQL against chapter_cache on a single
 * RoomDatabase. The suspend methods wrap their work in a Callable that CoroutinesRoom.execute
 * runs, delivering the result through the continuation. insertChapters and getChapterByCid instead
 * run on the caller's thread, after asserting that no suspending transaction is active. Writes go
 * through an insertion adapter or a shared delete statement, both reused across calls and acquired
 * and released around each use. Queries map cursor rows back into ChapterEntity or ChapterSummary
 * objects.
 */
package app.storage.dao;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.cache.ChapterEntity;
import app.model.ChapterSummary;

public final class ChapterCacheDaoImpl implements ChapterCacheDao {
    /**
     * Database that every statement and transaction in this class runs against.
     */
    public final RoomDatabase database;
    /**
     * Builds and binds the INSERT OR REPLACE statement that insertChapters uses.
     */
    public final EntityInsertionAdapter<ChapterEntity> insertionAdapter;
    /**
     * Reusable statement for deleteAll; it must be released after each acquire so the next call
     * can reuse it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public ChapterCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChapterEntity>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes below. nullif(?, 0) turns a rowid
                // of 0 into NULL, so SQLite assigns a fresh rowid; a nonzero rowid replaces the
                // existing row with that id.
                return "INSERT OR REPLACE INTO `chapter_cache` (`rowid`,`bid`,`cid`,`uid`,`chapter_num`,`book_name`,`chapter_name`,`download`,`content`,`next_cid`,`pre_cid`,`ctime`,`utime`,`etime`,`ver`,`secret_key`,`buy_way`,`word_num`,`charge`,`ext1`,`ext2`,`ext3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChapterEntity entity) {
                // Index 1 is the rowid, where 0 means a new row because of the nullif in the SQL.
                statement.bindLong(1, entity.s());
                // Each nullable reference value binds SQL NULL when absent, because bindString and
                // bindLong need a real value.
                if (entity.c() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.c());
                }
                if (entity.i() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.i());
                }
                if (entity.u() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.u());
                }
                if (entity.g() == null) {
                    statement.bindNull(5);
                } else {
                    // Integer values are unboxed and stored as SQLite integers through bindLong.
                    statement.bindLong(5, entity.g().intValue());
                }
                if (entity.d() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.d());
                }
                if (entity.f() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.f());
                }
                // Indexes 8, 12, 13 and 14 come from primitive getters and are bound without a
                // null check.
                statement.bindLong(8, entity.l());
                if (entity.j() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.j());
                }
                if (entity.q() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.q());
                }
                if (entity.r() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.r());
                }
                statement.bindLong(12, entity.k());
                statement.bindLong(13, entity.v());
                statement.bindLong(14, entity.m());
                if (entity.w() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.w());
                }
                if (entity.t() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.t());
                }
                if (entity.e() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.e());
                }
                if (entity.x() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.x().intValue());
                }
                if (entity.h() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.h().intValue());
                }
                if (entity.n() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.n());
                }
                if (entity.o() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.o());
                }
                if (entity.p() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.p());
                }
            }
        };
        // The statement text matches the deleteAll query declared on the interface.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete  from chapter_cache";
            }
        };
    }

    /**
     * Reports an empty, immutable list of required classes.
     */
    public static List<Class<?>> getDaoClasses() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        // The true flag makes CoroutinesRoom run the Callable as a transaction; the deleted-row
        // count reaches the caller through the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = deleteAllStatement.acquire();
                // The delete also runs in its own explicit transaction, which commits only if
                // executeUpdateDelete returns normally.
                database.beginTransaction();
                try {
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    // The transaction is ended and then the statement released in finally, so a
                    // failed delete neither leaves the transaction open nor keeps the shared
                    // statement checked out.
                    database.endTransaction();
                    deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByBids(final String[] strArr, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The SQL is rebuilt on every call because the number of placeholders depends on
                // the array; for example, three bids yield "delete  from chapter_cache where bid
                // in (?,?,?)".
                StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                newStringBuilder.append("delete  from chapter_cache where bid in (");
                StringUtil.appendPlaceholders(newStringBuilder, strArr.length);
                newStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = database.compileStatement(newStringBuilder.toString());
                // SQLite bind indexes start at 1, so array element k (counting from 0) goes to
                // placeholder k + 1.
                int i = 1;
                for (String str : strArr) {
                    // A null element binds NULL, which never equals a stored bid under IN, so it
                    // deletes nothing.
                    if (str == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindString(i, str);
                    }
                    i++;
                }
                // Binding happens before the transaction starts; only the execution runs inside
                // it.
                database.beginTransaction();
                try {
                    // Returns how many chapter rows were deleted across all the given books.
                    Integer valueOf = Integer.valueOf(compileStatement.executeUpdateDelete());
                    database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getDownloadedChapters(String str, int i, int i2, Continuation<? super List<ChapterSummary>> continuation) {
        // The query is acquired and bound on the caller's thread but read inside the Callable,
        // whose finally block returns it to Room's pool.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select chapter_cache.cid,chapter_cache.chapter_num from chapter_cache where bid in(?) and chapter_num >= ? and chapter_num<=? and download==1", 3);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The int bounds are widened to long for binding and apply inclusively.
        acquire.bindLong(2, (long) i);
        acquire.bindLong(3, (long) i2);
        // The false flag means no transaction is opened for this read; the cancellation signal
        // lets cancelling the coroutine interrupt the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ChapterSummary>>() {
            @Override
            public List<ChapterSummary> call() throws Exception {
                Cursor query = DBUtil.query(database, acquire, false, null);
                try {
                    // The list is presized to the row count; when nothing matches, an empty list
                    // is returned rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ChapterSummary chapterSummary = new ChapterSummary();
                        // Columns are read by position in SELECT order: 0 is cid and may be null,
                        // and 1 is chapter_num, read as an int.
                        chapterSummary.c(query.isNull(0) ? null : query.getString(0));
                        chapterSummary.b(query.getInt(1));
                        arrayList.add(chapterSummary);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The query is released only after the cursor is closed, whether the mapping
                    // succeeded or threw.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public long[] insertChapters(ChapterEntity... chapterEntityArr) {
        // This method blocks, so it refuses to run inside a suspending Room transaction on this
        // thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity is bound through insertionAdapter.bind and inserted in one transaction.
            // The array holds one rowid per entity in argument order, and an empty argument gives
            // an empty array.
            long[] insertAndReturnIdsArray = this.insertionAdapter.insertAndReturnIdsArray(chapterEntityArr);
            // If any insert throws, this line is skipped and endTransaction rolls back every
            // insert in the batch.
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsArray;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Object rawQuery(SupportSQLiteQuery supportSQLiteQuery, Continuation<Object> continuation) {
        final SupportSQLiteQuery supportSQLiteQuery2 = supportSQLiteQuery;
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // This explicit transaction is nested inside the one that CoroutinesRoom opens
                // because of the true flag.
                database.beginTransaction();
                // The first column of the first row read as a Boolean, or null when there is no row.
                Object obj = null;
                try {
                    Cursor query = DBUtil.query(database, supportSQLiteQuery2, false, null);
                    try {
                        if (query.moveToFirst()) {
                            // Any nonzero value counts as true, so a first column of 0 gives false
                            // and 5 gives true. Rows after the first are ignored.
                            obj = Boolean.valueOf(query.getInt(0) != 0);
                        }
                        // The transaction is marked successful only after the cursor has been
                        // read, so a failure while reading rolls it back.
                        database.setTransactionSuccessful();
                    } finally {
                        query.close();
                    }
                } finally {
                    database.endTransaction();
                }
                return obj;
            }
        }, continuation);
    }

    @Override
    public ChapterEntity getChapterByCid(String str) {
        String str2 = str;
        // Unlike the suspend methods, the whole lookup runs on the caller's thread.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select *,chapter_cache.rowid  from chapter_cache where cid in (?)", 1);
        if (str2 == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str2);
        }
        // Fails fast when called from inside a suspending transaction, because this read blocks.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        ChapterEntity chapterEntity = null;
        try {
            // Column positions are resolved by name once before reading; a missing column throws
            // here instead of misreading data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "bid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chapter_num");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "book_name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "chapter_name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "download");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "next_cid");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "pre_cid");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ctime");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "utime");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "etime");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "ver");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "secret_key");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "buy_way");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "word_num");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "charge");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "ext1");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "ext2");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "ext3");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "rowid");
            // Only the first row is mapped. With no match the method returns null, and any further
            // rows with the same cid are ignored.
            if (query.moveToFirst()) {
                ChapterEntity chapterEntity2 = new ChapterEntity();
                String str3 = null;
                chapterEntity2.z(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                chapterEntity2.F(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                chapterEntity2.R(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                chapterEntity2.D(query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4)));
                chapterEntity2.A(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                chapterEntity2.C(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                // download, ctime, utime and etime are read without a null check, unlike the
                // nullable columns around them.
                chapterEntity2.I(query.getInt(columnIndexOrThrow7));
                chapterEntity2.G(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                chapterEntity2.N(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                chapterEntity2.O(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                chapterEntity2.H(query.getLong(columnIndexOrThrow11));
                chapterEntity2.S(query.getLong(columnIndexOrThrow12));
                chapterEntity2.J(query.getLong(columnIndexOrThrow13));
                chapterEntity2.T(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                chapterEntity2.Q(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                chapterEntity2.B(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                chapterEntity2.U(query.isNull(columnIndexOrThrow17) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow17)));
                chapterEntity2.E(query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18)));
                chapterEntity2.K(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                chapterEntity2.L(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                // This column uses a preset null instead of a ternary, with the same result.
                if (!query.isNull(columnIndexOrThrow21)) {
                    str3 = query.getString(columnIndexOrThrow21);
                }
                chapterEntity2.M(str3);
                // The rowid is read as an int.
                chapterEntity2.P(query.getInt(columnIndexOrThrow22));
                chapterEntity = chapterEntity2;
            }
        } finally {
            // The cursor is closed and the query released even when the mapping throws.
            query.close();
            acquire.release();
        }
        return chapterEntity;
    }
}
