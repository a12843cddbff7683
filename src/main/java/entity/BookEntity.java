/*
 * Room maps this class onto the FTS4 table book_info, one row per kept book, with a getter and
 * setter for each column. Besides the plain fields, toQuery builds a partial UPDATE for the rows
 * with this bid. It leaves out null fields and non-positive times but always writes the primitive
 * int columns.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Fts4;
import androidx.room.PrimaryKey;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * A book kept on this device (table book_info of the repository database): its reading progress,
 * its place on the shelf and what the server last said about it.
 */
@Fts4
@Entity(tableName = "book_info")
public class BookEntity {
    /** The FTS table's rowid. */
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    private int rowId;

    /**
     * Match key of toQuery's where clause; it is declared NonNull, so callers must not pass null
     * to the constructor or the setter.
     */
    @NonNull
    @ColumnInfo(name = "bid")
    private String bookId = "";

    /**
     * Null means toQuery leaves book_name untouched, and the same holds for every String field
     * below.
     */
    @ColumnInfo(name = "book_name")
    private String bookName;

    @ColumnInfo(name = "uid")
    private String uid;

    @ColumnInfo(name = "author")
    private String author;

    @ColumnInfo(name = "introduction")
    private String introduction;

    @ColumnInfo(name = "coverurl")
    private String coverWap;

    @ColumnInfo(name = "source")
    private String source;

    /**
     * toQuery writes this only when it is above 0, so 0 leaves the stored time alone.
     */
    @ColumnInfo(name = "ctime")
    private long createTime;

    /**
     * Same rule as createTime: toQuery writes it only when it is above 0.
     */
    @ColumnInfo(name = "utime")
    private long updateTime;

    /**
     * Written by toQuery only when non-null, while cur_pos and cur_index go out whether or not it
     * is set, so an update can change the offset without the chapter.
     */
    @ColumnInfo(name = "cur_cid")
    private String chapterId;

    /**
     * Primitive, so toQuery always writes it; an entity built for a partial update still sets
     * cur_pos, to 0 if it was never set.
     */
    @ColumnInfo(name = "cur_pos")
    private int lastOffset;

    /**
     * Always written by toQuery, like lastOffset, and 0 when unset.
     */
    @ColumnInfo(name = "cur_index")
    private int chapterIndex;

    /**
     * Boxed so null can stand apart from 0: toQuery leaves add_to_shelf as stored when this is
     * null.
     */
    @ColumnInfo(name = "add_to_shelf")
    private Integer addToShelf;

    @ColumnInfo(name = "marketing_ext")
    private String marketingExt;

    @ColumnInfo(name = "log_ext")
    private String logExt;

    /**
     * Always written by toQuery, and 0 when unset.
     */
    @ColumnInfo(name = "need_upload_record")
    private int needUploadRecord;

    /**
     * Boxed; null keeps the stored shelf_index.
     */
    @ColumnInfo(name = "shelf_index")
    private Integer shelfIndex;

    @ColumnInfo(name = "server_cid")
    private String serverCid;

    @ColumnInfo(name = "role_name")
    private String roleName;

    /**
     * Always written by toQuery, and 0 when unset.
     */
    @ColumnInfo(name = "read_to_end")
    private int readToEnd;

    /**
     * Like the other boxed fields from here down, null means toQuery leaves this column untouched.
     */
    @ColumnInfo(name = "unit")
    private Integer unit;

    @ColumnInfo(name = "total_chapter_num")
    private Integer totalChapterNum;

    @ColumnInfo(name = "last_cid")
    private String lastChapterId;

    @ColumnInfo(name = "status")
    private Integer status;

    /**
     * Spare text columns; like the other Strings, toQuery writes them only when they are non-null.
     */
    @ColumnInfo(name = "ext1")
    private String ext1;

    @ColumnInfo(name = "ext2")
    private String ext2;

    @ColumnInfo(name = "ext3")
    private String ext3;

    /**
     * No-argument form that Room can use when reading rows; set bookId before calling toQuery.
     */
    public BookEntity() {
    }

