/*
 * Copies the reported on-shelf flag onto the book held in the shelf live data, saves it through
 * the book DAO, appends it to the shared shelf list and logs its id.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.data.GetAddShelfStatusBean
import com.dz.business.repository.dao.wrapper.BookDaoWrapper
import app.sync.DaoProvider
import entity.BookEntity
import app.reader.ShelfViewModel
import app.util.Logger2

internal suspend fun ReaderVM.refreshAddShelfStatus(addShelfStatus: GetAddShelfStatusBean) {
    val liveData = this.getShelfEntityLiveData()
    var curShelfEntity = liveData.value
    // Only a BookEntity value is updated; a null or other value leaves everything untouched.
    if (curShelfEntity is BookEntity) {
        curShelfEntity.onTheShelf = addShelfStatus.onTheShelf
        val bookDao: BookDaoWrapper = DaoProvider.instance.bookDao
        bookDao.insertOrUpdateBooks(curShelfEntity)
        ShelfViewModel.instance.bookList.add(curShelfEntity)
        Logger2.helper.log("ReaderVM", "refreshAddShelfStatus bookAddToShelf bookId=" + curShelfEntity.bookId)
    }
}
