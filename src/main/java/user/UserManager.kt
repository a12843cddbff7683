/*
 * Reads the sign-in row that an older install left in its database. Each property opens the
 * database, runs one query and closes it again. Any failure, a missing database or an empty table
 * makes every field null.
 */
package user

import com.dz.foundation.base.module.AppModule
import database.openOldDatabase

/**
 * The user the old version of the app was signed in as (table UserInfo of its database); every
 * field is null when there is no old version.
 */
object UserManager {
    val instance: UserManager get() = this

    /** Read on each use: the old database may come or go while the app runs (an upgrade, a clean-up). */
    private val row: Map<String, String?>
        get() = openOldDatabase(AppModule.application)?.use { db ->
            runCatching {
                // LIMIT 1 takes the first row. An empty table gives an empty map, and any query
                // error becomes null and then an empty map.
                db.rawQuery("SELECT userId, token, avatar, channel, mchid FROM UserInfo LIMIT 1", null).use { c ->
                    if (c.moveToFirst()) c.columnNames.associateWith { c.getString(c.getColumnIndexOrThrow(it)) } else emptyMap()
                }
            }.getOrNull()
        } ?: emptyMap()

    /**
     * Each getter runs the whole query again, so reading five fields costs five opens and five
     * queries.
     */
    val userId: String? get() = row["userId"]
    val token: String? get() = row["token"]
    val avatar: String? get() = row["avatar"]
    val channel: String? get() = row["channel"]
    val mchid: String? get() = row["mchid"]
}
