/*
 * Fetches the stored book matching the view model's bookId, or null.
 */
package com.dz.business.reader.vm

import app.sync.DaoProvider
import entity.BookEntity

internal suspend fun ReaderVM.curBookEntity(): BookEntity? {
    return DaoProvider.bookDao().getBookById(bookId)
}
