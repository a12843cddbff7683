/*
 * Reads the shelf stored in an earlier database file, read-only, turning every row of its BookInfo
 * table into a BookInfo. A missing file, a file that will not open or a failing query all end as
 * null instead of an exception.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/** The database the old version of the app left on the device; absent on a fresh install. */
const val OLD_DATABASE = "old_version.db"

/** Opens the old version's database read-only, or null when there is none. */
fun openOldDatabase(context: Context): SQLiteDatabase? {
    val file = context.getDatabasePath(OLD_DATABASE)
    if (!file.exists()) return null
    return runCatching { SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY) }.getOrNull()
}

/** The old version's shelf (table BookInfo). */
object BookDao {

    /** Every book of the old shelf in the table's order; null when the old database or table is missing. */
    fun queryAll(context: Context): List<BookInfo?>? {
        val db = openOldDatabase(context) ?: return null
        // use closes the database whether the query succeeds or fails.
        return db.use {
            runCatching {
                it.rawQuery("SELECT bookid, bookname, currentCatelogId, time, payRemind, isMarketBook FROM BookInfo", null).use { c ->
                    List(c.count) { i ->
                        c.moveToPosition(i)
                        // Columns are read by position in the SELECT's order, and isMarketBook is
                        // true only for the value 1.
                        BookInfo(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5) == 1)
                    }
                }
            }.getOrNull()
        }
    }
}
