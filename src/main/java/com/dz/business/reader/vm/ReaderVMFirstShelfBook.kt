/*
 * Returns whichever book the shared book DAO reports as first, or null.
 */
package com.dz.business.reader.vm

import app.sync.DaoProvider
import entity.BookEntity

internal suspend fun loadFirstShelfBookEntity(): BookEntity? {
    val bookDao = DaoProvider.instance.bookDao
    return bookDao.getFirstBook()
}
