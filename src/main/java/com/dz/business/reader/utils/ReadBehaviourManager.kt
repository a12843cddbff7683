/*
 * Tracks one reader session for a book: which chapters were opened, how long each was read, and
 * whether the book should be added to the shelf automatically. Chapter opens from the reader
 * create a ReadingTrace for the current chapter, which holds its start time and page position.
 * When the chapter changes or the reader exits, that trace's seconds are reported and folded into
 * totalReadSeconds, and tracking events are sent. The book-open config and the first chapter can
 * arrive in either order, and the enter-reader event is sent once both are present. On exit, the
 * book is either added to the shelf, if the read thresholds are met and there is network, or
 * deleted from the local database if it is not on the shelf.
 */
package com.dz.business.reader.utils

import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.reader.ReadPageHost
import app.reader.RequestCallback
import app.reader.ShelfViewModel
import app.sync.DaoProvider
import app.util.Logger2
import app.util.NetworkUtils
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.network.requester.RequestException
import entity.BookEntity
import readerevent.ReaderAppHolder
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.ReaderKV
import reader.xo.base.DocInfo
import app.prefs.AppPrefs

/**
 * The activity is used only as the lifecycle owner for the TTS state observer.
 */
class ReadBehaviourManager(readerActivity: ReaderActivity) {

