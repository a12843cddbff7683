/*
 * Room entity mapping the data_cache table as an SQLite FTS4 full-text table.
 */
package app.cache;

import androidx.room.Entity;
import androidx.room.Fts4;

@Entity(
   tableName = "data_cache"
)
@Fts4
public final class DataCacheEntry {
}
