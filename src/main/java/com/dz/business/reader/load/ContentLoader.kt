/*
 * Loads chapter content for a reader, first from the local chapter database through DaoProvider
 * and otherwise through a chapter request made with ReaderNetwork. Server responses are written to
 * the database and the book shelf by processResponse, turned into an XoFile by createChapterFile,
 * and wrapped in a ChapterLoadResult whose status number is chosen by buildLoadResult.
 * getNextChapterDoc and getPreChapterDoc return documents directly, while loadChapterContent,
 * loadNextChapter and loadPreChapter report through a ChapterLoadCallback. Neighbouring chapters
 * are found through the nextCid and preCid links stored on each BookPlayInfo row. The source given
 * to setSource is attached to each request and stamped onto each response bean.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.presenter.ReaderCallbackPresenter
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.network.requester.RequestException
import reader.ReaderKV
import app.sync.DaoProvider
import entity.BookPlayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reader.load.ChapterLoadCallback
import app.reader.load.ChapterLoadContext
import app.reader.load.ChapterLoadResult
import app.util.Logger2
import app.network.CallResult
import reader.xo.base.XoFile
import reader2.LoadOneChapterParam

/**
 * 书籍内容加载器
 * 负责加载章节内容
 */
class ContentLoader {

    /**
     * Request source; setSource only accepts non-empty values, so once set it can be replaced but
     * never cleared back to null.
     */
    private var source: String? = null

    /**
     * Yields null both when no row exists and when the row has no content, because
     * createChapterFile returns null for an empty row.
     */
    suspend fun getChapterDoc(gid: String, cid: String): XoFile? {

        val c = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { DaoProvider.getChapterDao().getChapter(gid, cid) }
        return if (c == null) null else createChapterFile(c)
    }

    /**
     * Null when the current chapter has no stored row or the row has no next link.
     */
    private suspend fun getNextChapterId(gid: String, cid: String): String? {
        val c: BookPlayInfo? = withContext(Dispatchers.IO) { DaoProvider.getChapterDao().getChapter(gid, cid) }
        return c?.nextCid
    }

    /**
     * When no next id is stored, the server is asked about cid itself with offset 1; status 4
     * means the last chapter, so a book-end page from createBookEndFile is returned, and any other
     * status returns the result's file, which may be null.
     */
    suspend fun getNextChapterDoc(
        gid: String, cid: String, preloadNext: Boolean
    ): XoFile? {
        val nextId = getNextChapterId(gid, cid)
        if (nextId.isNullOrEmpty()) {
            val result = loadChapterFromServer(gid, cid, 1)
            // 已是最后一章时返回书末页
            if (result.status == 4) {
                return result?.chapter?.chapterBean?.let { createBookEndFile(it) }
            } else return result.chapter?.xoFile
        }
        // Example: preloadNum 3 and the next chapter not cached, so it is fetched here, preloadNum
        // drops to 2 and a background walk preloads up to 2 more chapters from its nextCid. With
        // preloadNum 0, preloadNext false and no cached copy, null is returned without any
        // request.
        var preloadNum = ReaderKV.preloadNum
        var nextChapterXoFile: XoFile? = getChapterDoc(gid, nextId)
        if (nextChapterXoFile != null) {
            val nextNextCid = getNextChapterId(gid, nextId)
            // The next chapter is already cached and counts toward the preload total, so only
            // preloadNum - 1 chapters after it are checked; a count of zero or less makes the loop
            // do nothing.
            checkToPreloadAfterChapters(gid,nextNextCid,preloadNum -1)
        } else if (preloadNum > 0 || preloadNext) {
            Logger2.d("preloadAfterChapters", "start")
            val oneChapterInfo = loadChapterFromServer(gid, nextId)
            Logger2.d(
                "preloadAfterChapters",
                "got nextChapterXoFile=${oneChapterInfo.chapter?.chapterInfo?.chapterName}"
            )
            preloadNum--
            if (preloadNum > 0) {
                oneChapterInfo.chapter?.chapterInfo?.nextCid?.let {
                    checkToPreloadAfterChapters(gid, it, preloadNum)
                }
            }
            nextChapterXoFile = oneChapterInfo.chapter?.xoFile
            Logger2.d("preloadAfterChapters", "return")
        }
        return nextChapterXoFile
    }

