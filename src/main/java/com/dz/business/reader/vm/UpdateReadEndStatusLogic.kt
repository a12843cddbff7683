package com.dz.business.reader.vm

import app.cache.BookEntity
import migration.DaoHolder

internal suspend fun updateReadEndStatusLogic(vm: ReaderVM) {
    // A new entity carrying only the book id and the read-end flag.
    val newBook = BookEntity(vm.bookId)
    newBook.readEndStatus = 1
    DaoHolder.bookDao.insertOrUpdateBooks(newBook)
}
