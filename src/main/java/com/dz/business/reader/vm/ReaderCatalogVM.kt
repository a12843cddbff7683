/*
 * Drives a reader's chapter catalog screen and its batch download. getRealCatalogInfo fetches a
 * page of the catalog, sizes a placeholder list to the whole book, fills entries by index and
 * marks each one as the current chapter, locally cached, or neither; for books over 50 chapters it
 * then fetches the rest in three follow-up requests. getLoadCatalogInfo asks which chapters to
 * batch download, drops those already stored locally and hands the rest to DownLoadHandle, which
 * loads one chapter at a time and publishes progress after each. checkAutoAddShelf adds the book
 * to the shelf through the reading host when its local record is not on the shelf.
 */
package com.dz.business.reader.vm

import androidx.lifecycle.viewModelScope
import app.catalog.ChapterItemBean
import entity.BookEntity
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.reader.ReadPageHost
import app.reader.RequestCallback
import app.reader.ShelfViewModel
import app.reader.load.ChapterLoadCallback
import app.reader.load.ChapterLoadResult
import app.sync.DaoProvider
import toast.ToastUtil
import app.util.Logger2
import batch.BatchBtnBean
import batch.BatchLoadBean
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.CatalogBookInfo
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.requester.RequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader2.LoadOneChapterParam
import livedata.ObservableLiveData

class ReaderCatalogVM : PageVM<ReaderCatalogIntent>() {

    /**
     * Only read by DownLoadHandle.downloadChapter, which skips starting a load while it is true;
     * nothing in this class sets it.
     */
    var loading = false

    /**
     * Set true while a shelf-add request is in flight; every callback path resets it, so
     * checkAutoAddShelf does not start a second request meanwhile.
     */
    private var requesting = false
    /**
     * Becomes true once the shelf-add request succeeds, after which checkAutoAddShelf does
     * nothing.
     */
    private var bookLoaded = false

    /**
     * Number of chapter ids the current batch download covers, including those already cached.
     */
    private var totalCount = 0
    /**
     * Chapters counted as done in the current batch: starts at the number already cached and grows
     * by one per load result, so it reaches totalCount when the batch ends.
     */
    private var downloadedCount = 0

    /**
     * Counts only the load results that report isReady, so it can stay below downloadedCount.
     */
    var newDownloadCount = 0

    // 是否需要刷新章节数据
    var needRefresh = false

    /**
     * Holds the index from the last successful catalog request, or 0 when that index was null.
     */
    var requestChapterIndex = 0

    // 章节在本地缓存的范围
    var cacheStartIndex = 0
    var cacheEndIndex = 0

    /**
     * Which of the three follow-up catalog requests is next; it stops at 2 and is never reset, so
     * the split fetch happens only once per instance.
     */
    private var requestRound = 0

    /**
     * The chapter to focus; when requested as null it is filled from the index of the route's
     * chapter once that chapter appears in a response.
     */
    var chapterIndex: Int? = 0

    // 章节是否正序
    var sortAscending = true
        private set

    val bookInfoLiveData = ObservableLiveData<CatalogBookInfo?>()

    val chapterListLiveData = ObservableLiveData<List<ChapterItemBean>>()

    val batchInfoLiveData = ObservableLiveData<BatchBtnBean?>()

    val progressLiveData = ObservableLiveData<BatchLoadBean?>()

    /**
     * Full-length catalog in ascending index order; position i always holds the chapter with index
     * i, which lets responses fill entries directly by index.
     */
    private val chapters = mutableListOf<ChapterItemBean>()
    /**
     * Accumulates identifiers found in the local chapter store across every query and is never
     * cleared here, so ids found once stay marked as cached.
     */
    private var cachedChapterIds = mutableSetOf<String>()

    private val downloadHandle by lazy {
        DownLoadHandle()
    }

    val firstChapterId: String?
        get() = chapters.firstOrNull()?.chapterId

