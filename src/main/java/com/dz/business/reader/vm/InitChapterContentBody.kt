/*
 * Sets up the first chapter load for a reader intent. It reads the stored book on the IO
 * dispatcher and pushes it to the shelf live data. It then settles the start offset, chapter id
 * and source, and hands the load to a ContentLoadListener.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.base.reader.intent.ReaderIntent
import app.sync.DaoProvider
import entity.BookEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader2.LoadOneChapterParam

internal suspend fun ReaderVM.initChapterContentBody(
    intent: ReaderIntent, isFirstOpenChapter: Boolean
) {
    var source = intent.routeSource
    val bookId = intent.bookId
    val realChapterId = intent.chapterId
    var tmpChapterId: String? = null
    // The offset is 0 when the intent carries no position and no stored offset replaces it.
    var currentPos = intent.currentPos ?: 0
    val book = withContext(Dispatchers.IO) {
        DaoProvider.bookDao().getBookById(bookId)
    }
    // 更新书架信息。
    if (book != null) {
        shelfEntityLiveData.value = book
        tmpChapterId = book.lastChapterId
        // A stored book's saved offset replaces the intent position when the intent names no
        // chapter or names the book's last read chapter.
        if (TextUtils.isEmpty(realChapterId) || realChapterId == book.lastChapterId) {
            currentPos = book.lastOffset
        }
        // If the intent names a source, it is written onto the stored row. Otherwise the stored
        // source is reused.
        if (source.isNullOrEmpty()) {
            source = book.source
        } else {
            DaoProvider.bookDao().updateBooks(
                BookEntity(bookId).apply {
                    this.source = source
                }
            )
        }
    }
    contentLoader.source = source

    // An empty intent chapter id with a stored lastChapterId resumes that chapter. In every other
    // case the intent's chapter id is used, even if it is empty.
    val chapterId = when {
        TextUtils.isEmpty(realChapterId) && !tmpChapterId.isNullOrEmpty() -> tmpChapterId
        else -> realChapterId
    }

    // 加载“当前内容章节”。
    loadOneChapter(
        LoadOneChapterParam(bookId, chapterId),
        ContentLoadListener(this, chapterId, isFirstOpenChapter, currentPos)
    )
}
