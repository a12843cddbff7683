/*
 * Reads and writes the book_info table for BookInfoDao, turning each row into a BookEntity through
 * the single mapper entityFromCursor. Each suspending method wraps its work in a Callable and
 * hands it to CoroutinesRoom.execute, which runs it on Room's executor and resumes the caller with
 * the result. Reads pass false plus a cancellation signal; writes pass true so they run in Room's
 * transaction context. The insert adapter and the three fixed delete statements are built once in
 * the constructor and shared, each acquired and released around a single use, while the id-list
 * deletes compile a statement sized to their input. Only deleteByRowId blocks the calling thread.
 */
package dao;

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

import app.chaptercache.BookInfoDao;
import entity.BookEntity;
import entity.PageState;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's generated implementation of BookInfoDao (written in the form of ChapterCacheDaoImpl): maps the
 * book_info table to BookEntity rows.
 */
public final class BookInfoDaoImpl implements BookInfoDao {
    /**
     * Every query and statement runs against this database; its beginTransaction,
     * setTransactionSuccessful and endTransaction calls frame each write, so a write that throws
     * before setTransactionSuccessful is rolled back.
     */
    public final RoomDatabase database;
    /**
     * Binds one BookEntity per execution into the INSERT OR REPLACE statement, so a row that
     * conflicts on rowid, or on any unique constraint the table has, is replaced instead of
     * causing an error.
     */
    public final EntityInsertionAdapter<BookEntity> insertionAdapter;
    /**
     * The three fixed delete statements are compiled on demand and shared between calls; each
     * acquire must be matched by a release, as the delete methods do in their finally blocks.
     */
    public final SharedSQLiteStatement deleteByRowIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteNonShelfStatement;