    /**
     * Rebuilds the list with one entry per index from 0 to count-1, so later responses can
     * overwrite entries in place by position.
     */
    private fun initChapterPlaceholders(count: Int) {
        chapters.clear()
        for (i in 0 until count) {
            chapters.add(ChapterItemBean(null, null, i, 3, 0))
        }
    }

    /**
     * Does nothing without a reading host; otherwise marks a request as in flight, and the shared
     * callback clears the mark when the request ends.
     */
    private fun addBookToShelfAndDownload(bookId: String, chapterId: String?) {
        val host = ReadPageHost.getHost() ?: return
        requesting = true
        host.navigateToPage(
            bookId,
            chapterId,
            buildSourceJson(bookId, bookInfoLiveData.value?.bookName ?: ""),
            extra = "批量下载加入",
            callback = callback
        )
    }

    /**
     * Sets the book id and name on the object built from the route intent and returns its JSON;
     * returns an empty string when the route intent, that object or the JSON is null.
     */
    fun buildSourceJson(bookId: String, bookName: String): String {
        routeIntent?.fromRouteIntent()?.apply {
            contentId = bookId
            contentName = bookName
        }?.toJson()?.let { return it }
        return ""
    }

    /**
     * Reads the book row off the main thread; a missing row counts as not on the shelf, since only
     * a status of 1 returns true.
     */
    private suspend fun bookIsOnShelf(mBookId: String): Boolean {
        val bookEntity = withContext(Dispatchers.IO) {
            DaoProvider.getBookDao().getBookById(mBookId)
        }
        return bookEntity?.status == 1
    }

    /**
     * Shared by every shelf-add request; on success it also posts the returned book to the shelf
     * view model's list so the shelf can show it.
     */
    private val callback = object : RequestCallback() {
        override fun onSuccess(bookInfo: BookEntity) {
            bookLoaded = true
            requesting = false
            ShelfViewModel.getViewModel().bookList.post(bookInfo)
        }

        override fun onError(e: RequestException) {
            requesting = false
        }

        override fun onComplete() {
            requesting = false
        }
    }

    /**
     * Only flips the flag and marks a refresh as needed; the list is published in the new order on
     * the next catalog response.
     */
    fun toggleSortAscending() {
        sortAscending = !sortAscending
        needRefresh = true
    }

    /**
     * Skips when a request is pending, the book was already added, or the book info has not
     * arrived with an id.
     */
    fun checkAutoAddShelf() {
        if (requesting || bookLoaded) return
        val bookId = bookInfoLiveData.value?.bookId
        if (bookId.isNullOrEmpty()) return
        val chapterId = routeIntent?.chapterId
        // Runs in MainScope rather than viewModelScope, so the check and the add can still run
        // after this view model is cleared.
        MainScope().launch {
            val isOnShelf =
                withContext(Dispatchers.IO) { bookIsOnShelf(bookId) }
            Logger2.debug(
                "ReaderCatalog",
                "checkAutoAddShelf  bookIsOnShelf=$isOnShelf"
            )
            if (isOnShelf) {
                return@launch
            }
            addBookToShelfAndDownload(bookId, chapterId)
        }
    }

