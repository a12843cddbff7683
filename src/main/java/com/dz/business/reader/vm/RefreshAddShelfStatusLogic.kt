/*
 * Copies the given on-shelf flag onto the book held in the reader's shelf-status LiveData, saves
 * that book, and fires the read-record shelf event.
 */
package com.dz.business.reader.vm

import com.dz.business.base.shelf.ShelfEvents
import com.dz.business.reader.data.GetAddShelfStatusBean
import app.util.Logger2
import app.sync.DaoProvider

internal suspend fun refreshAddShelfStatusLogic(
    vm: ReaderVM,
    addShelfStatus: GetAddShelfStatusBean
) {
    // Nothing happens when no book is loaded yet.
    val currentBook= vm.shelfStatusLiveData.value?:return
    currentBook.onTheShelf=addShelfStatus.onTheShelf
    DaoProvider.getBookDao().insertOrUpdateBooks(currentBook)
    ShelfEvents.instance.readRecordEvent.call(currentBook)
    Logger2.i("ReaderVM", "refreshAddShelfStatus bookAddToShelf bookId=${currentBook.bookName}")
}
