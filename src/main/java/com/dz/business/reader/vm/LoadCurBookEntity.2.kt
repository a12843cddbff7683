package com.dz.business.reader.vm

import app.cache.BookEntity
import migration.DaoHolder

/**
 * Null when no stored book matches the view model's book id.
 */
internal suspend fun loadCurBookEntity(vm: ReaderVM): BookEntity?{
    return DaoHolder.bookDao.findBook(vm.bookId)
}