    /**
     * Fetches the chapters to batch download around requestChapterId; a status other than 1 shows
     * the server message, or a default one when it is empty.
     */
    fun getLoadCatalogInfo(requestChapterId: String) {
        val bookId = routeIntent?.bookId!!
        ReaderNetwork.get().requestEndpoint1305()
            .withBookChapter(bookId, requestChapterId).onStart {
                statusHolder.showLoading().submit()
            }.onSuccess {
                statusHolder.hide().submit()
                val data = it.data ?: return@onSuccess
                if (data.status == 1) {
                    if (data.chapterIdList.isNullOrEmpty()) {
                        ToastUtil.show("暂无可下载章节")
                    } else {
                        // Resets the counters before the new batch, so progress never carries over
                        // from a previous run.
                        downloadedCount = 0
                        newDownloadCount = 0
                        totalCount = data.chapterIdList.size
                        downloadHandle.pendingChapterIds = data.chapterIdList.toMutableList()
                        viewModelScope.launch {
                            val start = data.startIndex ?: 0
                            val end = data.endIndex ?: 0
                            // Fills cachedChapterIds for the server's index range before the
                            // filter below; missing bounds fall back to 0.
                            queryChapterCache(start, end)
                            val resolvedIds = arrayListOf<String>()
                            var resolved = 0
                            // Example: 10 ids of which 3 are cached leaves 7 pending, and the
                            // first progress report shows 3 of 10 done with 0 new.
                            downloadHandle.pendingChapterIds.forEach { id ->
                                if (id in cachedChapterIds) {
                                    resolved++
                                    resolvedIds.add(id)
                                }
                            }
                            downloadHandle.pendingChapterIds.removeAll(resolvedIds)
                            if (downloadHandle.pendingChapterIds.isEmpty()) {
                                ToastUtil.show("已下载")
                            } else {
                                downloadedCount = resolved
                                Logger2.debug("批量下载", "需要下载章节总数：$totalCount")
                                progressLiveData.value = BatchLoadBean(
                                    totalCount = totalCount,
                                    downLoadSize = downloadedCount,
                                    downLoadSuccessSize = newDownloadCount,
                                    bean = null,
                                    updatePosition = null
                                )
                                // Starts only the first pending chapter; each later one is started
                                // from onChapterLoaded, so loads run one after another.
                                downloadHandle.downloadChapter(routeIntent?.bookId!!, downloadHandle.pendingChapterIds[0])
                            }
                        }
                    }
                } else {
                    if (data.msg.isNullOrEmpty()) {
                        ToastUtil.show("暂无可下载章节")
                    } else {
                        ToastUtil.show(data.msg)
                    }
                }
            }.onError {
                ToastUtil.show("当前网络欠佳，点击重新尝试")
                statusHolder.hide().submit()
            }.doRequest()
    }

    /**
     * Inner class so it can update the view model's counters and live data; pendingChapterIds is
     * the queue, and its head is always the next chapter to load.
     */
    inner class DownLoadHandle {

        private val contentLoader = ContentLoader()
        var pendingChapterIds = mutableListOf<String>()
        private var currentChapterId = ""

        /**
         * Records the id before the loading check, so a skipped call still changes which chapter a
         * later result is credited to.
         */
        fun downloadChapter(bookId: String, chapterId: String) {
            currentChapterId = chapterId
            if (loading) return
            contentLoader.loadChapterContent(
                loadParam = LoadOneChapterParam(bookId = bookId, chapterId = chapterId),
                loadCallback = loadCallback,
            )
        }

        /**
         * Called on the main thread for each load result, ready or not, so a failed chapter is
         * also removed from the queue and the batch moves on.
         */
        fun onChapterLoaded(loadResult: ChapterLoadResult) {
            downloadedCount++
            if (loadResult.isReady()) {
                newDownloadCount++
            }
            pendingChapterIds.remove(currentChapterId)
            Logger2.debug(
                "批量下载",
                "$currentChapterId 下载完成，已下载个数：$downloadedCount "
                        +" 新下载个数：$newDownloadCount"
            )
            // Searches the published list, which may be reversed, so the position sent as
            // updatePosition matches the order shown on screen.
            var targetChapterIndex: Int? = null
            var targetChapter: ChapterItemBean? = null
            for ((index, chapterItemBean) in chapterListLiveData.value.orEmpty().withIndex()) {
                if (chapterItemBean.chapterId == currentChapterId) {
                    targetChapter = chapterItemBean
                    targetChapterIndex = index
                    break
                }
            }
            val currentIntent = routeIntent
            // Mutates the item already held by the published list; the route's own chapter stays
            // marked current even after it is loaded.
            targetChapter?.let {
                it.readType = when {
                    it.chapterIndex == currentIntent?.chapterIndex -> 1
                    loadResult.isReady() -> 2
                    else -> 3
                }
            }
            progressLiveData.value = BatchLoadBean(
                totalCount = totalCount,
                downLoadSize = downloadedCount,
                downLoadSuccessSize = newDownloadCount,
                bean = targetChapter,
                updatePosition = targetChapterIndex
            )
            // 递归加载下一章
            if (pendingChapterIds.isNotEmpty()) {
                val bookId = routeIntent?.bookId!!
                downloadChapter(bookId, pendingChapterIds[0])
            }
        }

        /**
         * Results may arrive off the main thread, so each one is handed to onChapterLoaded through
         * viewModelScope on Dispatchers.Main.
         */
        private val loadCallback = object : ChapterLoadCallback {
            override fun onLoadStart() {
                Logger2.debug("批量下载", "$currentChapterId 开始下载")
            }

            override fun onLoadFinish() {
            }

            override fun onLoadResult(loadResult: ChapterLoadResult) {
                viewModelScope.launch(Dispatchers.Main) {
                    onChapterLoaded(loadResult)
                }
            }
        }
    }


