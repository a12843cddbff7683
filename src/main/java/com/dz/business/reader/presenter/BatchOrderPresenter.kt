/*
 * Opens the batch-order page for the chapter being read and reacts when that page reports a
 * chapter back. requestCurrentBatchOrder sends the book and chapter ids to the server, showing a
 * loading state from start to finish. When the reply carries data, it adds the book name from the
 * shelf entity and routes to the batch-order page with a ChapterChangeListener as the route
 * callback. When that callback gets a chapter id, it shelves the book in the background and may
 * switch the reader to that chapter.
 */
package com.dz.business.reader.presenter

import app.tts.callback.StringCallback
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.vm.ReaderVM
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import toast.ToastUtil

class BatchOrderPresenter(
    readerActivity: ReaderActivity,
    mViewModel: ReaderVM,
    mViewBinding: ReaderActivityBinding
) : BasePresenter(
    readerActivity, mViewModel, mViewBinding
) {

    /**
     * One listener is built per presenter and reused for every route started here.
     */
    private val chapterListener = ChapterChangeListener(mViewModel, mViewBinding)

    private fun startBatchOrder(batchOrderBean: BatchOrderBean) {
        val intent = ReaderMR.router.batchOrder()
        intent.activityPageId = activity.uiId
        intent.data = batchOrderBean
        intent.bookId = viewModel.getBookId()
        intent.chapterId = viewModel.getChapterId()
        intent.bookSource = viewModel.bookSource
        // The callback is registered under the activity's uiId, the same id set as activityPageId
        // above.
        intent.setRouteCallback(activity.uiId, chapterListener)
        intent.start()
    }

    fun requestCurrentBatchOrder() {
        // A null chapter id is sent as an empty string.
        doBatchOrderPageRequest(viewModel.getBookId(), viewModel.getChapterId() ?: "")
    }

    private fun doBatchOrderPageRequest(bookId: String, chapterId: String) {
        ReaderNetwork.get().batchOrderRequest()
            .withBookChapter(bookId, chapterId)
            .onStart {
                viewModel.statusHolder.showLoading().submit()
            }
            .onSuccess {
                // Null data opens nothing; the book name stays null if the shelf entity has not
                // loaded.
                it.data?.let { bean ->
                    bean.bookName = viewModel.shelfEntityLiveData.value?.bookName
                    startBatchOrder(bean)
                }
            }
            .onError { dataNetworkError ->
                ToastUtil.show(dataNetworkError.message)
            }
            .onFinish {
                viewModel.statusHolder.hide().submit()
            }
            .execute()
    }

    class ChapterChangeListener(
        private val viewModel: ReaderVM,
        private val viewBinded: ReaderActivityBinding
    ) : StringCallback {
        /**
         * Switches only when the current page holds no characters or TTS is not active, e.g. a
         * page of 1200 characters read aloud keeps its place, while the same page with TTS off
         * switches.
         */
        override fun onResult(chapterId: String) {
            val bookId = viewModel.getBookId()
            // Only the id is passed, so the stored name and cover are kept.
            DBHelper.checkBookAddToShelf(bookId)
            // 切换章节
            if (viewBinded.readerLayout.getCurrentDocInfo().charCount == 0 || !TtsController.getInstance().isActive()) {
                viewModel.switchChapter(chapterId)
            }
        }
    }
}
