/*
 * Copies book details into the stored record, creating the record when it is absent, then saves it
 * and posts it to shelfStatusLiveData.
 */
package com.dz.business.reader.vm

import entity.BookEntity
import com.dz.business.base.data.bean.BaseBookInfo
import app.sync.DaoProvider

internal suspend fun ReaderVM.updateBookEntity(bookInfo: BaseBookInfo) {
    // A null bookId is looked up and stored under an empty id.
    var bookEntity = DaoProvider.getBookDao().findBook(bookInfo.bookId ?: "")
    if (bookEntity == null) {
        bookEntity = BookEntity(bookInfo.bookId ?: "")
    }
    bookEntity.apply {
        setBookName(bookInfo.bookName)
        setCoverWap(bookInfo.coverWap)
        setIntroduction(bookInfo.introduction)
        unit = bookInfo.unit
        val source = bookInfo.source
        // An empty source leaves the stored source unchanged.
        if (!source.isNullOrEmpty()) {
            setSource(source)
        }
        setTotalChapterNum(bookInfo.totalChapterNum)
        status = bookInfo.status
        // add_to_shelf is only applied when it is not null.
        bookInfo.add_to_shelf?.let {
            setAddToShelf(it.toInt())
        }
    }
    DaoProvider.getBookDao().insertOrUpdateBooks(bookEntity)
    shelfStatusLiveData.postValue(bookEntity!!)
}
