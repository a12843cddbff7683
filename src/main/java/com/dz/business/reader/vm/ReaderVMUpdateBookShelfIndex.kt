/*
 * Saves the current book as a new BookEntity with its entity id, a shelf index, the sync time and
 * shelf type 1, then logs the first book.
 */
package com.dz.business.reader.vm

import app.sync.DaoProvider
import entity.BookEntity
import app.util.Logger2
import app.util.TimeUtils

internal suspend fun updateBookShelfIndexBlock(
    curBook: BookEntity,
    firstShelBookEntity: BookEntity
) {
    val curBookUpdate = BookEntity(curBook.entityId).apply {
        // Place the current book just before the first book on the shelf
        firstShelBookEntity.index?.let { index = it.toInt() - 1 }
        updateTime = TimeUtils.instance.getSyncElapsed()
        shelfType = 1
    }
    DaoProvider.instance.bookDao.updateBooks(curBookUpdate)
    Logger2.helper.log("updateBookShelfIndex", "update firstBook=" + firstShelBookEntity.bookId + " first index=" + firstShelBookEntity.index)
}
