package com.dz.business.reader.vm

import app.cache.ChapterEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sync.DaoProvider

/**
 * 根据书籍ID和章节ID获取章节实体信息。
 *
 * @param bookId 书籍ID。
 * @param chapterId 章节ID。
 * @return ChapterEntity 返回章节实体信息。
 */
suspend fun getChapterEntity(
    bookId: String,
    chapterId: String
): ChapterEntity {
    // Runs the database lookup on the IO dispatcher so a caller on the main thread is not blocked.
    return withContext(Dispatchers.IO) {
        DaoProvider.getChapterDao().findChapterByCid(
            bookId,
            chapterId
        )
    }
}
