/*
 * Fetches the entity for the reader's current book id from the shared book DAO.
 */
package com.dz.business.reader.vm

import app.sync.DaoProvider
import entity.BookEntity

internal suspend fun ReaderVM.loadCurBookEntity(): BookEntity? {
    val bookDao = DaoProvider.instance.bookDao
    val bookId = this.getBookId()
    return bookDao.getBookById(bookId)
}
