package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Fts4;
import androidx.room.PrimaryKey;

/**
 * A cached piece of data of the repository database (table data_cache): the content stored under
 * an id for a user, when it was written and when it expires.
 */
@Fts4
@Entity(tableName = "data_cache")
public class RepositoryEntity {
    @PrimaryKey
    @ColumnInfo(name = "rowid")
    private int rowId;

    @ColumnInfo(name = "did")
    private String dataId;

    @ColumnInfo(name = "uid")
    private String uid;

    @ColumnInfo(name = "content")
    private String content;

    @ColumnInfo(name = "utime")
    private long updateTime;

    @ColumnInfo(name = "etime")
    private long expireTime;

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
