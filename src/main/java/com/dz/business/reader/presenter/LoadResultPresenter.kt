/*
 * Routes the result of a chapter load into the reader. A ready result hands its document straight
 * to the activity. Any other result is dispatched by status code: it may build a chapter or
 * empty-block document, show an empty or error page, show a toast, or remove the book and close
 * the reader. Whether a full-page state or only a toast is shown depends on whether the reader
 * already holds a document, which is known from the current fid. When OCPC matching is on, every
 * result is also reported for the current book.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import android.view.View
import app.reader.load.ChapterLoadResult
import app.sync.DaoProvider
import app.util.NetworkUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.reader.R
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import toast.ToastUtil

class LoadResultPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(
    readerActivity,
    mViewModel,
    mViewBinding
) {

    /**
     * A ready result with a null chapter or file loads nothing, and the lock overlay stays as it
     * was. OCPC reporting runs after both branches, so ready and failed loads are both reported.
     */
    fun onLoadResult(loadResult: ChapterLoadResult) {
        if (loadResult.isReady()) {
            loadResult.chapter?.xoFile?.let {
                activity.loadDocument(it)
                mViewBinding.compOrderChapterLock.visibility = View.GONE
            }
        } else {
            handleLoadResult(loadResult)
        }
        if (mViewModel.isOcpcMatched()) {
            reportOcpcResult(loadResult)
        }
    }

    /**
     * Any code not listed, status 0 included, falls to the else branch. Active TTS is told about
     * every status handled here, with empty strings for the name and id when the result has no
     * chapter.
     */
    fun handleLoadResult(loadResult: ChapterLoadResult) {
        when (loadResult.status) {
            4 -> {
                val chapterBean = loadResult.chapter?.chapterBean
                if (chapterBean != null) {
                    addChapter(chapterBean)
                }
            }

            5 -> {
                showEmptyPage(loadResult.getErrorMessage())
            }

            3 -> {
                val chapterBean = loadResult.chapter?.chapterBean
                if (chapterBean != null) {
                    addEmptyBlock(chapterBean)
                }
            }

            6 -> {
                onChapterRemoved(loadResult.getErrorMessage())
            }

            2 -> {
                ToastUtil.show(loadResult.getErrorMessage())
            }

            else -> {
                // A null or empty fid means no chapter is on screen yet. A full-page error with a
                // retry action then replaces the blank reader; otherwise a toast leaves the
                // current page readable.
                val fileInfo = mViewBinding.readerLayout.getCurrentDocInfo()
                if (fileInfo.fid.isNullOrEmpty()) {
                    mViewModel.statusHolder
                        .showError(
                            null
                        )
                        .withMessage(loadResult.getErrorMessage())
                        .withActionListener {
                            retryLoad()
                        }.submit()
                } else {
                    ToastUtil.show(loadResult.getErrorMessage())
                }
            }
        }
        if (TtsController.shared().isActive()) {
            TtsController.shared().chapterPresenter.onChapterLoadFailed(loadResult.status,
                loadResult.chapter?.chapterName ?: "",
                loadResult.chapter?.chapterId ?: ""
            )
        }
    }

    fun addChapter(bean: LoadOneChapterBean) {
        val xoFile = mViewModel.buildChapterDoc(bean)
        activity.loadDocument(xoFile)
    }

    fun addEmptyBlock(bean: LoadOneChapterBean) {
        // The tag carries block type 1 with the bean as its block data. onBookOpen in the callback
        // presenter later reads this back as a LoadOneChapterBean to post the order page.
        val xoFile = mViewModel.buildChapterDocWithFid(
            bean.orderPageVo?.chapterId.toString(),
            2,
            bean
        )
        val blockTypeInfo = EmptyBlockInfo()
        blockTypeInfo.blockType = 1
        blockTypeInfo.blockData = bean
        xoFile.tag = blockTypeInfo
        activity.loadDocument(xoFile)
    }

    fun showEmptyPage(errorMessage: String?) {
        // This follows the same rule as the error branch: an empty page only when nothing is
        // shown, otherwise just a toast.
        val fileInfo = mViewBinding.readerLayout.getCurrentDocInfo()
        if (fileInfo.fid.isNullOrEmpty()) {
            mViewModel.statusHolder
                .showEmpty()
                .withIconResId(R.drawable.bbase_ic_empty)
                .withMessage(errorMessage)
                .submit()
        } else {
            ToastUtil.show(errorMessage)
        }

    }

    fun onChapterRemoved(message: String?) {
        ToastUtil.show(message)
        // The database deletion runs on an IO task and is not ordered against the delayed finish.
        // Both delete calls are given the book id.
        TaskManager.ioTask {
            val bookId = mViewModel.getBookId()
            DaoProvider.getBookDao().deleteBooksByIds(arrayOf(bookId))
            DaoProvider.getChapterDao().deleteChaptersByIds(arrayOf(bookId))
        }
        // The 1500 ms delay keeps the toast visible before the activity closes.
        TaskManager.delayTask(1500) {
            activity.finish()
        }
    }

    fun reportOcpcResult(loadResult: ChapterLoadResult) {
        val ocpcManager = OCPCManager
        // Reports only when OCPC has a book id equal to the current one. Ready results mean
        // success, and status 5 or 6 means failure. For status 0, a response-code exception ends
        // compensation and any other exception starts it. Status 0 without an exception, and every
        // other status, report nothing.
        if (ocpcManager.getBookId() != null && TextUtils.equals(
                ocpcManager.getBookId(),
                mViewModel.getBookId()
            )
        ) {
            if (loadResult.isReady()) {
                ocpcManager.notifyLaunchSuccess()
            } else if (loadResult.status == 0) {
                val exception = loadResult.exception
                if (exception != null) {
                    if (exception.isResponseCodeException) {
                        ocpcManager.notifyCompensateEnd()
                    } else {
                        ocpcManager.notifyCompensateStart()
                    }
                }
            } else if (loadResult.status == 5 || loadResult.status == 6) {
                ocpcManager.notifyLaunchFailed()
            }
        }
    }

    private fun retryLoad() {
        // With no network the retry does nothing and the error page stays. If the book was never
        // opened, its open config is initialised first so the reload has something to work with.
        if (!NetworkUtils.isNetworkAvailable(AppModule.application)) {
            return
        }
        if (!mViewModel.isBookOpened()) {
            mViewModel.initBookOpenConfig()
        }
        mViewModel.reloadChapterContent()
    }
}