    /**
     * Returns at once because the walk runs in a TaskManager.ioTask. It follows nextCid links for
     * at most preloadNum steps, skipping cached chapters without a request and fetching others
     * through loadChapterFromServer, which saves them; a blank start id does nothing.
     */
    private suspend fun checkToPreloadAfterChapters(
        bookId: String,
        startChapterId: String?,
        preloadNum: Int
    ) {
        if (startChapterId.isNullOrBlank()) {
            return
        }
        TaskManager.ioTask {
            var cid: String? = startChapterId
            for (i in 0 until preloadNum) {
                val chapterInfo = queryChapter(bookId, cid)
                val isCached =
                    chapterInfo != null && chapterInfo.hasContent()
                if (!isCached) {
                    val result = loadChapterFromServer(bookId, cid)
                    val chapterInfo = result.chapter?.chapterInfo
                    // The next id comes from the row that processResponse saved; a response with
                    // no such row ends the walk early.
                    cid = if (chapterInfo != null) "${chapterInfo.nextCid}" else break
                    Logger2.d(
                        "preloadAfterChapters",
                        "got nextChapterXoFile=${chapterInfo?.chapterName}"
                    )
                } else {
                    cid = "${chapterInfo?.nextCid}"
                }
            }
        }
    }

    private suspend fun getPreChapterId(gid: String, cid: String): String? {
        val c: BookPlayInfo? = withContext(Dispatchers.IO) { DaoProvider.getChapterDao().getChapter(gid, cid) }
        return c?.preCid
    }

    /**
     * Unlike getNextChapterDoc, no server request is made when the previous id is unknown, and an
     * uncached previous chapter is only fetched when ReaderKV.preloadPrevChapter or preloadNext is
     * set; otherwise null is returned.
     */
    suspend fun getPreChapterDoc(gid: String, cid: String, preloadNext: Boolean): XoFile? {
        val prevId = getPreChapterId(gid, cid)
        if (prevId.isNullOrEmpty()) return null
        var preChapterXoFile = getChapterDoc(gid, prevId)
        if (preChapterXoFile == null) {
            if (ReaderKV.preloadPrevChapter || preloadNext) {
                val result = loadChapterFromServer(gid, prevId)
                preChapterXoFile = result.chapter?.xoFile
            }
        }
        return preChapterXoFile
    }

    /**
     * Null input yields null without touching the database; otherwise the row returned by DBHelper
     * is passed back.
     */
    private suspend fun saveChapterInfo(c: BaseChapterInfo?): BookPlayInfo? {
        return c?.let {
            DBHelper.insertOrUpdateChapter(it)
        }
    }

    fun setSource(source: String?) {
        if (source.isNullOrEmpty()) return
        this.source = source
    }

    /**
     * On Dispatchers.Main, with offset 0 a ready local chapter goes straight to onLoadResult with
     * no start or finish callbacks. Otherwise the order is onLoadStart, server load on the IO
     * dispatcher, onLoadFinish, then onLoadResult. A non-zero offset always goes to the server.
     */
    fun loadChapterContent(loadParam: LoadOneChapterParam, loadCallback: ChapterLoadCallback) {
        val coroutineScope = MainScope()
        coroutineScope.launch(Dispatchers.Main) {
            if (loadParam.offset == 0) {
                val localChapterResult = withContext(Dispatchers.IO) {
                    // A null chapterId is looked up as an empty string.
                    loadLocalChapterContent(loadParam.bookId, loadParam.chapterId ?: "")
                }
                if (localChapterResult != null && localChapterResult.isReady()) {
                    loadCallback.onLoadResult(localChapterResult)
                    return@launch
                }
            }
            loadCallback.onLoadStart()
            val loadResult = withContext(Dispatchers.IO) {
                loadFromServer(loadParam)
            }
            loadCallback.onLoadFinish()
            loadCallback.onLoadResult(loadResult)
            coroutineScope.cancel()
        }
    }