    /**
     * userChapterId is only sent on the first load (empty list) when not opened from the book
     * detail page, and only then is the batch button info published.
     */
    fun getRealCatalogInfo(requestChapterIndex: Int?, chapterId: String?) {
        chapterIndex = requestChapterIndex
        var userChapterId = if (routeIntent?.isFromBookDetail == false && chapters.isEmpty()) {
            routeIntent?.chapterId
        } else {
            null
        }
        val bookId = routeIntent?.bookId!!
        ReaderNetwork.get().requestEndpoint1304()
            .withCatalogParams(bookId, requestChapterIndex, chapterId, userChapterId, null).onStart {
                // The loading and error pages are shown only before any list has been published;
                // later failures just show a toast.
                if (chapterListLiveData.value == null) {
                    statusHolder.showLoading().submit()
                }
            }.onSuccess {
                it.data?.let { data ->
                    this@ReaderCatalogVM.requestChapterIndex = requestChapterIndex ?: 0
                    data.bookInfo?.let { bookInfo -> bookInfoLiveData.value = bookInfo }
                    // 头部信息的功能按钮
                    if (userChapterId != null) {
                        batchInfoLiveData.value =
                            BatchBtnBean(supportBatch = data.supportBatch == 1, btnText = data.title)
                    }
                    // 章节总数取书籍信息的总章节数与最后一章序号加一中的较大值
                    var totalChapterSize = data.bookInfo?.totalChapterNum ?: 0
                    if (!data.chapterList.isNullOrEmpty()) {
                        val lastChapterIndex = data.chapterList.last().index
                        if (lastChapterIndex != 0 && lastChapterIndex + 1 > totalChapterSize) {
                            totalChapterSize = lastChapterIndex + 1
                        }
                    }
                    // Keeping the list when the size is unchanged preserves entries filled by
                    // earlier pages or follow-up requests.
                    if (chapters.size != totalChapterSize) {
                        initChapterPlaceholders(totalChapterSize)
                    }
                    viewModelScope.launch {
                        if (!data.chapterList.isNullOrEmpty()) {
                            cacheStartIndex = data.chapterList.first().index
                            cacheEndIndex = data.chapterList.last().index
                            Logger2.debug(
                                "catalogRequest",
                                "查询缓存范围 $cacheStartIndex - $cacheEndIndex"
                            )
                            queryChapterCache(cacheStartIndex, cacheEndIndex)
                            Logger2.debug("catalogRequest", "查询缓存完毕")
                            // Each returned chapter overwrites its placeholder at the same index:
                            // readType 1 for the route's chapter, 2 when its id is cached locally,
                            // 3 otherwise.
                            data.chapterList.forEach { chapterCatalog ->
                                val chapter = chapters[chapterCatalog.index]
                                chapter.chapterId = chapterCatalog.chapterId
                                chapter.chapterName = chapterCatalog.chapterName
                                chapter.chapterIndex = chapterCatalog.index
                                chapter.hasLock = chapterCatalog.hasLock
                                if (chapterCatalog.chapterId == routeIntent?.chapterId) {
                                    if (this@ReaderCatalogVM.chapterIndex == null) {
                                        this@ReaderCatalogVM.chapterIndex = chapterCatalog.index
                                    }
                                    chapter.readType = 1
                                } else if (chapterCatalog.chapterId in cachedChapterIds) {
                                    chapter.readType = 2
                                } else {
                                    chapter.readType = 3
                                }
                            }
                        }
                        // 排序
                        if (sortAscending) {
                            // Ascending publishes the backing list itself, while descending
                            // publishes a reversed copy of it; both hold the same item objects, so
                            // later in-place updates reach either.
                            chapterListLiveData.value = chapters
                        } else {
                            chapterListLiveData.value = ArrayList(chapters).apply { reverse() }
                        }
                        // 章节过多，分3次请求
                        if (requestRound == 0 && chapters.size > 50) {
                            val requestPerCount = (chapters.size / 3) + 1
                            requestAllDataPart3(requestPerCount)
                        }
                    }
                }
                statusHolder.hide().submit()
            }.onError {
                if (chapterListLiveData.value == null) {
                    statusHolder.showError(it).withTopHeight(1).withIconSize(2).submit()
                } else {
                    ToastUtil.show("当前网络欠佳，滑动重新尝试")
                }
            }.doRequest()
    }

