/*
 * Requests the chapter after the current one and does nothing while chapterId is null.
 */
package com.dz.business.reader.vm

internal suspend fun ReaderVM.loadNextChapterBody() {
    val bookId = bookId
    val chapterId = chapterId ?: return
    contentLoader.loadNextChapter(bookId, chapterId, loadCallback)
}
