/*
 * Works out which chapter, reading offset and route source to open, filling any gaps from the
 * stored book record. It then sends a single-chapter request through requestChapterFor, with a
 * ChapterLoadListener that carries the chosen chapter and offset.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import entity.BookEntity
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.network.LoadOneChapterParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sync.DaoProvider

/**
 * [ReaderVM] 负责加载章节内容
 * @param intent 本次请求的参数
 */
internal suspend fun ReaderVM.loadChapterContent(intent: ReaderIntent, isFirstOpenChapter: Boolean) {
    var source = intent.routeSource
    val bookId = intent.bookId
    var chapterId = intent.chapterId

    var lastChapterId: String? = null
    var offset = intent.currentPos ?: 0

    val bookEntity = withContext(Dispatchers.IO) {
        loadBookEntity(bookId)
    }
    if (bookEntity != null) {
        // 缓存中保存了书籍上次阅读章节
        // 如果通过intent没有指定章节id，就加载上一次看到的章节
        shelfStatusLiveData.value = bookEntity
        lastChapterId = bookEntity.lastChapterId
        // The cached offset is used when no chapter is given, or for the last-read chapter.
        if (TextUtils.isEmpty(chapterId) || chapterId == lastChapterId) {
            offset = bookEntity.lastOffset
        }
        if (source.isNullOrEmpty()) {
            source = bookEntity.routeSource
        } else {
            // 如果新的source不为空，则需要将source写入缓存
            DaoProvider.getBookDao().updateBooks(BookEntity(bookId).apply {
                this.source = source
            })
        }
    }

    // 设置响应的数据源
    contentLoader.setSource(source)

    // 未指定章节时，拉取上次阅读章节
    if (TextUtils.isEmpty(chapterId) && !lastChapterId.isNullOrEmpty()) {
        chapterId = lastChapterId
    }

    requestChapterFor(
        param = LoadOneChapterParam(bookId, chapterId),
        picker = ChapterLoadListener(this, chapterId, isFirstOpenChapter, offset)
    )
}
