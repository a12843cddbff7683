/*
 * Chooses the book the widget shows and stores it in WelfareKV. initWidgetBook is the entry point.
 * It stops at once when a widget book id is already stored. Otherwise it copies the shelf
 * service's page data, and only when no such data exists does it ask the network through
 * loadWidgetBook. Both paths end in setWidgetBookFrom, which writes all seven widget keys
 * together.
 */
package com.dz.business.welfare.vm

import com.dz.business.base.shelf.ShelfService
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.business.welfare.network.WelfareNetWork
import com.dz.foundation.network.withOnSuccess
import welfare.WelfareKV

class WelfareDialogVM : PageVM<WelfareDialogIntent>() {

    fun loadWidgetBook() {
        WelfareNetWork.getNetWork()
            .requestTaskList()
            .withOnSuccess {
                // The total chapter count and book status are not taken from this reply and are
                // stored as 0. Missing strings become empty, and a missing chapter position
                // becomes 0.
                setWidgetBookFrom(
                    it?.data?.bookId ?: "",
                    it?.data?.bookCover ?: "",
                    it?.data?.bookName ?: "",
                    it?.data?.chapterId ?: "",
                    it?.data?.chapter ?: 0,
                    0,
                    0
                )
            }.doRequest()
    }

    private fun setWidgetBookFrom(
        bookId: String,
        bookCover: String,
        bookName: String,
        chapterId: String,
        chapterPosition: Int,
        totalChapterNum: Int,
        bookStatus: Int
    ) {
        // Every key is overwritten, so no field from an earlier widget book survives.
        WelfareKV.widgetBookId = bookId
        WelfareKV.widgetBookCover = bookCover
        WelfareKV.widgetBookName = bookName
        WelfareKV.widgetChapterId = chapterId
        WelfareKV.widgetChapterPosition = chapterPosition
        WelfareKV.widgetTotalChapterNum = totalChapterNum
        WelfareKV.widgetBookStatus = bookStatus
    }

    fun initWidgetBook() {
        if (WelfareKV.widgetBookId.isNotEmpty()) {
            //已设置过小组件书籍
            return
        }
        // apply returns the page data itself, so the elvis falls through to loadWidgetBook only
        // when the shelf service or its page data is null.
        ShelfService.HOLDER.service?.getPageData()?.apply {
            val bookId = this.bookId
            val bookCover = this.coverWap ?: ""
            val bookName = this.bookName ?: ""
            val chapterId = this.chapterId ?: ""
            val chapterPosition = this.chapterIndex
            val totalChapterNum = this.totalChapterNum?.toInt() ?: 0
            val bookStatus = this.status?.toInt() ?: 0
            setWidgetBookFrom(
                bookId,
                bookCover,
                bookName,
                chapterId,
                chapterPosition,
                totalChapterNum,
                bookStatus
            )
        } ?: loadWidgetBook()
    }
}
