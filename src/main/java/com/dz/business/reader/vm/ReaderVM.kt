/*
 * Keeps the current book and chapter ids and fetches chapter records and reader documents through
 * ContentLoader and the chapter DAO. The document getters and getChapterEntity block the calling
 * thread with runBlocking while the work runs on the IO dispatcher, so they return a value
 * directly. getCurrentChapterInfo and initChapterContent launch in viewModelScope instead, and
 * report back through a lambda or the shared load callback. restoreBookId and restoreChapterId
 * must be called first, because fetchShelfEntity reads those fields and they start empty.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.reader.load.ContentLoader
import entity.BookPlayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.reader.load.ChapterLoadCallback
import app.reader.load.ChapterLoadResult
import reader.xo.base.XoFile
import app.sync.DaoProvider
import reader2.LoadOneChapterParam

class ReaderVM : XoVM() {

    private var bookId = ""
    private var chapterId = ""

    private var contentLoader = ContentLoader()

    private fun setPendingBookId(bookId: String) {
        pendingBookId = bookId
    }

    /**
     * Built on first use and shared by every chapter load, so each load event is forwarded to the
     * same ChapterLoadDispatcher bound to this view model.
     */
    private val loadCallback: ChapterLoadCallback by lazy {
        ChapterLoadDispatcher(this)
    }

    fun getChapterEntity(bookId: String, chapterId: String): BookPlayInfo? {
        // Blocks the caller until the DAO query on the IO dispatcher finishes, so a call from the
        // main thread stalls it for that time.
        return runBlocking {
            withContext(Dispatchers.IO) {
                DaoProvider.getChapterDao().getChapter(bookId, chapterId)
            }
        }
    }

    fun getPreDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                contentLoader.getPreChapterDoc(bookId, chapterId, fromUser)
            }
        }
    }

    fun getNextDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                contentLoader.getNextChapterDoc(bookId, chapterId, fromUser)
            }
        }
    }

    fun getChapterDoc(bookId: String, chapterId: String): XoFile? {
        return runBlocking {
            withContext(Dispatchers.IO) {
                contentLoader.getChapterDoc(bookId, chapterId)
            }
        }
    }

    fun getCurrentChapterInfo(block: (chapterInfo: BookPlayInfo?) -> Unit) {
        viewModelScope.launch {
            // The query runs on IO, then block is invoked back in viewModelScope with the record,
            // or with null.
            val chapterInfo = withContext(Dispatchers.IO) { fetchShelfEntity() }
            block(chapterInfo)
        }
    }

    private suspend fun fetchShelfEntity(): BookPlayInfo? {
        return DaoProvider.getChapterDao().getChapter(bookId, chapterId)
    }

    fun restoreBookId(bookId: String) {
        this.bookId = bookId
    }

    fun restoreChapterId(chapterId: String) {
        this.chapterId = chapterId
    }

    fun getBookId(): String = bookId

    fun getChapterId(): String = chapterId

    fun initChapterContent(intentBookId: String, chapterId: String, restorePos: Boolean) {
        viewModelScope.launch {
            var pendingFid: String? = null
            var position = 0
            // Reads the cached document first, so its fid and saved pos can be compared with the
            // newly loaded file. If there is none, pendingFid stays null and position stays 0.
            withContext(Dispatchers.IO) { contentLoader.getChapterDoc(intentBookId, chapterId) }?.let {
                pendingFid = it.fid
                position = it.pos ?: 0
            }

            val bookEntity = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getBookById(intentBookId)
            }

            contentLoader.loadChapterContent(LoadOneChapterParam(intentBookId, chapterId), object : ChapterLoadCallback {
                override fun onLoadStart() {
                    loadCallback.onLoadStart()
                }

                override fun onLoadFinish() {
                    loadCallback.onLoadFinish()
                }

                override fun onLoadResult(loadResult: ChapterLoadResult) {
                    val file = loadResult.chapter?.xoFile
                    if (file != null) {
                        setPendingBookId(getBookId())
                        // 恢复到之前记录的阅读位置
                        if (TextUtils.equals(file.fid, pendingFid) && restorePos) {
                            file.pos = position
                        }
                    }
                    loadCallback.onLoadResult(loadResult)
                }
            })
        }
    }

}
