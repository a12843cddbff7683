package com.dz.business.reader.vm

import app.cache.BookEntity
import migration.DaoHolder

/**
 * Null when the DAO has no first book to return.
 */
internal suspend fun loadFirstShelBookEntity(): BookEntity?{
    return DaoHolder.bookDao.getFirstBook()
}
