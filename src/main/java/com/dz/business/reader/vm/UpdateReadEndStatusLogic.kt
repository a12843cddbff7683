/*
 * Upserts a record for the reader's book with its read-to-end flag set to 1.
 */
package com.dz.business.reader.vm

import entity.BookEntity
import app.sync.DaoProvider

internal suspend fun updateReadEndStatusLogic(vm: ReaderVM) {
    val newBook = BookEntity(vm.getBookId())
    newBook.readToEnd = 1
    DaoProvider.getBookDao().insertOrUpdateBooks(arrayOf(newBook))
}
