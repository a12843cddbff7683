package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

/**
 * A cached piece of data (table data_cache of the repository database), with the columns
 * RepositoryDataBase_Impl creates and checks.
 */
@Fts4
@Entity(tableName = "data_cache")
class RepositoryEntity(
    @ColumnInfo(name = "did") var did: String? = null,
    @ColumnInfo(name = "uid") var uid: String? = null,
    @ColumnInfo(name = "content") var content: String? = null,
    @ColumnInfo(name = "utime") var utime: Long = 0,
    @ColumnInfo(name = "etime") var etime: Long = 0
)