    public BookInfoDaoImpl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<BookEntity>(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns a rowid of 0 into NULL, so SQLite assigns a fresh rowid.
                // Example: a book with rowid 0 is added as a new row, while a book with rowid 5
                // replaces row 5.
                return "INSERT OR REPLACE INTO `book_info` (`rowid`,`bid`,`book_name`,`uid`,`author`,`introduction`,`coverurl`,`source`,`ctime`,`utime`,`cur_cid`,`cur_pos`,`cur_index`,`add_to_shelf`,`marketing_ext`,`log_ext`,`need_upload_record`,`shelf_index`,`server_cid`,`role_name`,`read_to_end`,`unit`,`total_chapter_num`,`last_cid`,`status`,`ext1`,`ext2`,`ext3`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, BookEntity entity) {
                // Placeholder numbers are 1-based and follow the column list in createQuery, so
                // any new column has to be added at the same position in both places.
                statement.bindLong(1, entity.getRowId());
                // Nullable String and Integer fields bind NULL explicitly, because bindString and
                // bindLong need a non-null value.
                if (entity.getBookId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getBookId());
                }
                if (entity.getBookName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBookName());
                }
                if (entity.getUid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUid());
                }
                if (entity.getAuthor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAuthor());
                }
                if (entity.getIntroduction() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getIntroduction());
                }
                if (entity.getCoverWap() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCoverWap());
                }
                if (entity.getSource() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSource());
                }
                // Primitive fields such as the times, offset, chapter index and the int flags are
                // bound directly, so they are never stored as NULL.
                statement.bindLong(9, entity.getCreateTime());
                statement.bindLong(10, entity.getUpdateTime());
                if (entity.getChapterId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getChapterId());
                }
                statement.bindLong(12, entity.getLastOffset());
                statement.bindLong(13, entity.getChapterIndex());
                if (entity.getAddToShelf() == null) {
                    statement.bindNull(14);
                } else {
                    // The boxed Integer is unwrapped only after its null check. add_to_shelf = 1
                    // is the value the shelf queries, the shelf delete and deleteNonShelf test
                    // for.
                    statement.bindLong(14, entity.getAddToShelf().intValue());
                }
                if (entity.getMarketingExt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getMarketingExt());
                }
                if (entity.getLogExt() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getLogExt());
                }
                statement.bindLong(17, entity.getNeedUploadRecord());
                if (entity.getShelfIndex() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getShelfIndex().intValue());
                }
                if (entity.getServerCid() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getServerCid());
                }
                if (entity.getRoleName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getRoleName());
                }
                statement.bindLong(21, entity.getReadToEnd());
                if (entity.getUnit() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getUnit().intValue());
                }
                if (entity.getTotalChapterNum() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getTotalChapterNum().intValue());
                }
                if (entity.getLastChapterId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getLastChapterId());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, entity.getStatus().intValue());
                }
                if (entity.getExt1() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getExt1());
                }
                if (entity.getExt2() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getExt2());
                }
                if (entity.getExt3() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getExt3());
                }
            }
        };
        this.deleteByRowIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // "in (?)" with a single placeholder matches exactly one rowid, the same as "=".
                return "delete  from book_info where rowid in (?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete  from book_info";
            }
        };
        this.deleteNonShelfStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // In SQL, NULL != 1 is not true, so rows whose add_to_shelf is NULL are kept. Only
                // rows with a non-null value other than 1 are deleted.
                return "delete  from book_info where add_to_shelf != 1 ";
            }
        };
    }

    /**
     * No type converters are needed, because every column binds and reads as a plain string or
     * integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps the current row; a column the query did not return (rowid under select *) is left unset.
     */
    private BookEntity entityFromCursor(Cursor cursor) {
        // Columns are looked up by name instead of by position, so one mapper serves both "select
        // *" and "select *, book_info.rowid". A name the cursor lacks yields -1.
        int rowidIndex = CursorUtil.getColumnIndex(cursor, "rowid");
        int bidIndex = CursorUtil.getColumnIndex(cursor, "bid");
        int bookNameIndex = CursorUtil.getColumnIndex(cursor, "book_name");
        int uidIndex = CursorUtil.getColumnIndex(cursor, "uid");
        int authorIndex = CursorUtil.getColumnIndex(cursor, "author");
        int introductionIndex = CursorUtil.getColumnIndex(cursor, "introduction");
        int coverurlIndex = CursorUtil.getColumnIndex(cursor, "coverurl");
        int sourceIndex = CursorUtil.getColumnIndex(cursor, "source");
        int ctimeIndex = CursorUtil.getColumnIndex(cursor, "ctime");
        int utimeIndex = CursorUtil.getColumnIndex(cursor, "utime");
        int curCidIndex = CursorUtil.getColumnIndex(cursor, "cur_cid");
        int curPosIndex = CursorUtil.getColumnIndex(cursor, "cur_pos");
        int curIndexIndex = CursorUtil.getColumnIndex(cursor, "cur_index");
        int addToShelfIndex = CursorUtil.getColumnIndex(cursor, "add_to_shelf");
        int marketingExtIndex = CursorUtil.getColumnIndex(cursor, "marketing_ext");
        int logExtIndex = CursorUtil.getColumnIndex(cursor, "log_ext");
        int needUploadRecordIndex = CursorUtil.getColumnIndex(cursor, "need_upload_record");
        int shelfIndexIndex = CursorUtil.getColumnIndex(cursor, "shelf_index");
        int serverCidIndex = CursorUtil.getColumnIndex(cursor, "server_cid");
        int roleNameIndex = CursorUtil.getColumnIndex(cursor, "role_name");
        int readToEndIndex = CursorUtil.getColumnIndex(cursor, "read_to_end");
        int unitIndex = CursorUtil.getColumnIndex(cursor, "unit");
        int totalChapterNumIndex = CursorUtil.getColumnIndex(cursor, "total_chapter_num");
        int lastCidIndex = CursorUtil.getColumnIndex(cursor, "last_cid");
        int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
        int ext1Index = CursorUtil.getColumnIndex(cursor, "ext1");
        int ext2Index = CursorUtil.getColumnIndex(cursor, "ext2");
        int ext3Index = CursorUtil.getColumnIndex(cursor, "ext3");
        BookEntity book = new BookEntity();
        // A skipped field keeps whatever value BookEntity's no-argument constructor gave it.
        if (rowidIndex != -1) {
            book.setRowId(cursor.getInt(rowidIndex));
        }
        if (bidIndex != -1) {
            book.setBookId(cursor.isNull(bidIndex) ? null : cursor.getString(bidIndex));
        }
        if (bookNameIndex != -1) {
            book.setBookName(cursor.isNull(bookNameIndex) ? null : cursor.getString(bookNameIndex));
        }
        if (uidIndex != -1) {
            book.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
        }
        if (authorIndex != -1) {
            book.setAuthor(cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex));
        }
        if (introductionIndex != -1) {
            book.setIntroduction(cursor.isNull(introductionIndex) ? null : cursor.getString(introductionIndex));
        }
        if (coverurlIndex != -1) {
            book.setCoverWap(cursor.isNull(coverurlIndex) ? null : cursor.getString(coverurlIndex));
        }
        if (sourceIndex != -1) {
            book.setSource(cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex));
        }
        if (ctimeIndex != -1) {
            // Primitive columns are read without an isNull check, unlike the nullable String and
            // Integer columns around them.
            book.setCreateTime(cursor.getLong(ctimeIndex));
        }
        if (utimeIndex != -1) {
            book.setUpdateTime(cursor.getLong(utimeIndex));
        }
        if (curCidIndex != -1) {
            book.setChapterId(cursor.isNull(curCidIndex) ? null : cursor.getString(curCidIndex));
        }
        if (curPosIndex != -1) {
            book.setLastOffset(cursor.getInt(curPosIndex));
        }
        if (curIndexIndex != -1) {
            book.setChapterIndex(cursor.getInt(curIndexIndex));
        }
        if (addToShelfIndex != -1) {
            // Integer.valueOf keeps NULL distinct from 0 for the boxed fields. A book whose flag
            // was never set reads back as null, not as 0.
            book.setAddToShelf(cursor.isNull(addToShelfIndex) ? null : Integer.valueOf(cursor.getInt(addToShelfIndex)));
        }
        if (marketingExtIndex != -1) {
            book.setMarketingExt(cursor.isNull(marketingExtIndex) ? null : cursor.getString(marketingExtIndex));
        }
        if (logExtIndex != -1) {
            book.setLogExt(cursor.isNull(logExtIndex) ? null : cursor.getString(logExtIndex));
        }
        if (needUploadRecordIndex != -1) {
            book.setNeedUploadRecord(cursor.getInt(needUploadRecordIndex));
        }
        if (shelfIndexIndex != -1) {
            book.setShelfIndex(cursor.isNull(shelfIndexIndex) ? null : Integer.valueOf(cursor.getInt(shelfIndexIndex)));
        }
        if (serverCidIndex != -1) {
            book.setServerCid(cursor.isNull(serverCidIndex) ? null : cursor.getString(serverCidIndex));
        }
        if (roleNameIndex != -1) {
            book.setRoleName(cursor.isNull(roleNameIndex) ? null : cursor.getString(roleNameIndex));
        }
        if (readToEndIndex != -1) {
            book.setReadToEnd(cursor.getInt(readToEndIndex));
        }
        if (unitIndex != -1) {
            book.setUnit(cursor.isNull(unitIndex) ? null : Integer.valueOf(cursor.getInt(unitIndex)));
        }
        if (totalChapterNumIndex != -1) {
            book.setTotalChapterNum(cursor.isNull(totalChapterNumIndex) ? null : Integer.valueOf(cursor.getInt(totalChapterNumIndex)));
        }
        if (lastCidIndex != -1) {
            book.setLastChapterId(cursor.isNull(lastCidIndex) ? null : cursor.getString(lastCidIndex));
        }
        if (statusIndex != -1) {
            book.setStatus(cursor.isNull(statusIndex) ? null : Integer.valueOf(cursor.getInt(statusIndex)));
        }
        if (ext1Index != -1) {
            book.setExt1(cursor.isNull(ext1Index) ? null : cursor.getString(ext1Index));
        }
        if (ext2Index != -1) {
            book.setExt2(cursor.isNull(ext2Index) ? null : cursor.getString(ext2Index));
        }
        if (ext3Index != -1) {
            book.setExt3(cursor.isNull(ext3Index) ? null : cursor.getString(ext3Index));
        }
        return book;
    }

    @Override // app.chaptercache.BookInfoDao
    public Object getAllBooks(Continuation<? super List<? extends BookEntity>> continuation) {
        // Unlike the other row reads, this query does not add book_info.rowid.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from book_info", 0);
        // false means no transaction. The cancellation signal lets Room abort the running query
        // when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<BookEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BookEntity> call() throws Exception {
                // The query runs inside the Callable, so the cursor is opened on Room's executor
                // and not on the caller's thread.
                Cursor cursor = DBUtil.query(BookInfoDaoImpl.this.database, query, false, null);
                try {
                    // getCount sizes the list up front. An empty table gives an empty list, never
                    // null.
                    ArrayList<BookEntity> list = new ArrayList<BookEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(entityFromCursor(cursor));
                    }
                    return list;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws.
                    // After release the RoomSQLiteQuery is back in Room's pool, which is why every
                    // call acquires its own.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object insertBooks(final BookEntity[] books, Continuation<? super long[]> continuation) {
        // true runs the Callable in Room's transaction context. The explicit begin and end below
        // make the whole batch commit together or not at all.
        return CoroutinesRoom.execute(this.database, true, new Callable<long[]>() {
            @Override // java.util.concurrent.Callable
            public long[] call() throws Exception {
                BookInfoDaoImpl.this.database.beginTransaction();
                try {
                    // Returns one rowid per book, in input order. An empty array writes nothing
                    // and gives an empty array.
                    long[] ids = BookInfoDaoImpl.this.insertionAdapter.insertAndReturnIdsArray(books);
                    BookInfoDaoImpl.this.database.setTransactionSuccessful();
                    return ids;
                } finally {
                    BookInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The row id comes back in the PageState's index; no matching book gives null.
     */
    @Override // app.chaptercache.BookInfoDao
    public Object findRowIdByBid(String bid, Continuation<? super PageState> continuation) {
        // A null bid binds NULL, and "bid in (NULL)" matches no row, so such a call always
        // resolves to null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select book_info.rowid  from book_info where bid in (?)", 1);
        if (bid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bid);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<PageState>() {
            @Override // java.util.concurrent.Callable
            public PageState call() throws Exception {
                Cursor cursor = DBUtil.query(BookInfoDaoImpl.this.database, query, false, null);
                try {
                    PageState result = null;
                    // If several rows share the bid, only the first row SQLite returns is used.
                    if (cursor.moveToFirst()) {
                        result = new PageState();
                        // Column 0 is the only selected column, the rowid.
                        result.setIndex(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object findBookByBid(String bid, Continuation<? super BookEntity> continuation) {
        // book_info.rowid is appended after *, so the cursor has a column named rowid and
        // entityFromCursor can fill rowId.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *,book_info.rowid  from book_info where bid in (?)", 1);
        if (bid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, bid);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<BookEntity>() {
            @Override // java.util.concurrent.Callable
            public BookEntity call() throws Exception {
                Cursor cursor = DBUtil.query(BookInfoDaoImpl.this.database, query, false, null);
                try {
                    BookEntity result = null;
                    // No match gives null. With duplicate bids, the first row SQLite returns wins.
                    if (cursor.moveToFirst()) {
                        result = entityFromCursor(cursor);
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object findFirstOnShelf(Continuation<? super BookEntity> continuation) {
        // Returns the shelf book with the smallest shelf_index. In ascending order SQLite sorts
        // NULL first, so a shelf book with no shelf_index comes before any numbered one.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *,book_info.rowid  from book_info where add_to_shelf = 1  order by shelf_index asc limit 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<BookEntity>() {
            @Override // java.util.concurrent.Callable
            public BookEntity call() throws Exception {
                Cursor cursor = DBUtil.query(BookInfoDaoImpl.this.database, query, false, null);
                try {
                    BookEntity result = null;
                    if (cursor.moveToFirst()) {
                        result = entityFromCursor(cursor);
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object getShelfBooks(Continuation<? super List<? extends BookEntity>> continuation) {
        // Uses the same filter and ordering as findFirstOnShelf, NULL shelf_index first, so its
        // first element is the book findFirstOnShelf returns.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *,book_info.rowid  from book_info where add_to_shelf = 1 order by shelf_index asc", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<BookEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BookEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(BookInfoDaoImpl.this.database, query, false, null);
                try {
                    ArrayList<BookEntity> list = new ArrayList<BookEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(entityFromCursor(cursor));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object getUploadPendingBooks(Continuation<? super List<? extends BookEntity>> continuation) {
        // Selects books still on the shelf whose need_upload_record is 1, most recently updated
        // first by utime.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *,book_info.rowid  from book_info where add_to_shelf = 1 and need_upload_record=1 order by utime desc", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<BookEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<BookEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(BookInfoDaoImpl.this.database, query, false, null);
                try {
                    ArrayList<BookEntity> list = new ArrayList<BookEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(entityFromCursor(cursor));
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking delete on the calling thread.
     */
    @Override // app.chaptercache.BookInfoDao
    public int deleteByRowId(int rowid) {
        // Room throws here if this blocking call is made from inside a suspending transaction,
        // instead of letting it wait on a transaction it cannot join.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByRowIdStatement.acquire();
        statement.bindLong(1, rowid);
        this.database.beginTransaction();
        try {
            // rowid is unique, so the count is 0 or 1.
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            // The statement is released only after the transaction ends, so it is free for the
            // next caller and never reused mid-execution.
            this.deleteByRowIdStatement.release(statement);
        }
    }

    @Override // app.chaptercache.BookInfoDao
    public Object deleteByBookIds(final String[] bid, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // The SQL is built on every call because the IN list needs one placeholder per id.
                // For example, three ids give "bid in (?,?,?)".
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("delete  from book_info where bid in (");
                // An empty array appends no placeholders, giving "in ()", which SQLite treats as
                // matching nothing, so the count is 0.
                StringUtil.appendPlaceholders(builder, bid.length);
                builder.append(")");
                SupportSQLiteStatement statement = BookInfoDaoImpl.this.database.compileStatement(builder.toString());
                // Binding starts at 1 and follows the array order, one index per placeholder. A
                // null id binds NULL, which matches no row.
                int index = 1;
                for (String bookId : bid) {
                    if (bookId == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, bookId);
                    }
                    index++;
                }
                BookInfoDaoImpl.this.database.beginTransaction();
                try {
                    // The int from executeUpdateDelete is boxed to match the Integer result the
                    // continuation expects.
                    Integer count = statement.executeUpdateDelete();
                    BookInfoDaoImpl.this.database.setTransactionSuccessful();
                    return count;
                } finally {
                    BookInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object deleteShelfBooksByIds(final List<String> bookIdList, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                StringBuilder builder = StringUtil.newStringBuilder();
                // Only rows with add_to_shelf = 1 are removed. A listed bid that is not on the
                // shelf stays in the table.
                builder.append("delete  from book_info where add_to_shelf = 1 and bid in (");
                // Sized by the list. An empty list gives "in ()" and deletes nothing.
                StringUtil.appendPlaceholders(builder, bookIdList.size());
                builder.append(")");
                SupportSQLiteStatement statement = BookInfoDaoImpl.this.database.compileStatement(builder.toString());
                int index = 1;
                for (String bookId : bookIdList) {
                    if (bookId == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindString(index, bookId);
                    }
                    index++;
                }
                BookInfoDaoImpl.this.database.beginTransaction();
                try {
                    Integer count = statement.executeUpdateDelete();
                    BookInfoDaoImpl.this.database.setTransactionSuccessful();
                    return count;
                } finally {
                    BookInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // Acquired inside the Callable, so acquire, execution and release all happen on
                // the same executor run as the transaction.
                SupportSQLiteStatement statement = BookInfoDaoImpl.this.deleteAllStatement.acquire();
                BookInfoDaoImpl.this.database.beginTransaction();
                try {
                    // Returns the number of rows removed, 0 when the table was already empty.
                    Integer count = statement.executeUpdateDelete();
                    BookInfoDaoImpl.this.database.setTransactionSuccessful();
                    return count;
                } finally {
                    BookInfoDaoImpl.this.database.endTransaction();
                    BookInfoDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.chaptercache.BookInfoDao
    public Object deleteNonShelfBooks(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // Uses the same acquire, transaction and release pattern as deleteAll, with the
                // add_to_shelf filter built into the shared statement.
                SupportSQLiteStatement statement = BookInfoDaoImpl.this.deleteNonShelfStatement.acquire();
                BookInfoDaoImpl.this.database.beginTransaction();
                try {
                    Integer count = statement.executeUpdateDelete();
                    BookInfoDaoImpl.this.database.setTransactionSuccessful();
                    return count;
                } finally {
                    BookInfoDaoImpl.this.database.endTransaction();
                    BookInfoDaoImpl.this.deleteNonShelfStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Runs a caller-built query in a transaction and reads only the first column of the first row, as
     * ChapterCacheDaoImpl.runRawQuery does.
     */
    @Override // app.chaptercache.BookInfoDao
    public Object runRawQuery(final SupportSQLiteQuery query, Continuation<Object> continuation) {
        // Passes true with a cancellation signal, so the caller's query runs in Room's transaction
        // context and can still be cancelled with its coroutine.
        return CoroutinesRoom.execute(this.database, true, DBUtil.createCancellationSignal(), new Callable<Object>() {
            @Override // java.util.concurrent.Callable
            public Object call() throws Exception {
                // null means the query returned no rows. Otherwise column 0 of the first row is
                // read as a flag, any non-zero integer giving true. Example: a count query
                // returning 3 gives true, and 0 gives false.
                Boolean result = null;
                BookInfoDaoImpl.this.database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(BookInfoDaoImpl.this.database, query, false, null);
                    try {
                        if (cursor.moveToFirst()) {
                            result = cursor.getInt(0) != 0;
                        }
                        // Marked successful only after the cursor has been read, so an exception
                        // while reading ends the transaction without committing.
                        BookInfoDaoImpl.this.database.setTransactionSuccessful();
                        return result;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    BookInfoDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
