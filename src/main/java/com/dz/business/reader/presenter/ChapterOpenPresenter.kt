/*
 * Reports each chapter open to the server and applies what comes back. The open path records the
 * chapter, marks the book's status as 1, sends the request to endpoint 1306 and, in parallel,
 * feeds the local book record to the share dialog service. The response path sets the status back
 * to 0, may append a marketing block at the chapter end, may reload the chapter when diff is 1,
 * and refreshes shortcut and advert data. lastChapterId is shared by both paths so that each
 * chapter is reloaded at most once while it stays open.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.reader.utils.RecentChapterCache
import settings.ReaderSettings
import com.dz.business.base.main.MainMR
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.manager.task.TaskManager
import entity.BookEntity
import entity.BookPlayInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.onSuccess
import reader.xo.block.Block
import app.share.ShareDialogService
import app.prefs.AppPrefs
import app.sync.DaoProvider
import app.util.Logger2

/**
 * 阅读器通知服务器打开章节
 */
class ChapterOpenPresenter(readerActivity: ReaderActivity, mViewModel: ReaderVM, mViewBinding: ReaderActivityBinding) :
    BasePresenter(readerActivity, mViewModel, mViewBinding) {

    /**
     * 最近一次重新加载的章节id，用于避免重复刷新
     */
    private var lastChapterId: String? = null

    /**
     * Entry point for each opened chapter. The network response is handled later in
     * onChapterOpenResponse, while updateWidget starts at once without waiting for it.
     */
    fun onChapterContentOpen(chapterEntity: BookPlayInfo) {
        val bookId = chapterEntity.bookId
        val currentChatperId = chapterEntity.chapterId
        RecentChapterCache.recordChapter(currentChatperId)
        val chapter = chapterEntity.chapterNum ?: 0
        // Example: after "c5" has been reloaded, lastChapterId is "c5". Opening "c5" again keeps
        // that value, which blocks a second reload. Opening "c6" sets it to null, so a diff of 1
        // for "c6" can reload it.
        if (!TextUtils.equals(lastChapterId, currentChatperId)) {
            // 章节变化了，清空记录的章节id
            lastChapterId = null
        }
        markBookBackShelfNeedUpload(bookId, currentChatperId)
        val preChapterOffsetTime = chapterEntity.ver
        // ver is sent as the previous chapter offset time. The last argument is 0 when the chapter
        // has no content and 1 otherwise.
        ReaderNetwork.get().requestEndpoint1306()
            .withChapterOpenParams(bookId, currentChatperId, preChapterOffsetTime, if (!chapterEntity.hasContent()) 0 else 1)
            .onSuccess {
                // Only a response that has non-null data reaches onChapterOpenResponse. Any other
                // outcome is not handled here.
                it.data?.run { onChapterOpenResponse(this) }
            }.launch()
        updateWidget(bookId, currentChatperId, chapter)
    }

    /**
     * 打开章节响应
     */
    private fun onChapterOpenResponse(bean: ChapterOpenBean) {
        clearBookBackShelfNeedUpload(bean.bookId.orEmpty(), bean.currentChatperId.orEmpty())
        addChapterEndBlock(bean)
        // diff为1时重新加载当前章节
        when (bean.diff) {
            1 -> {
                val bookChapterId = bean.currentChatperId
                // The reload is skipped when the server returns no chapter id, or when that
                // chapter was already reloaded and has not been left since.
                if (!bookChapterId.isNullOrEmpty() && !TextUtils.equals(lastChapterId, bookChapterId)) {
                    // 避免重复刷新
                    reLoadChapter(bean.bookId.orEmpty(), bookChapterId)
                    lastChapterId = bookChapterId
                }
            }
        }
        Logger2.debug("ReaderListener", "onChapterOpenResponse fid = ${bean.currentChatperId}  ")
        //更新桌面快捷方式入口
        checkToRefreshShortcut(bean)
        // 处理广告
        ReaderSettings.instance.updateAdvert(bean.bookAdvertInsertVo)
    }

    /**
     * 重新加载章节
     * @param bookId 书籍ID
     * @param chapterId 需要刷新的章节ID
     */
    private fun reLoadChapter(bookId: String, chapterId: String) {
        // Deletion runs on the IO dispatcher and finishes before loadChapterById is called. The
        // load therefore cannot read rows that are being removed.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val dao = DaoProvider.getChapterDao()
                // 先删除该书籍的章节数据
                dao.deleteChaptersByIds(arrayOf(bookId))
            }
            // 重新加载章节
            viewModel.loadChapterById(chapterId)
        }
    }

    /**
     * 阅读器桌面快捷入口更新
     *
     * @param bookId 书籍ID
     * @param chapterId 章节ID
     * @param currentIndex 当前章节序号
     */
    private fun updateWidget(bookId: String, chapterId: String?, currentIndex: Int) {
        // The book is read on the IO dispatcher. If it has no local record, no dialog call is
        // made. Null fields are passed as empty strings or 0.
        viewModel.viewModelScope.launch {
            val bookEntity = withContext(Dispatchers.IO) {
                DaoProvider.getBookDao().getBookById(bookId)
            }
            bookEntity?.run {
                ShareDialogService.HOLDER.service?.showShareDialog(
                    activity,
                    bookId,
                    this.coverWap ?: "",
                    this.bookName ?: "",
                    chapterId ?: "",
                    currentIndex,
                    this.totalChapterNum ?: 0,
                    this.status ?: 0
                )
            }
        }
    }

    /**
     * 添加章节结束Block
     */
    private fun addChapterEndBlock(bean: ChapterOpenBean) {
        Logger2.error(
            "chapterEnd",
            "addChapterEndBlock chapterId=${bean.currentChatperId} currentShowChapterId=${ReaderAppendBlockView.lastFid}"
        )
        // The cache holds beans that have already received an end block. This check stops the same
        // block from being added twice.
        if (RecentChapterCache.hasOpenBean(bean.currentChatperId)) {
            //已经缓存的，前面已经加过章末，这次就不加了
            Logger2.error("chapterEnd", "addChapterEndBlock has cache return")
            return
        }
        if (!bean.hasMarketingItem()) {
            //没有运营位的，不加章末
            Logger2.error("chapterEnd", "addChapterEndBlock 无运营位 return")
            return
        }
        val viewBinding = viewBinding.readerLayout
        // The block goes onto the chapter the reader is showing now, found by its fid, which may
        // differ from the chapter id in the response.
        val chapterId = viewBinding.getCurrentDocInfo().fid
        val chapterContentSize = viewBinding.getContentPageCount(chapterId)
        // A chapter with zero pages has no end page for the block to attach to.
        if (chapterContentSize <= 0) {
            // 当前章节没有内容时不插入
            Logger2.error(
                "chapterEnd",
                "addChapterEndBlock chapterId=${bean.currentChatperId} 当前章节没有内容，无法插入Block"
            )
            return
        }
        // The cache is updated only after every check has passed, so a request that returned early
        // can still add the block on a later open.
        RecentChapterCache.updateOpenBean(bean)
        Logger2.error(
            "chapterEnd",
            "添加运营位 addChapterEndBlock chapterId=${bean.currentChatperId} currentShowChapterId=${ReaderAppendBlockView.lastFid}"
        )
        val maketingHeight = bean.marketingHeight
        // The block id falls back to "zm01" when the chapter id is null. Its height comes from the
        // server's marketingHeight.
        val blockBean = Block(
            bean.currentChatperId ?: "zm01",
            1,
            maketingHeight
        )
        // The bean is stored as the tag so that whatever renders the block can read the marketing
        // data.
        blockBean.tag = bean
        viewBinding.addEndBlock(chapterId, blockBean)
    }

    /**
     * 检测是否需要更新快捷入口
     * @param chapterOpenBean 章节响应数据
     */
    private fun checkToRefreshShortcut(chapterOpenBean: ChapterOpenBean) {
        chapterOpenBean.bookId?.let {
            TaskManager.ioTask {
                DaoProvider.getBookDao().getBookById(it)?.run {
                    // The shortcut task starts only when the stored book status is 1 and young
                    // mode is not 1.
                    if (status == 1 && AppPrefs.isYoungMode != 1) {//需要更新快捷入口
                        MainMR.get().getShortcutData().apply {
                            currentBookId = chapterOpenBean.bookId
                            start()
                        }
                    }
                }
            }
        }
    }

    private fun clearBookBackShelfNeedUpload(bookId: String, formatChapterId: String) {
        TaskManager.ioTask {
            val bookEntity = BookEntity(bookId)
            bookEntity.status = 0
            DaoProvider.getBookDao().updateBooks(arrayOf(bookEntity))
        }
    }

    private fun markBookBackShelfNeedUpload(bookId: String, formatChapterId: String?) {
        TaskManager.ioTask {
            val bookEntity = BookEntity(bookId)
            bookEntity.status = 1
            DaoProvider.getBookDao().updateBooks(arrayOf(bookEntity))
        }
    }
}
