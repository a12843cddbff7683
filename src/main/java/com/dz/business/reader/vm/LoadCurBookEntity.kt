package com.dz.business.reader.vm

import entity.BookEntity
import app.sync.DaoProvider

/**
 * This does not switch dispatcher, so isBookAddToShelf moves it to IO.
 * Null when no stored book matches the view model's book id.
 */
internal suspend fun ReaderVM.loadCurBookEntity(): BookEntity? {
    return DaoProvider.getBookDao().findBook(bookId)
}
