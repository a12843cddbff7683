/*
 * Hands out a new DAO wrapper on each call and clears every table of the repository database.
 * clearDatabase must be called from a coroutine.
 */
package app.sync

import com.dz.business.repository.dao.wrapper.BookDaoWrapper
import com.dz.business.repository.dao.wrapper.ChapterDaoWrapper
import com.dz.business.repository.db.RepositoryDataBase

object DaoProvider {

    fun getBookDao(): BookDaoWrapper {
        return BookDaoWrapper()
    }

    fun getChapterDao(): ChapterDaoWrapper {
        return ChapterDaoWrapper()
    }

    suspend fun clearDatabase() {
        RepositoryDataBase.getInstance().clearAllTables()
    }
}
