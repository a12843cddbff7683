/*
 * Wraps the chapter calls of the search DAO and adds an upsert that inserts or updates depending
 * on whether a chapter with the same chapter id already exists.
 */
package com.dz.business.repository.dao.wrapper

import com.dz.business.repository.db.RepositoryDataBase
import entity.BookPlayInfo
import app.util.TimeUtils

class ChapterDaoWrapper {
    private val dao = RepositoryDataBase.getInstance().getSearchDao()

    suspend fun countChapters() = dao.deleteAllChapters()

    suspend fun deleteChaptersByIds(ids: Array<String>) = dao.deleteByBookIds(*ids)

    suspend fun getChapters(bookId: String, offset: Int, limit: Int) =
        dao.findDownloadedChapters(bookId,offset,limit)

    suspend fun insertOrUpdateChapter(chapter: BookPlayInfo) {
        if (getChapter(chapter.bookId, chapter.chapterId) == null) {
            chapter.setCreateTime(TimeUtils.getCurrentTime())
            // The update time copies ctime, so a new chapter starts with both stamps equal from a
            // single clock read.
            chapter.setUpdateTime(chapter.ctime)
            dao.insertChapters(chapter)
            return
        }
        chapter.setUpdateTime(TimeUtils.getCurrentTime())
        return updateChapter(chapter)
    }

    // Lookup is by chapter id only; bookId is not used in the query
    suspend fun getChapter(bookId: String, chapterId: String) =
        dao.findChapterByCid(chapterId)

    /**
     * Writes the whole entity through the raw query it builds for itself.
     */
    private suspend fun updateChapter(chapter: BookPlayInfo) {
        dao.runRawQuery(chapter.toQuery())
    }
}
