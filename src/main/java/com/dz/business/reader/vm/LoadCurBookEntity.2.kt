package com.dz.business.reader.vm

import entity.BookEntity
import app.sync.DaoProvider

/**
 * Null when no stored book matches the view model's book id.
 */
internal suspend fun loadCurBookEntity(vm: ReaderVM): BookEntity?{
    return DaoProvider.getBookDao().findBook(vm.bookId)
}