    /**
     * Sets only the key, and every other field stays null or 0, so toQuery on this alone writes
     * only the four always-written int columns, all as 0.
     */
    public BookEntity(@NonNull String bookId) {
        this.bookId = bookId;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public @NonNull String getBookId() {
        return bookId;
    }

    public void setBookId(@NonNull String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCoverWap() {
        return coverWap;
    }

    public void setCoverWap(String coverWap) {
        this.coverWap = coverWap;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getLastOffset() {
        return lastOffset;
    }

    public void setLastOffset(int lastOffset) {
        this.lastOffset = lastOffset;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public Integer getAddToShelf() {
        return addToShelf;
    }

    public void setAddToShelf(Integer addToShelf) {
        this.addToShelf = addToShelf;
    }

    public String getMarketingExt() {
        return marketingExt;
    }

    public void setMarketingExt(String marketingExt) {
        this.marketingExt = marketingExt;
    }

    public String getLogExt() {
        return logExt;
    }

    public void setLogExt(String logExt) {
        this.logExt = logExt;
    }

    public int getNeedUploadRecord() {
        return needUploadRecord;
    }

    public void setNeedUploadRecord(int needUploadRecord) {
        this.needUploadRecord = needUploadRecord;
    }

    public Integer getShelfIndex() {
        return shelfIndex;
    }

    public void setShelfIndex(Integer shelfIndex) {
        this.shelfIndex = shelfIndex;
    }

    public String getServerCid() {
        return serverCid;
    }

    public void setServerCid(String serverCid) {
        this.serverCid = serverCid;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getReadToEnd() {
        return readToEnd;
    }

    public void setReadToEnd(int readToEnd) {
        this.readToEnd = readToEnd;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public Integer getTotalChapterNum() {
        return totalChapterNum;
    }

    public void setTotalChapterNum(Integer totalChapterNum) {
        this.totalChapterNum = totalChapterNum;
    }

    public String getLastChapterId() {
        return lastChapterId;
    }

    public void setLastChapterId(String lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    /**
     * An UPDATE of this row (found by bid) that writes every column whose value is set (a time of 0 is
     * not set); values
     * are bound as parameters.
     */
    public SimpleSQLiteQuery toQuery() {
        // Each clause is appended in column order and ends with ", ", and its value is added to
        // args in the same step, so the n-th ? always pairs with the n-th arg.
        StringBuilder sql = new StringBuilder("update book_info set ");
        List<Object> args = new ArrayList<>();
        if (bookName != null) {
            args.add(bookName);
            sql.append("book_name = ?, ");
        }
        if (uid != null) {
            args.add(uid);
            sql.append("uid = ?, ");
        }
        if (author != null) {
            args.add(author);
            sql.append("author = ?, ");
        }
        if (introduction != null) {
            args.add(introduction);
            sql.append("introduction = ?, ");
        }
        if (coverWap != null) {
            args.add(coverWap);
            sql.append("coverurl = ?, ");
        }
        if (source != null) {
            args.add(source);
            sql.append("source = ?, ");
        }
        // The test is > 0, so negative times are skipped as well as 0.
        if (createTime > 0) {
            args.add(createTime);
            sql.append("ctime = ?, ");
        }
        if (updateTime > 0) {
            args.add(updateTime);
            sql.append("utime = ?, ");
        }
        if (chapterId != null) {
            args.add(chapterId);
            sql.append("cur_cid = ?, ");
        }
        // These four int columns have no null test, so they always appear, which also keeps the
        // set list from ever being empty.
        args.add(lastOffset);
        sql.append("cur_pos = ?, ");
        args.add(chapterIndex);
        sql.append("cur_index = ?, ");
        // Boxed fields are tested only for null, so a 0 here is a real value and is written.
        if (addToShelf != null) {
            args.add(addToShelf);
            sql.append("add_to_shelf = ?, ");
        }
        if (marketingExt != null) {
            args.add(marketingExt);
            sql.append("marketing_ext = ?, ");
        }
        if (logExt != null) {
            args.add(logExt);
            sql.append("log_ext = ?, ");
        }
        args.add(needUploadRecord);
        sql.append("need_upload_record = ?, ");
        if (shelfIndex != null) {
            args.add(shelfIndex);
            sql.append("shelf_index = ?, ");
        }
        if (serverCid != null) {
            args.add(serverCid);
            sql.append("server_cid = ?, ");
        }
        if (roleName != null) {
            args.add(roleName);
            sql.append("role_name = ?, ");
        }
        args.add(readToEnd);
        sql.append("read_to_end = ?, ");
        if (unit != null) {
            args.add(unit);
            sql.append("unit = ?, ");
        }
        if (totalChapterNum != null) {
            args.add(totalChapterNum);
            sql.append("total_chapter_num = ?, ");
        }
        if (lastChapterId != null) {
            args.add(lastChapterId);
            sql.append("last_cid = ?, ");
        }
        if (status != null) {
            args.add(status);
            sql.append("status = ?, ");
        }
        if (ext1 != null) {
            args.add(ext1);
            sql.append("ext1 = ?, ");
        }
        if (ext2 != null) {
            args.add(ext2);
            sql.append("ext2 = ?, ");
        }
        if (ext3 != null) {
            args.add(ext3);
            sql.append("ext3 = ?, ");
        }
        // Drops the trailing ", " of the last clause; since the int columns are always appended,
        // this never cuts into "set ".
        sql.setLength(sql.length() - 2);
        // Example: new BookEntity("b1") with bookName "x" gives "update book_info set book_name =
        // ?, cur_pos = ?, cur_index = ?, need_upload_record = ?, read_to_end = ? where bid = ?"
        // with args x, 0, 0, 0, 0, b1. Every row whose bid matches is updated.
        sql.append(" where bid = ?");
        args.add(bookId);
        // SimpleSQLiteQuery binds each arg by its runtime type, so Integer and Long become
        // integers and Strings become text.
        return new SimpleSQLiteQuery(sql.toString(), args.toArray());
    }
}
