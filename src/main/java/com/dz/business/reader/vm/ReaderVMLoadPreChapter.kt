/*
 * Requests the chapter before the current one, choosing among three paths.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.data.BookEndFid
import app.reader.load.ChapterLoadResult

internal suspend fun ReaderVM.runLoadPreChapter(
    onNoMorePage: Boolean,
    isPreViewPayPage: Boolean
) {
    val bookId = this.getBookId()
    var chapterId = this.getChapterId()
    // An end-of-book fid already names its previous chapter, so that chapter is loaded directly.
    if (BookEndFid.isEndFid(this.currentFid)) {
        val endFid = BookEndFid.parseFid(this.currentFid)
        this.loadChapterById(endFid.preChapterId)
        return
    }
    if (!chapterId.isNullOrBlank()) {
        val callback = PreChapterLoadCallback(this, onNoMorePage, isPreViewPayPage)
        this.contentLoader.loadPreChapter(onNoMorePage, bookId, chapterId, callback)
    } else {
        // With no chapter id, a code-0 result with a message goes straight to the load callback.
        val errorResult = ChapterLoadResult(0)
        errorResult.message = "找不到当前章节id"
        this.loadCallback.onLoadResult(errorResult)
    }
}
