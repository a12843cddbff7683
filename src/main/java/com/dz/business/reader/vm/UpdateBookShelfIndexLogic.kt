/*
 * Moves the current book ahead of the first shelf book by writing a partial book record that is
 * marked as added to the shelf.
 */
package com.dz.business.reader.vm

import app.util.TimeUtils
import app.util.Logger2
import entity.BookEntity
import app.sync.DaoProvider

internal suspend fun updateBookShelfIndexLogic(
    curBook: BookEntity, firstShelBookEntity: BookEntity
) {
    val readRecordBook = BookEntity(curBook.bookId)
    // For example, a first index of 5 gives 4; a null first index skips setting shelfIndex.
    firstShelBookEntity.shelfIndex?.let {
        readRecordBook.shelfIndex = it - 1
    }
    readRecordBook.setUpdateTime(TimeUtils.getCurrentTime())
    readRecordBook.addToShelf = 1
    DaoProvider.getBookDao().updateBooks(arrayOf(readRecordBook))
    Logger2.i(
        "updateBookShelfIndex",
        "update firstBook=${firstShelBookEntity.bookName} first index=${firstShelBookEntity.shelfIndex}"
    )
}
