/*
 * Fetches the first shelf book from the book DAO, or null.
 */
package com.dz.business.reader.vm

import entity.BookEntity
import app.sync.DaoProvider

internal suspend fun loadFirstShelBookEntity(): BookEntity?{
    return DaoProvider.getBookDao().getFirstBook()
}
