/*
 * Room maps this class onto the FTS4 table chapter_cache, one row per kept chapter, linked to its
 * book by bid and to its neighbours by pre_cid and next_cid. Besides the column accessors, it has
 * aliases under other names and a content check. Its toQuery builds a partial UPDATE matched on
 * cid, leaving out null strings, null boxed numbers and non-positive times.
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
 * A chapter kept on this device (table chapter_cache of the repository database): its text, when
 * it was loaded, and its neighbours in the book.
 */
@Fts4
@Entity(tableName = "chapter_cache")
public class BookPlayInfo {
    /** The FTS table's rowid. */
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    private int rowId;

    /**
     * Declared NonNull, so toQuery's null test on it passes and every update rewrites bid.
     */
    @NonNull
    @ColumnInfo(name = "bid")
    private String bid = "";

    /**
     * Match key of toQuery; bid plays no part in choosing the row.
     */
    @NonNull
    @ColumnInfo(name = "cid")
    private String cid = "";

    @ColumnInfo(name = "uid")
    private String uid;

    @ColumnInfo(name = "chapter_num")
    private Integer chapterNum;

    @ColumnInfo(name = "book_name")
    private String bookName;

    @ColumnInfo(name = "chapter_name")
    private String chapterName;

    /**
     * Primitive, so toQuery always writes download, and 0 when unset.
     */
    @ColumnInfo(name = "download")
    private int download;

    /**
     * The chapter text; hasContent treats null and empty alike as absent.
     */
    @ColumnInfo(name = "content")
    private String content;

    /**
     * Neighbour chapter ids; null leaves the stored link alone in toQuery.
     */
    @ColumnInfo(name = "next_cid")
    private String nextCid;

    @ColumnInfo(name = "pre_cid")
    private String preCid;

    /**
     * toQuery writes each of the three times only when it is above 0.
     */
    @ColumnInfo(name = "ctime")
    private long ctime;

    @ColumnInfo(name = "utime")
    private long utime;

    @ColumnInfo(name = "etime")
    private long etime;

    /**
     * Null leaves ver unchanged in toQuery.
     */
    @ColumnInfo(name = "ver")
    private String ver;

    @ColumnInfo(name = "secret_key")
    private String secretKey;

    @ColumnInfo(name = "buy_way")
    private String buyWay;

    /**
     * Boxed, so null leaves word_num as stored while 0 is written.
     */
    @ColumnInfo(name = "word_num")
    private Integer wordNum;

    @ColumnInfo(name = "charge")
    private Integer charge;

    @ColumnInfo(name = "ext1")
    private String ext1;

    @ColumnInfo(name = "ext2")
    private String ext2;

    @ColumnInfo(name = "ext3")
    private String ext3;

    /**
     * No-argument form that Room can use; bid and cid keep their non-null defaults.
     */
    public BookPlayInfo() {
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public @NonNull String getBid() {
        return bid;
    }

    public void setBid(@NonNull String bid) {
        this.bid = bid;
    }

    public @NonNull String getCid() {
        return cid;
    }

    public void setCid(@NonNull String cid) {
        this.cid = cid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(Integer chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getDownload() {
        return download;
    }

    public void setDownload(int download) {
        this.download = download;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNextCid() {
        return nextCid;
    }

    public void setNextCid(String nextCid) {
        this.nextCid = nextCid;
    }

    public String getPreCid() {
        return preCid;
    }

    public void setPreCid(String preCid) {
        this.preCid = preCid;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public long getEtime() {
        return etime;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public Integer getWordNum() {
        return wordNum;
    }

    public void setWordNum(Integer wordNum) {
        this.wordNum = wordNum;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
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
     * Same field as getBid; the four methods from here on are other names for existing accessors,
     * so either form reads or writes the same value.
     */
    @NonNull
    public String getBookId() {
        return bid;
    }

    @NonNull
    public String getChapterId() {
        return cid;
    }

    /**
     * Writes ctime; toQuery later skips a value of 0 or less.
     */
    public void setCreateTime(long time) {
        this.ctime = time;
    }

    /**
     * Writes utime; toQuery later skips a value of 0 or less.
     */
    public void setUpdateTime(long time) {
        this.utime = time;
    }

    /** Whether the chapter's text is stored here. */
    public boolean hasContent() {
        // Null and empty both give false, and any character, whitespace included, gives true.
        return content != null && !content.isEmpty();
    }

    /**
     * An UPDATE of this row (found by cid) that writes every column whose value is set (a time of 0 is
     * not set); values
     * are bound as parameters.
     */
    public SimpleSQLiteQuery toQuery() {
        // Each clause and its argument are added in one step, in column order, so the placeholders
        // and args line up.
        StringBuilder sql = new StringBuilder("update chapter_cache set ");
        List<Object> args = new ArrayList<>();
        // Given the NonNull declaration this branch is taken, so bid always heads the set list.
        if (bid != null) {
            args.add(bid);
            sql.append("bid = ?, ");
        }
        if (uid != null) {
            args.add(uid);
            sql.append("uid = ?, ");
        }
        if (chapterNum != null) {
            args.add(chapterNum);
            sql.append("chapter_num = ?, ");
        }
        if (bookName != null) {
            args.add(bookName);
            sql.append("book_name = ?, ");
        }
        if (chapterName != null) {
            args.add(chapterName);
            sql.append("chapter_name = ?, ");
        }
        // Written without a null test, and 0 when unset.
        args.add(download);
        sql.append("download = ?, ");
        if (content != null) {
            args.add(content);
            sql.append("content = ?, ");
        }
        if (nextCid != null) {
            args.add(nextCid);
            sql.append("next_cid = ?, ");
        }
        if (preCid != null) {
            args.add(preCid);
            sql.append("pre_cid = ?, ");
        }
        // The test is > 0, so negative times are skipped too.
        if (ctime > 0) {
            args.add(ctime);
            sql.append("ctime = ?, ");
        }
        if (utime > 0) {
            args.add(utime);
            sql.append("utime = ?, ");
        }
        if (etime > 0) {
            args.add(etime);
            sql.append("etime = ?, ");
        }
        if (ver != null) {
            args.add(ver);
            sql.append("ver = ?, ");
        }
        if (secretKey != null) {
            args.add(secretKey);
            sql.append("secret_key = ?, ");
        }
        if (buyWay != null) {
            args.add(buyWay);
            sql.append("buy_way = ?, ");
        }
        if (wordNum != null) {
            args.add(wordNum);
            sql.append("word_num = ?, ");
        }
        // Boxed; toQuery skips null but writes 0.
        if (charge != null) {
            args.add(charge);
            sql.append("charge = ?, ");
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
        // Drops the last ", "; download is always appended, so this never cuts into "set ".
        sql.setLength(sql.length() - 2);
        // Example: a row with cid c9, bid b1, content t and nothing else set gives "update
        // chapter_cache set bid = ?, download = ?, content = ? where cid = ?" with args b1, 0, t,
        // c9. Every row with cid c9 is updated.
        sql.append(" where cid = ?");
        args.add(cid);
        // SimpleSQLiteQuery binds each arg by its runtime type: Strings as text, Integer and Long
        // as integers.
        return new SimpleSQLiteQuery(sql.toString(), args.toArray());
    }
}
