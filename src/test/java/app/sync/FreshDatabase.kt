/*
 * Resets RepositoryDataBase's per-process lazy by reflection. It closes the database that was
 * already opened, swaps the lazy's initializer for a builder that uses the current app folder, and
 * puts the uninitialized marker back, so the next access builds a new database.
 */
package app.sync

import androidx.room.Room
import androidx.room.RoomDatabase
import com.dz.business.repository.db.DbMigrations
import com.dz.business.repository.db.RepositoryDataBase
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric gives each test a new app folder, but the app's database is one lazy per process, left
 * open on an earlier test's deleted file (SQLite then refuses writes). Opens it again in this test's folder.
 */
fun freshDatabase() {
    val lazy = RepositoryDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null) as Lazy<*>
    // Never opened in this process: there is nothing to close or reset.
    if (!lazy.isInitialized()) return
    (lazy.value as RoomDatabase).close()
    val build: () -> RepositoryDataBase = {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), RepositoryDataBase::class.java, "xoreader.db")
            .fallbackToDestructiveMigration().addMigrations(*DbMigrations.getMigrations()).build()
    }
    lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, build)
    // This is the marker the Kotlin synchronized lazy uses for "not yet computed"; storing it
    // again makes isInitialized() false.
    val uninitialized = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
    lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, uninitialized)
}
