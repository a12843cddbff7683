package com.dz.business.reader.vm

import app.cache.BookEntity
import migration.DaoHolder

/**
 * This does not switch dispatcher, so isBookAddToShelf moves it to IO.
 */
internal suspend fun ReaderVM.loadCurBookEntity(): BookEntity? {
    return DaoHolder.getBookDao().findBook(bookId)
}
