/*
 * Answers the reader engine's callbacks. It supplies chapter text, gives neighbouring documents
 * through blocking view-model loads, and reacts to book opens and page turns by updating progress,
 * settings, events, shelf state and TTS. The companion holds flags shared across instances, read
 * through static getters. createCallbackProxy wraps this presenter so each engine call is logged
 * by method name before it is delegated, and stop detaches the presenter from the layout.
 */
package com.dz.business.reader.presenter

import app.prefs.AppPrefs
import app.sync.DaoProvider
import app.util.DisplayUtils
import app.util.Logger2
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.bookFileEvent
import com.dz.business.reader.chapterIdEvent
import com.dz.business.reader.orderPageEvent
import com.dz.business.reader.unlockStateEvent
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import kotlinx.coroutines.runBlocking
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import settings.ReaderSettings
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class ReaderCallbackPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(
    readerActivity,
    mViewModel,
    mViewBinding
),
    reader.xo.base.ReaderCallback {

    companion object {
        /**
         * This is recomputed on every onBookOpen from the current document's char count and stays
         * false until a book opens.
         */
        private var charCountAvailable: Boolean = false

        fun hasCharCount(): Boolean {
            return charCountAvailable
        }

        /** Set when the user turns past a chapter's last or first page; a chapter loaded so shows its pay dialog. */
        private var autoShowPayDialog = false

        /**
         * Within this class the flag is only ever set to true, in onNoMorePage.
         */
        fun isAutoShowPayDialog() = autoShowPayDialog
    }

    override fun decryptFile(xoFile: XoFile): String {
        return mViewModel.getChapterContent(xoFile)
    }

    override fun convertText(content: String): String {
        return content
    }

    override fun onBookOpen(
        xoFile: XoFile,
        charIndex: Int,
        relatedIndex: Int,
        block: Block?,
        forward: Boolean?
    ) {
        // Callbacks arriving after the activity starts finishing are dropped, so nothing touches
        // views or events being torn down.
        if (activity.isFinishing || activity.isDestroyed) return
        ReaderSettings.instance().isForwardState = forward ?: true
        ReaderSettings.instance().bookId = mViewModel.getBookId()
        Logger2.i("ReaderListener", "onBookOpen ${xoFile.chapterName} ")
        // The fid is updated from the opened document before events are posted and behaviour is
        // recorded, so both see the new chapter.
        mViewModel.updateFidFromDoc(xoFile)
        charCountAvailable = mViewBinding.readerLayout.getCurrentDocInfo().charCount > 0
        ReaderInsideEvents.get().bookFileEvent.post(xoFile)
        activity.readBehaviourManager.onChapterOpen(
            mViewModel.getBookId(),
            xoFile.fid,
            mViewBinding.readerLayout.getCurrentDocInfo(),
            mViewModel.isBookEnd()
        )
        // At book end the shelf button is hidden and chapter info, the shelf index and progress
        // reporting are all skipped.
        if (mViewModel.isBookEnd()) {
            mViewModel.addShelfStatusLiveData.value = false
            return
        }
        // Otherwise the shelf button is shown only when AppPrefs.isYoungMode is 0.
        mViewModel.addShelfStatusLiveData.value = AppPrefs.isYoungMode == 0
        val blockTypeOneInfo = mViewModel.findBlockTypeOneInfo(xoFile)
        val blockTypeInfo = blockTypeOneInfo?.blockData
        if (blockTypeOneInfo != null && blockTypeInfo is LoadOneChapterBean) {
            ReaderInsideEvents.get().orderPageEvent.post(blockTypeInfo.orderPageVo)
        }
        // A non-null chapter info is passed to chapterOpenPresenter. When TTS is active and the
        // content is non-empty, it is loaded into TTS with start position 1. A null info sends
        // error 9 to active TTS.
        mViewModel.getCurrentChapterInfo {
            if (it != null) {
                activity.chapterOpenPresenter.onChapterContentOpen(it)

                // 穿透到音频系统
                if (TtsController.shared().isActive()) {
                    if (!it.content.isNullOrEmpty()) {
                        TtsController.shared().chapterPresenter.onChapterLoaded(it)
                        TtsController.shared().playerPresenter.applyStartPosition(1)
                    }
                }
            } else {
                if (TtsController.shared().isActive()) {
                    TtsController.shared().errorPresenter.handleError(9)
                }
            }

        }

        mViewModel.updateShelfIndex()
        reportProgress()
    }

    override fun onPageChange(charIndex: Int, forward: Boolean) {
        // Progress is saved first, then TTS text visibility is synced, then the unlock state for
        // the new page is posted.
        reportProgress()
        TtsController.shared().playerPresenter.updateTextSectionVisibility() // 同步文本加载系统
        updatePageState(charIndex, forward) //同步解锁状态
    }

    override fun onNoMorePage(xoFile: XoFile, next: Boolean) {
        // A pay page returns before the auto-pay flag is set, so reaching its edge neither loads a
        // chapter nor marks the dialog for auto show.
        if (mViewModel.isPayPageBlock(xoFile)) {
            Logger2.i("ReaderListener", "orderDialogShowing return ")
            return
        }
        val blockTypeOneInfo = mViewModel.findBlockTypeZeroInfo(xoFile)
        autoShowPayDialog = true
        // 下一章
        if (next) {
            // 最后一页章末页
            if (blockTypeOneInfo != null && blockTypeOneInfo.blockData is LoadOneChapterBean &&
                (blockTypeOneInfo.blockData as LoadOneChapterBean).readEndResponse?.recommendBookInfo?.bookId != null
            ) {
                mViewModel.handleBookEndEmptyBlock(blockTypeOneInfo)
            } else if (blockTypeOneInfo != null) {
            } else {
                // 加载下一章
                mViewModel.loadNextChapter()
            }
        } else { // 上一章
            // Going back from a type-zero block loads through that block. Otherwise the previous
            // chapter is loaded, with a flag telling whether the current document is an empty
            // block.
            if (blockTypeOneInfo != null) {
                // 从章末页进入直接上一章
                mViewModel.loadChapterFromEmptyBlock(blockTypeOneInfo)
            } else {
                mViewModel.loadPreChapter(true, mViewModel.isEmptyBlockDoc(xoFile))
            }
        }
        // If TTS is loading or playing while its chapter is not ready, playback is paused, so it
        // does not keep running while the neighbour chapter loads.
        if (TtsController.shared().isLoadingOrPlaying() && !TtsController.shared().chapterPresenter.isChapterReady()) {
            TtsController.shared().pausePlayback(false)
        }
    }

    /**
     * Empty-block documents and documents with a type-zero block get null, so the engine receives
     * no next document from here. For user turns, a pay page also returns null; otherwise a
     * loading overlay is shown. The call then blocks on getNextDocBlocking, and the overlay is
     * hidden only when a file comes back.
     */
    override fun getNextFile(xoFile: XoFile, fromUser: Boolean): XoFile? {
        Logger2.i("ReaderListener", "getNextFile ${xoFile.chapterName}  fromUser=$fromUser")
        if (mViewModel.isEmptyBlockDoc(xoFile)) {
            return null
        }
        val blockTypeInfo = mViewModel.findBlockTypeZeroInfo(xoFile)
        if (blockTypeInfo != null) {
            return null
        }
        if (fromUser) {
            if (mViewModel.isPayPageBlock(xoFile)) {
                Logger2.i("ReaderListener", "orderDialogShowing return ")
                return null
            }
            mViewModel.statusHolder.showLoading().submit()
        }
        val resultFile = mViewModel.getNextDocBlocking(mViewModel.getBookId(), xoFile.fid, fromUser)
        if (fromUser && resultFile != null) {
            mViewModel.statusHolder.hide().submit()
        }
        return resultFile
    }

    /**
     * A type-zero block returns the document for its preChapterId, loaded blocking, or null if the
     * block has no previous id. For user turns, a local chapter that exists without content
     * returns null before any loading is shown. A chapter missing from the database continues to
     * the network-backed load.
     */
    override fun getPreFile(xoFile: XoFile, fromUser: Boolean): XoFile? {
        Logger2.i("ReaderListener", "getPreFile ${xoFile.chapterName}  fromUser=$fromUser")
        if (mViewModel.isEmptyBlockDoc(xoFile)) {
            return null
        }
        val blockTypeInfo = mViewModel.findBlockTypeZeroInfo(xoFile)
        val blockType = blockTypeInfo?.let {
            val preChapterId = it.preChapterId
            preChapterId?.let { it1 ->
                mViewModel.getChapterDocBlocking(
                    mViewModel.getBookId(), it1
                )
            }
        }
        if (blockTypeInfo != null) {
            return blockType
        }
        if (fromUser) {
            if (mViewModel.isPayPageBlock(xoFile)) {
                Logger2.i("ReaderListener", "orderDialogShowing return ")
                return null
            }
            // runBlocking waits for the suspending DAO query on the calling thread, because the
            // engine needs a synchronous answer.
            val chapterLocal = runBlocking {
                DaoProvider.getChapterDao().getChapter(mViewModel.getBookId(), xoFile.fid)
            }
            if (chapterLocal?.hasContent() == false) {
                return null
            }
            mViewModel.statusHolder.showLoading().submit()
            Logger2.i("ReaderListener", "getPreFile showLoading ")
        }
        val resultFile = mViewModel.getPreDocBlocking(mViewModel.getBookId(), xoFile.fid, fromUser)
        if (fromUser && resultFile != null) {
            mViewModel.statusHolder.hide().submit()
            Logger2.i("ReaderListener", "getPreFile dismiss ")
        }
        return resultFile
    }


    override fun getExtBlock(
        file: XoFile,
        charIndex: Int,
        relatedIndex: Int,
        value: Float
    ): Block? {
        // When settings allow the vertical comment at these indices, the fid is marked as shown.
        // This is what updatePageState checks before it reports the end zone. The returned block
        // uses charIndex as its id, 0, the screen width, and the chapter name.
        if (ReaderSettings.instance().shouldShowVerticalGoodComment(
                charIndex,
                relatedIndex
            )
        ) {
            Logger2.i(
                "ReaderListener",
                "getExtBlock fid = ${file.fid}  ${file.chapterName} contentPageIndex = $charIndex contentPageCount = $relatedIndex"
            )
            ReaderSettings.instance().setBlockShown(file.fid, true)
            return Block(charIndex.toString(), 0, DisplayUtils.getScreenWidth().toFloat(), file.chapterName)
        }
        return null
    }

    override fun onLoadStart(file: XoFile) {
    }

    override fun onLoadEnd(file: XoFile) {
    }

    override fun onError(errorCode: Int) {
    }

    override fun onMenuAreaClick() {
        activity.refreshTtsMenu()
    }

    /** The reader stops calling back (the page is leaving). */
    fun stop() {
        // Clearing the layout's callback stops all further engine calls into this presenter.
        mViewBinding.readerLayout.callback = null
    }

    fun reportProgress() {
        val fileInfo = mViewBinding.readerLayout.getCurrentDocInfo()
        val chapterId = fileInfo.fid
        // The document is at its end only on its last page; for example, pageIndex 9 with
        // pageCount 10 gives true.
        val isEnd = fileInfo.pageIndex == fileInfo.pageCount - 1
        // The read-end check recomputes the same condition and posts the chapter id before
        // progress is saved.
        checkReadEnd()
        val chapterPos = fileInfo.charIndex
        Logger2.i("onReaderProgressChanged", "chapterId=${chapterId} pos=$chapterPos")
        mViewModel.updateReaderProgress(chapterId, chapterPos, isEnd)
        activity.readBehaviourManager.updateChapterInfo(chapterId, fileInfo)
    }

    fun notifyReadEnd(chapterId: String) {
        ReaderInsideEvents.get().chapterIdEvent.post(chapterId)
    }

    fun checkReadEnd() {
        val fileInfo = mViewBinding.readerLayout.getCurrentDocInfo()
        val chapterId = fileInfo.fid
        val isEnd = fileInfo.pageIndex == fileInfo.pageCount - 1
        if (isEnd) {
            notifyReadEnd(chapterId)
        }
    }

    fun createCallbackProxy(): ReaderCallback {
        // A JDK dynamic proxy implements only ReaderCallback, so only interface methods pass
        // through the handler. Direct calls such as stop or reportProgress are not logged.
        return Proxy.newProxyInstance(
            ReaderCallbackPresenter::class.java.classLoader,
            arrayOf<Class<*>>(ReaderCallback::class.java),
            ReaderCallbackInvocationHandler(this)
        ) as ReaderCallback
    }

    fun updatePageState(charIndex: Int, forward: Boolean) {
        val fileInfo = mViewBinding.readerLayout.getCurrentDocInfo()
        // The end zone shows only when the extension block was already marked shown for this fid
        // and settings accept charIndex + 1.
        val isShow = ReaderSettings.instance()
            .isBlockShown(fileInfo.fid) == true &&
                ReaderSettings.instance().canShowEndZone(charIndex+1)
        Logger2.i(
            "ReaderListener",
            "onPageChange index $charIndex forward $forward isShow $isShow"
        )
        ReaderSettings.instance().isBlockEnd = isShow
        ReaderSettings.instance().isForwardState = forward ?: true
        ReaderInsideEvents.get().unlockStateEvent.post(isShow)
    }

    class ReaderCallbackInvocationHandler(var readerCallback: ReaderCallback) :
        InvocationHandler {
        /**
         * Every method except onConvertText and getParagraphKey is logged before the call is
         * forwarded to the wrapped callback. A null args array means a method with no parameters,
         * so the method is invoked without a spread. An exception thrown by the callback reaches
         * the proxy's caller wrapped by reflection rather than as the original type.
         */
        override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
            val excludeTags = arrayOf("onConvertText", "getParagraphKey")
            if (!excludeTags.contains(method.name)) {
                Logger2.i("ReaderListener", method.name)
            }
            return if (args != null) method.invoke(readerCallback, *args) else
                method.invoke(readerCallback)
        }

    }
}