    /**
     * Seconds already committed by reportReadTime across all chapters; the running trace's
     * uncommitted seconds are added only in getTotalReadSeconds.
     */
    private var totalReadSeconds = 0
    private var hasBookInfo: Boolean = false
    private var readingTrace: ReadingTrace? = null
    private var bookOpenBean: BookOpenBean? = null
    /**
     * Set once the enter-reader event has been sent, so it is reported at most once per manager.
     */
    private var tracingStarted = false
    /**
     * Set true when a shelf-add request completes; together with hasBookInfo it stops
     * shouldAutoAddShelf from allowing further attempts.
     */
    private var requestDone = false
    private var bookId: String = ""
    private var chapterId: String = ""
    /**
     * A set, so reopening a chapter counts once toward autoAddShelfChapterNum.
     */
    private val readChapters: MutableSet<String> = LinkedHashSet()
    /**
     * First non-empty chapter opened, head chapters included; once set, onEnterReader is not
     * called again.
     */
    private var firstChapterId: String = ""
    /**
     * Passed to navigateToPage by addBookToShelf; it records the outcome in hasBookInfo and
     * requestDone.
     */
    private val callback = object : RequestCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            hasBookInfo = true
            requestDone = false
            ShelfViewModel.getViewModel().bookList.post(bookInfo)
        }

        override fun onError(e: RequestException) {
            requestDone = false
        }

        override fun onComplete() {
            requestDone = true
        }
    }
    private var readerTag: String = ""


    init {
        // Only the event value 3 refreshes the audio fields of the current trace; other values are
        // ignored.
        ReaderAppHolder.get().ttsStateEvent().observeNew(
            readerActivity,
            Observer {
                when (it) {
                    3 -> {
                        updateAudioInfo()
                    }
                }

            }
        )
    }

    //进入书籍
    fun reportBookOpenInfo() {
        if (tracingStarted) {
            return
        }
        // Needs both the open config and the first chapter, so whichever of onBookOpenConfig or
        // onChapterOpen comes second triggers the report.
        val openBean = bookOpenBean ?: return
        if (firstChapterId.isNotEmpty()) {
            tracingStarted = true
            ReaderTrackUtil.trackEnterReader(
                bookId,
                firstChapterId,
                openBean.isFirstTimeRead == 1,
                openBean.bookIsFirst == 1
            )
            bookOpenBean = null
        }
    }

    suspend fun reportReadingTrace(trace: ReadingTrace) {
        // 记录结束阅读
        ReaderTrackUtil.trackEndReadChapter(trace)
        // commitReadingProgress works on the readingTrace field, not on the trace argument.
        commitReadingProgress()
    }

    //开始阅读trace
    fun startNewTrace(bookId: String, chapterId: String, info: DocInfo?, isInit: Boolean = false) {
        // A fresh trace starts timing now; isInit suppresses the start event because onEnterReader
        // sends it with a delay.
        val pageTrace = ReadingTrace()
        pageTrace.bookId = bookId
        pageTrace.chapterId = chapterId
        pageTrace.startTiming()
        pageTrace.updateFromDocInfo(info)
        readingTrace = pageTrace
        if (!isInit) {
            ReaderTrackUtil.trackStartReadChapter(bookId, chapterId)
        }
    }

    fun onEnterReader(bookId: String, chapterId: String) {
        reportBookOpenInfo()
        if (tracingStarted) {
            // The start-read event follows 100 ms after an enter event that was just sent;
            // otherwise it waits 2000 ms.
            TaskManager.delayTask(100) {
                ReaderTrackUtil.trackStartReadChapter(bookId, chapterId)
            }
        } else {
            TaskManager.delayTask(2000) {
                ReaderTrackUtil.trackStartReadChapter(bookId, chapterId)
            }
        }
    }

    //章节阅读情况
    fun reportChapterRead() {
        // Skipped until a non-head chapter has been opened; the seconds sent are only the
        // committed total.
        if (chapterId.isNotEmpty()) {
            ReaderTrackUtil.trackExitReader(
                bookId,
                chapterId,
                totalReadSeconds,
                readingTrace?.getReadProgress() ?: 0f
            )
        }
    }

    //退出reader
    fun markReaderExit(status: Int) {
        readingTrace?.markExit(status)
    }

    fun markTraceFinished() {
        readingTrace?.markFinished()
    }

    //更新章节 加入自动加入书架逻辑处理
    fun updateChapterInfo(chapterId: String, info: DocInfo?) {
        // The trace is refreshed only when the chapter matches, but the shelf check always runs.
        readingTrace?.let {
            if (TextUtils.equals(chapterId, it.chapterId)) {
                it.updateFromDocInfo(info)
                updateAudioInfo()
            }
        }
        checkAutoAddShelf()
    }


    //退出整本书的阅读
    fun onReaderExit() {
        // Order matters: ending the trace commits its seconds and resets its start time, so
        // reportChapterRead then sends the full total.
        TaskManager.ioTask {
            reportReadStatus()
            readingTrace?.let {
                reportReadingTrace(it)
            }
            reportChapterRead()
            // If the thresholds are met but there is no network, the book is deleted locally
            // instead, unless it is on the shelf.
            if (shouldAutoAddShelf() && NetworkUtils.isNetworkAvailable(AppModule.application)) {
                checkAutoAddShelf()
            } else {
                clearNotOnShelfBook()
            }
        }
    }

    fun commitReadTime() {
        commitReadingProgress()
    }

    //当前章节重新开始计时
    fun onChapterLeft(bookId: String, chapterId: String) {
        // Timing restarts only for the current book and its current non-head chapter.
        if (TextUtils.equals(chapterId, this.chapterId) && TextUtils.equals(
                this.bookId,
                bookId
            )
        ) {
            resumeTrace()
        }
    }

    //重新开始计时
    fun resumeTrace() {
        readingTrace?.startTiming()
    }

    fun setReaderTag(tag: String?) {
        readerTag = tag ?: ""
    }

    //语音情况更新
    fun updateAudioInfo() {
        // firstRead records whether TTS is active, and source records the player's mode name.
        readingTrace?.firstRead = TtsController.getInstance().isActive()
        readingTrace?.source = TtsController.getInstance().playerPresenter.getModeName()
    }

    /**
     * 上报阅读状态
     */
    fun reportReadStatus() {
        //退出时 上报 阅读中书籍
        ReaderNetwork.get().requestEndpoint1306().withChapterOpenParams(bookId, chapterId, null, 1).execute()
    }

    /**
     * 上报阅读时长数据
     */
    fun commitReadingProgress() {
        //上报阅读时间
        reportReadTime()
        //重置阅读时间
        resetTrace()
    }

    /**
     * 上报阅读时间
     */
    fun reportReadTime() {
        // Example: a trace started 95.4 s ago gives 95 s, because of integer division of
        // milliseconds by 1000. That amount is added to both totals but sent only when positive.
        val trace = readingTrace ?: return
        val readingSeconds = trace.getElapsedSeconds()
        totalReadSeconds += readingSeconds
        trace.addReadSeconds(readingSeconds)
        if (readingSeconds > 0) {
            //上报阅读时间
            ReaderNetwork.get().requestEndpoint1313()
                .withBookId(bookId)
                .withChapterId(trace.chapterId)
                .withReadSeconds(readingSeconds)
                .execute()
        }
    }

    /**
     * 加入书架
     */
    fun addBookToShelf() {
        // The book is added through the host with the label "阅读加入", and the result comes back
        // through callback.
        ReadPageHost.getHost()?.navigateToPage(
            bookId,
            chapterId,
            getReaderTag(),
            "阅读加入",
            callback,
        )
    }

    /**
     * 判断书是否在书架上
     */
    suspend fun isBookOnShelf(): Boolean {
        val book = withContext(Dispatchers.IO) {
            DaoProvider.getBookDao().getBookById(bookId)
        }
        // A book counts as on the shelf only if its row exists and addToShelf is 1.
        return book != null && book.addToShelf == 1
    }

    /**
     * 进入章节
     */
    fun onChapterOpen(bookId: String, chapterId: String, info: DocInfo?, isHead: Boolean) {
        // Head chapters update bookId and may set firstChapterId, but they do not change the
        // current chapterId or readChapters.
        if (chapterId.isEmpty()) return
        this.bookId = bookId
        if (!isHead) {
            this.chapterId = chapterId
            this.readChapters.add(chapterId)
        }
        if (firstChapterId.isEmpty()) {
            this.firstChapterId = chapterId
            onEnterReader(bookId, chapterId)
        }

        // There are three cases: the first trace, created without a start event; a chapter switch,
        // which ends the old trace and then starts a new one; or the same chapter, which is
        // replaced by a new trace with a start event.
        var readTrace = readingTrace
        if (readTrace == null) {
            //还没有阅读trace的时候
            startNewTrace(bookId, chapterId, info, true)
        } else if (!TextUtils.equals(readTrace.chapterId, chapterId)) {
            //切换章节 执行上个章节退出的时间处理逻辑
            doEndAndStart(bookId, chapterId, info, readTrace)
        } else {
            startNewTrace(bookId, chapterId, info)
        }
        Logger2.debug("ReadBehaviourManager", "chapterOpen=chapterId=$chapterId")
    }

    /**
     * 检查是否满足加入书架的条件
     * 如果满足条件 且没有被加入书架 则加入书架
     */
    fun checkAutoAddShelf() {
        if (!shouldAutoAddShelf()) {
            return
        }
        // The database read runs on IO, and addBookToShelf is then called back on the main
        // dispatcher.
        MainScope().launch {
            val bookIsOnShelf = withContext(Dispatchers.IO) {
                isBookOnShelf()
            }
            Logger2.debug(
                "ReadBehaviourManager",
                "checkAutoAddShelf  bookIsOnShelf=$bookIsOnShelf"
            )
            if (bookIsOnShelf) {
                return@launch
            }
            addBookToShelf()
        }
    }

    /**
     * 如果书籍不在书架上 删除书籍及其章节
     */
    suspend fun clearNotOnShelfBook() {
        // Returns without deleting anything when the book has no row or is on the shelf.
        val qttBook = DaoProvider.getBookDao().getBookById(bookId) ?: return
        if (qttBook.addToShelf == 1) return
        DaoProvider.getBookDao().deleteBooksByIds(arrayOf(qttBook.bookId))
        // Chapters are deleted by passing the book id.
        DaoProvider.getChapterDao().deleteChaptersByIds(arrayOf(bookId))
    }

    /**
     * 重制阅读时间
     */
    fun resetTrace() {
        // -1 makes getElapsedSeconds return 0 until startTiming runs again, so a second commit
        // adds nothing.
        readingTrace?.resetStartTime()
    }

    /**
     * 翻章
     */
    fun doEndAndStart(
        bookId: String,
        chapterId: String,
        info: DocInfo?,
        oldTrace: ReadingTrace,
    ) {
        // The new trace starts only after the old trace is reported on IO.
        MainScope().launch  {
            withContext(Dispatchers.IO) {
                reportReadingTrace(oldTrace)
            }
            startNewTrace(bookId, chapterId, info)
        }
    }

    /**
     * 获取阅读标签
     */
    fun getReaderTag(): String {
        return readerTag
    }

    //当前阅读时间
    fun getTotalReadSeconds(): Int {
        // Committed seconds plus the running seconds of the current trace, which are 0 after a
        // reset.
        return totalReadSeconds + (readingTrace?.getElapsedSeconds() ?: 0)
    }

    fun shouldAutoAddShelf(): Boolean {
        // Returns false in young mode, after book info was received, or after a request completed.
        if (AppPrefs.isYoungMode == 1) {
            return false
        }
        if (hasBookInfo) {
            return false
        }
        if (requestDone) {
            return false
        }
        val readSeconds = getTotalReadSeconds()
        Logger2.debug(
            "ReadBehaviourManager",
            "hasReadChapterNum=" + readChapters.size + " autoAddNum=" + ReaderKV.autoAddShelfChapterNum +
                    " hasReadTotalSeconds=" + readSeconds + " autoAddShelfTime=" + ReaderKV.autoAddShelfTime
        )
        // Example: 3 chapters read against a threshold of 5, and 200 s against a threshold of 180,
        // gives true because either condition is enough.
        return readChapters.size >= ReaderKV.autoAddShelfChapterNum ||
                readSeconds >= ReaderKV.autoAddShelfTime
    }

    //书籍打开配置
    fun onBookOpenConfig(bookOpenBean: BookOpenBean) {
        this.bookOpenBean = bookOpenBean
        // Reported after 100 ms, so a first chapter opened meanwhile lets the enter event go out.
        TaskManager.delayTask(100) {
            reportBookOpenInfo()
        }
    }

    //章节阅读记录
    class ReadingTrace {
        /**
         * Page and character counts stay at 1 until updateFromDocInfo supplies real values.
         */
        var pageCount: Int = 1
        var pageIndex: Int = 0
        var charCount: Int = 1
        var charIndex: Int = 0

        var bookId: String = ""
        var chapterId: String = ""
        /**
         * Milliseconds from elapsedRealtime; 0 or a negative value means timing is stopped.
         */
        var startTime = 0L
        var readSeconds = 0
        var finished = false
        var exited = false
        var exitStatus = 0
        var firstRead: Boolean? = null
        var source: String? = null


        fun addReadSeconds(sec: Int) {
            readSeconds += sec
        }

        fun resetStartTime() {
            startTime = -1L
        }

        fun getElapsedSeconds(): Int {
            if (startTime <= 0L) {
                return 0
            }
            // Example: startTime 10000 and now 13999 give 3 seconds.
            return ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
        }

        fun getTotalReadSeconds(): Int {
            // Seconds already added plus the running seconds.
            return readSeconds + getElapsedSeconds()
        }

        //阅读进度
        fun getReadProgress(): Float {
            // Example: pageIndex 4 with pageCount 6 gives 5/6 = 0.8333, rounded half-up to 0.83. A
            // pageCount of 0 or less gives 0, and any exception gives -1.
            return try {
                if (pageCount <= 0) {
                    return 0f
                }
                val total = pageIndex + 1f
                val progress = total / pageCount
                BigDecimal(progress.toString()).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toFloat()
            } catch (e: Throwable) {
                -1f
            }
        }

        //退出状态
        fun getExitStatusValue(): Int {
            return exitStatus
        }

        fun markExit(status: Int) {
            exited = true
            exitStatus = status
        }

        fun markFinished() {
            this.finished = true
        }

        fun startTiming() {
            startTime = SystemClock.elapsedRealtime()
        }

        fun updateFromDocInfo(info: DocInfo?) {
            // A null info keeps the previous position values.
            info ?: return
            pageCount = info.pageCount
            pageIndex = info.pageIndex
            charCount = info.charCount
            charIndex = info.charIndex
        }
    }


}
