/*
 * Loads the chapter before the reader's current position, either directly from a book-end page's
 * parsed id or through the content loader with a callback.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.load.LoadResult

internal suspend fun loadPreChapterLogic(
    vm: ReaderVM,
    onNoMorePage: Boolean, isPreViewPayPage: Boolean
) {
    val bookId = vm.bookId
    val curChapterId = vm.currentChapterId
    if (BookEndFid.isBookEndFid(vm.currentFid)) {
        val bookEndFid = BookEndFid.parse(vm.currentFid)
        vm.loadChapter(bookEndFid.getPreChapterId())
    } else {
        if (!curChapterId.isNullOrBlank()) {
            val callback = PreChapterLoadCallback(vm, onNoMorePage, isPreViewPayPage)
            vm.contentLoader.loadPreChapter(onNoMorePage, bookId, curChapterId, callback)
        } else {
            // There is no chapter id to step back from, so report a result with code 0 and an
            // error message.
            LoadResult(0).run {
                errorMessage = "找不到当前章节id"
                vm.loadCallback.onLoadResult(this)
            }
        }
    }
}