    /**
     * All failure exits give status 0: missing data carries the call's error message and
     * exception, an unsuccessful response carries the default network-error text, and a thrown
     * exception is printed and falls through to the same default result.
     */
    private suspend fun loadFromServer(param: LoadOneChapterParam): ChapterLoadResult {
        var errorMsg: String = "网络异常，请稍后重试"
        var requestException: RequestException? = null
        try {
            val callResult = requestChapter(param)
            if (!callResult.hasData()) {
                requestException = callResult.error
                errorMsg = callResult.error?.message.toString()
                return ChapterLoadResult(0).apply {
                    message = errorMsg
                    if (requestException != null)
                        setRequestException(requestException)
                }
            }

            val data = callResult.data
            if (data == null || !data.isSuccess) {
                return ChapterLoadResult(0).apply {
                    message = errorMsg
                    if (requestException != null)
                        setRequestException(requestException)
                }
            }

            val bean = data.data
            if (bean != null) {
                // Stamps the loader's source and the request's auto pay-dialog flag onto the bean
                // and its order page before the result is built.
                bean.source = source
                bean.orderPageVo?.batchUnlockAct?.source = source
                bean.orderPageVo?.bookId = bean.bookId
                bean.orderPageVo?.needAutoShowPayDialog = param.needAutoShowPayDialog
                val chapterLoadContext = ChapterLoadContext()
                chapterLoadContext.chapterBean = bean

                // A null confirmPay counts as false; when true, a status 3 response also triggers
                // the shelf check in processResponse.
                val preLoadNext =
                    param.confirmPay ?: false
                val currentInfo =
                    processResponse(bean, preLoadNext)
                // The file stays null when nothing was saved or the saved row has no content, yet
                // buildLoadResult still derives a status from the bean.
                if (currentInfo != null) {
                    chapterLoadContext.chapterInfo = currentInfo
                    chapterLoadContext.xoFile = createChapterFile(currentInfo)
                }
                return buildLoadResult(bean, chapterLoadContext)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ChapterLoadResult(0).apply {
            message = errorMsg
            if (requestException != null)
                setRequestException(requestException)
        }
    }

    /**
     * Builds a preload request; offset overrides the parameter's default only when given.
     */
    private suspend fun loadChapterFromServer(
        gid: String, cid: String?, offset: Int? = null
    ): ChapterLoadResult {
        val loadParam = LoadOneChapterParam(
            bookId = gid, chapterId = cid, preload = true
        ).apply {
            offset?.let { this.offset = it }
        }
        return loadFromServer(loadParam)
    }

    /**
     * Runs on the caller's dispatcher; loadChapterContent wraps it in Dispatchers.IO. Null for a
     * missing or empty row, otherwise a status 1 result carrying the document, row, id and name.
     */
    private suspend fun loadLocalChapterContent(
        gid: String, cid: String
    ): ChapterLoadResult? {
        val chapterInfo = DaoProvider.getChapterDao().getChapter(gid, cid)
        val chapterDoc = if (chapterInfo == null) null else createChapterFile(chapterInfo)

        if (chapterDoc == null) {
            return null
        }

        return ChapterLoadResult(1).apply {
            val chapterLoadContext = ChapterLoadContext()
            chapterLoadContext.xoFile = chapterDoc
            chapterLoadContext.chapterInfo = chapterInfo
            chapterInfo?.chapterId?.let {
                chapterLoadContext.chapterId = it
            }
            chapterInfo?.chapterName?.let {
                chapterLoadContext.chapterName = it
            }
            chapter = chapterLoadContext
        }
    }

    /**
     * A null cid returns null without a database query.
     */
    private suspend fun queryChapter(gid: String, cid: String?): BookPlayInfo? {
        val result = if (cid == null) null
        else {
            DaoProvider.getChapterDao().getChapter(gid, cid)
        }
        return result
    }

    /**
     * Sends endpoint 1303 with the parameters, adding the source only when non-empty; a null
     * response becomes an empty CallResult, which loadFromServer treats as having no data.
     */
    private suspend fun requestChapter(
        param: LoadOneChapterParam
    ): CallResult<HttpResponseModel<LoadOneChapterBean>> {
        val httpRequester = ReaderNetwork.get().requestEndpoint1303().withParam(param)

        source?.let {
            if (it.isNotEmpty())
                httpRequester.withSource(it)
        }

        return httpRequester.doSyncRequest() ?: CallResult()
    }

    /**
     * Always saves the book to the shelf, runs checkBookAddToShelf when status is 1 or when
     * preLoadNext is set and status is 3, then saves currentChapterInfo and chapterInfo. Only the
     * chapterInfo row is returned, so a bean holding just currentChapterInfo gives null.
     */
    private suspend fun processResponse(
        bean: LoadOneChapterBean, preLoadNext: Boolean
    ): BookPlayInfo? {
        bean.apply {
            DBHelper.saveBookToShelf(
                bookId, bookName, coverWap, null, bookStatus
            )

            if ((status == 1) ||
                (preLoadNext && status == 3)
            ) {
                this.bookId?.let { DBHelper.checkBookAddToShelf(it, bookName, coverWap) }
            }

            currentChapterInfo?.let {
                it.bookName = bookName
                saveChapterInfo(it)
            }

            chapterInfo?.let {
                it.bookName = bookName
                return saveChapterInfo(it)
            }
        }
        return null
    }

    /**
     * Like getNextChapterDoc, an unknown next id sends cid with offset 1, and that non-zero offset
     * makes loadChapterContent skip the local lookup.
     */
    suspend fun loadNextChapter(
        gid: String, cid: String, loadStateProvider: ChapterLoadCallback
    ) {
        val nextId = getNextChapterId(gid, cid)
        if (!nextId.isNullOrBlank()) {
            loadChapterContent(
                LoadOneChapterParam(
                    bookId = gid, chapterId = nextId,
                    needAutoShowPayDialog = ReaderCallbackPresenter.isAutoShowPayDialog()
                ), loadStateProvider
            )
        } else {
            loadChapterContent(
                LoadOneChapterParam(
                    bookId = gid, chapterId = cid, offset = 1,
                    needAutoShowPayDialog = ReaderCallbackPresenter.isAutoShowPayDialog()
                ), loadStateProvider
            )
        }
    }

    /**
     * With a known previous id the load goes through loadChapterContent; otherwise a status 2
     * result is reported directly, with no start or finish callbacks.
     */
    suspend fun loadPreChapter(
        fromPageTurn: Boolean, gid: String, cid: String, loadStateProvider: ChapterLoadCallback
    ) {
        val prevId = getPreChapterId(gid, cid)
        if (!prevId.isNullOrBlank()) {
            loadChapterContent(
                LoadOneChapterParam(
                    bookId = gid, chapterId = prevId,
                    needAutoShowPayDialog = ReaderCallbackPresenter.isAutoShowPayDialog()
                ), loadStateProvider
            )
            return
        }
        var errorMsg = "找不到上一章"
        // Reads the database on the caller's dispatcher. chapterNum 0 chooses the first-page text
        // when fromPageTurn is set and the first-chapter text otherwise; any other number or a
        // missing row keeps the not-found text.
        val chapterInfo = DaoProvider.getChapterDao().getChapter(gid, cid)
        if (chapterInfo?.chapterNum == 0) {
            errorMsg = if (fromPageTurn) "已经是第一页了" else "已经是第一章了"
        }
        val result = ChapterLoadResult(2)
        result.message = errorMsg
        loadStateProvider.onLoadResult(result)
    }

    /**
     * Checks run in fixed order, so the first matching flag wins: success 1, order needed 3, book
     * end 4, unshelved 5, removed 6, else 0.
     */
    private fun buildLoadResult(
        bean: LoadOneChapterBean, chapter: ChapterLoadContext
    ): ChapterLoadResult {
        val status: Int
        val message: String
        if (bean.loadContentSuccess()) {
            status = 1
            message = "加载成功"
        } else if (bean.needShowOrder()) {
            status = 3
            message = "章节需要订购"
        } else if (bean.bookEnd()) {
            status = 4
            message = "已是最后一章"
        } else if (bean.unshelve()) {
            status = 5
            message = "非常抱歉，该书已下架"
        } else if (bean.removed()) {
            status = 6
            message = "非常抱歉，该书已下架"
        } else {
            status = 0
            message = "章节加载失败，请稍后再试"
        }

        // Order-page chapter name and id, when present, override those already on the context.
        bean.orderPageVo?.chapterName?.let {
            chapter.chapterName = it
        }
        bean.orderPageVo?.chapterId?.let {
            chapter.chapterId = it
        }

        return ChapterLoadResult(status).apply {
            this.chapter = chapter
            this.message = message
        }
    }

    /**
     * Returns null for rows without content; the row is kept as the tag so getChapterIdFromTag can
     * recover its id.
     */
    private fun createChapterFile(c: BookPlayInfo): XoFile? {
        return if (c.hasContent()) {
            XoFile(
                fid = c.chapterId,
                bookName = c.bookName ?: "",
                chapterName = c.chapterName ?: "",
                tag = c
            ).apply {
                containsTitle = true
                isEncrypted = true
                stopFlingWhenEnter = false
            }
        } else {
            null
        }
    }

    /**
     * Unlike createChapterFile, sets a block type and stopFlingWhenEnter true and leaves the tag
     * unset.
     */
    fun createChapterXoFile(fid: String, fileType: Int, loadBean: LoadOneChapterBean) =
        XoFile(
            fid = fid,
            bookName = loadBean.bookName ?: "",
            chapterName = loadBean.currentChapterInfo?.chapterName ?: "",
            blockType = fileType
        ).apply {
            containsTitle = true
            isEncrypted = true
            stopFlingWhenEnter = true
        }

    /**
     * The fid is the string form of a BookEndFid holding the book, recommended book and chapter,
     * and previous chapter ids; block type 1 is used and the tag becomes an EmptyBlockInfo of type
     * 0 carrying the whole bean.
     */
    fun createBookEndFile(loadBean: LoadOneChapterBean) = createChapterXoFile(BookEndFid().also {
        it.bookId = "${loadBean.bookId}"
        it.recommendBookId = loadBean.readEndResponse?.recommendBookInfo?.bookId ?: ""
        it.recommendChapterId = loadBean.readEndResponse?.chapterInfo?.chapterId ?: ""
        it.preChapterId = "${loadBean.currentChapterInfo?.chapterId}"
    }.toString(), 1, loadBean
    ).apply {
        val emptyBlockInfo = EmptyBlockInfo()
        emptyBlockInfo.blockType = 0
        emptyBlockInfo.blockData = loadBean
        emptyBlockInfo.preChapterId = loadBean.currentChapterInfo?.chapterId
        tag = emptyBlockInfo
    }

    /**
     * Only files whose tag is a BookPlayInfo, as createChapterFile makes, yield an id; book-end
     * files with an EmptyBlockInfo tag yield an empty string.
     */
    fun getChapterIdFromTag(xoFile: XoFile): String {
        val t = xoFile.tag
        return if (t is BookPlayInfo) {
            t.chapterId ?: ""
        } else {
            ""
        }
    }
}
