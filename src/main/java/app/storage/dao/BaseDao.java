/*
 * Empty Room DAO marker interface; NoOpDao implements it.
 */
package app.storage.dao;

import androidx.room.Dao;

@Dao
public interface BaseDao {
}