    /**
     * Adds to cachedChapterIds without removing anything, so calls for different ranges build up
     * one shared set.
     */
    private suspend fun queryChapterCache(startIndex: Int, endIndex: Int) {
        Logger2.debug(
            "catalogRequest",
            "开始查找本地缓存"
        )
        // 查找本地缓存章节
        val list = withContext(Dispatchers.IO) {
            DaoProvider.getChapterDao()
                .getChapters(routeIntent?.bookId ?: "", startIndex, endIndex)
        }
        if (!list.isNullOrEmpty()) {
            list.forEach {
                if (it != null) {
                    cachedChapterIds.add(it.getToken())
                }
            }
        }
        Logger2.debug(
            "catalogRequest",
            "已有缓存章节=$cachedChapterIds"
        )
    }

    /**
     * Each round requests requestPerCount chapters from offset requestRound * requestPerCount; the
     * next round starts only after this one succeeds, so a failed round ends the chain.
     */
    private fun requestAllDataPart3(requestPerCount: Int) {
        if (requestRound > 2) return
        val bookId = routeIntent?.bookId!!
        ReaderNetwork.get().requestEndpoint1304()
            .withCatalogParams(bookId, requestRound * requestPerCount, null, null, requestPerCount)
            .onSuccess {
                it.data?.let { data ->
                    viewModelScope.launch {
                        if (!data.chapterList.isNullOrEmpty()) {
                            cacheStartIndex = data.chapterList.first().index
                            cacheEndIndex = data.chapterList.last().index
                            queryChapterCache(cacheStartIndex, cacheEndIndex)
                            data.chapterList.forEach { chapterCatalog ->
                                if (chapterCatalog.index >= chapters.size) {
                                    return@forEach
                                }
                                val chapter = chapters[chapterCatalog.index]
                                chapter.chapterId = chapterCatalog.chapterId
                                chapter.chapterName = chapterCatalog.chapterName
                                chapter.chapterIndex = chapterCatalog.index
                                chapter.hasLock = chapterCatalog.hasLock
                                if (chapterCatalog.chapterId == routeIntent?.chapterId) {
                                    if (this@ReaderCatalogVM.chapterIndex == null) {
                                        this@ReaderCatalogVM.chapterIndex = chapterCatalog.index
                                    }
                                    chapter.readType = 1
                                } else if (chapterCatalog.chapterId in cachedChapterIds) {
                                    chapter.readType = 2
                                } else {
                                    chapter.readType = 3
                                }
                            }
                        }
                        // Rounds run as 0, 1 and 2; after round 2 the counter stays at 2, so
                        // neither this method nor getRealCatalogInfo starts the split fetch again.
                        if (requestRound < 2) {
                            requestRound++
                            requestAllDataPart3(requestPerCount)
                        }
                    }
                }
            }.doRequest()
    }

}
