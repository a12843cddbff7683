/*
 * Copies book info onto the stored book row, or onto a new row if none exists. It saves the row
 * and posts it to the shelf live data.
 */
package com.dz.business.reader.vm

import com.dz.business.base.data.bean.BaseBookInfo
import app.sync.DaoProvider
import entity.BookEntity

internal suspend fun ReaderVM.insertOrUpdateBookBody(bookInfo: BaseBookInfo) {
    val tmpId = bookInfo.bookId ?: ""
    val bookEntity = DaoProvider.bookDao().getBookById(tmpId)
        ?: BookEntity(tmpId)
    bookEntity.bookName = bookInfo.bookName
    bookEntity.coverWap = bookInfo.coverWap
    bookEntity.introduction = bookInfo.introduction
    bookEntity.unit = bookInfo.unit
    val tmpSource = bookInfo.source
    // A blank source or a null add_to_shelf keeps the stored value instead of clearing it.
    if (!tmpSource.isNullOrEmpty()) {
        bookEntity.source = tmpSource
    }
    bookEntity.totalChapterNum = bookInfo.totalChapterNum
    bookEntity.status = bookInfo.status
    bookInfo.add_to_shelf?.let {
        bookEntity.addToShelf = it
    }
    DaoProvider.bookDao()
        .insertOrUpdateBooks(bookEntity)
    // postValue is used because insertOrUpdateBook runs this body on an IO thread.
    shelfEntityLiveData.postValue(bookEntity)
}
