/*
 * Requests the chapter after the current one, and does nothing when no chapter is current.
 */
package com.dz.business.reader.vm

/**
 * 加载下一章
 */
internal suspend fun ReaderVM.loadNextChapter() {
    val bookId = bookId
    val curChapterId = currentChapterId ?: return
    contentLoader.loadNextChapter(bookId, curChapterId, loadCallback)
}
