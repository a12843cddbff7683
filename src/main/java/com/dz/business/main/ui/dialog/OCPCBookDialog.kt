/*
 * Shows one book taken from the route intent in a dialog and lets the user open it in the reader.
 * initData fills the cover, name, optional role and reader-count tip from the intent's bookInfo,
 * then calls OCPCManager.notifyForegroundStart. The close button clears the OCPCManager result,
 * while tapping the card or the continue row runs jumpToReader. jumpToReader builds a source node,
 * sends it as JSON with the book id to the host's navigateToPage, records it with
 * SourceNodeTracker, starts the reader from a coroutine and dismisses the dialog.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.OCPCManager
import com.dz.business.main.R
import com.dz.business.main.databinding.MainOcpcBookDialogBinding
import com.dz.business.main.vm.OCPCBookDialogVM
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.requester.RequestException
import app.sync.DaoProvider
import entity.BookEntity
import app.imageload.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reader.ReadPageHost
import app.reader.RequestCallback
import tracker.SourceNodeTracker

class OCPCBookDialog(mContext: Context) :
    BaseDialogComp<MainOcpcBookDialogBinding, OCPCBookDialogVM>(mContext) {
    /**
     * If the route intent has no bookInfo, the views keep their layout defaults, but
     * notifyForegroundStart still runs.
     */
    override fun initData() {
        mViewBinding.apply {
            val info = mViewModel.getRouteIntent()?.bookInfo
            if (info != null) {
                ivBook.loadImage(
                    info.coverWap,
                    R.drawable.bbase_bg_default_book,
                    R.drawable.bbase_bg_default_book
                )
                tvName.text = info.bookName
                // TextUtils.isEmpty is true for both null and "", so the role row is hidden in
                // either case.
                if (!TextUtils.isEmpty(info.roleName)) {
                    tvRole.visibility = View.VISIBLE
                    tvRole.text = info.roleName
                } else {
                    tvRole.visibility = View.GONE
                }
                tvPersonNum.text = info.readNumTips
            }
        }
        OCPCManager.notifyForegroundStart()
    }

    override fun initListener() {
        mViewBinding.apply {
            ivClose.clickWithTrack {
                // Only closing clears the stored result; jumpToReader leaves it in place, and
                // openOcpcBook reads it again.
                OCPCManager.notifyResultCleared()
                dismiss()
            }
            rlContainer.clickWithTrack {
                jumpToReader()
            }
            rlContinue.clickWithTrack {
                jumpToReader()
            }
        }
    }

    override fun initView() {
        dialogSetting.setExposureEnable(false)
    }

    private fun jumpToReader() {
        // onJump is called even when bookInfo is null and the method returns on the next line.
        mViewModel.getRouteIntent()?.onJump()
        val bookInfo = mViewModel.getRouteIntent()?.bookInfo ?: return

        // A null id or name becomes an empty string, so the source node and the bookshelf call
        // always get non-null values.
        val sourceNode = buildSourceNode(
            bookInfo.bookId.orEmpty(),
            bookInfo.bookName.orEmpty()
        )
        addToBookshelf(
            bookInfo.bookId.orEmpty(),
            sourceNode.toJson()
        )

        // openOcpcBook only launches a coroutine, so dismiss runs right away, without waiting for
        // the chapter lookup or for the reader to start.
        SourceNodeTracker.instance.recordSource(sourceNode)
        openOcpcBook(bookInfo)
        dismiss()
    }

    private fun buildSourceNode(contentId: String, contentName: String): SourceNode {
        return SourceNode().apply {
            origin = "ocpc"
            channelId = "delay"
            channelName = "延迟归因"
            this.contentId = contentId
            this.contentName = contentName
            contentType = "reader"
        }
    }

    private fun openOcpcBook(info: BaseBookInfo) {
        val bookId = info.bookId ?: return
        // cid is read once, before the coroutine starts, but dataId is read later, when the reader
        // is built after the IO lookup.
        val cid = OCPCManager.getResult()?.chapterId.orEmpty()
        MainScope().launch {
            // Prefer the chapter stored locally for this book, else the attributed one
            val chapterId = withContext(Dispatchers.IO) {
                // For example, a stored lastChapterId of null or "" falls back to cid, and if the
                // result has no chapterId either, the reader gets "".
                DaoProvider.getBookDao().getBookById(bookId)?.lastChapterId
                    ?.takeIf { it.isNotEmpty() } ?: cid
            }
            ReaderMR.router.reader().apply {
                this.bookId = bookId
                this.chapterId = chapterId
                ocpcDataId = OCPCManager.getResult()?.dataId
                start()
            }
        }
    }

    private fun addToBookshelf(bookId: String, sourceJson: String) {
        // If getHost() returns null, nothing is added. Every callback is empty, so the outcome of
        // this call has no effect on the reader launch that follows.
        ReadPageHost.getHost()?.navigateToPage(
            bookId,
            "",
            sourceJson,
            "ocpc弹窗加入",
            object : RequestCallback() {
                override fun onSuccess(bookInfo: BookEntity) {
                }

                override fun onError(e: RequestException) {
                }

                override fun onComplete() {
                }
            }
        )
    }
}
