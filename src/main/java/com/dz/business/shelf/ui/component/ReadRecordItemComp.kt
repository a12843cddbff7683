/*
 * Shows one read-record row that switches between a continue-reading mode and a selection mode,
 * driven by the record's editMode flag. onBindData passes the record to setMData, which sets
 * visibility, labels, cover and selection state. A click then either toggles selection and reports
 * it to mActionListener, or reports a click event and opens the content. openBook sends records
 * whose isShorPlay() is true to a web page; other records go to the reader after the locally
 * stored book is read on the IO dispatcher.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.web.WebMR
import com.dz.business.shelf.R
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import config.UrlConfig
import app.sync.DaoProvider
import app.imageload.loadRoundedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import action.ActionListener
import action.ActionListenerHolder
import app.util.DensityUtils

class ReadRecordItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<ShelfReadRecordItemCompBinding, UserReadRecordVo>(
    context, attrs, defStyleAttr
), ActionListenerHolder<ReadRecordItemComp.ReadRecordActionListener> {
    override var mActionListener: ReadRecordActionListener? = null
    override fun initData() {}

    override fun initView() {}

    /**
     * A click toggles selection only while the selector is visible, which setMData ties to edit
     * mode; otherwise it is handled as a content click.
     */
    override fun initListener() {
        setClickListener(this) {
            mData?.let { data ->
                if (mViewBinding.ivSelector.isVisible) {
                    mViewBinding.ivSelector.isSelected = !mViewBinding.ivSelector.isSelected
                    // The record's isSelected copies the selector's new state, so the listener and
                    // later rebinds see the same value; for example, clicking an unselected row
                    // makes both true.
                    data.isSelected = if (mViewBinding.ivSelector.isSelected) true else false
                    mActionListener?.onItemSelected(data)
                } else {
                    onContentClick()
                }
            }
        }
    }

    override fun onBindData(data: UserReadRecordVo?) {
        super.onBindData(data)
        setMData(data)
    }

    /**
     * Type 2 sends the event as a click and any other value sends it as an exposure. Both use the
     * same source node, with null origin, id and name replaced by empty strings.
     */
    fun reportReadRecordExposure(type: Int) {
        mData?.let { data ->
            val sourceNode = SourceNode().apply {
                origin = data.mOrigin ?: ""
                channelName = "阅读记录"
                channelId = "read_record"
                contentId = data.bookId ?: ""
                contentName = data.bookName ?: ""
                contentPos = data.contentPosition
                contentType = "reader"
            }
            val hiveExposureTE = DzTrackEvents.instance.hiveExposureEvent()
            if (type == 2) {// 按钮点击
                hiveExposureTE.asClick(sourceNode)
            } else  {
                hiveExposureTE.asExposure(sourceNode)
            }
            hiveExposureTE.track()
        }
    }

    private fun onContentClick() {
        mData?.let { data ->
            reportReadRecordExposure(2)
            openBook(data)
        }
    }

    private fun openBook(vo: UserReadRecordVo) {
        val bookId: String? = vo.bookId
        val chapterId: String? = vo.chapterId
        // The coroutine runs on the main dispatcher, so the database read moves to IO with
        // withContext and navigation resumes on the main thread.
        MainScope().launch {
            if (vo.isShorPlay()) {
                WebMR.get().webViewPage().apply {
                    url = "${UrlConfig.getShortPlayUrl()}?bookId=$bookId&needImmersive=true"
                }.start()
            } else {
                val book = withContext(Dispatchers.IO) {
                    // A null bookId is looked up as an empty string, and the reader is also given
                    // an empty id in that case.
                    DaoProvider.getBookDao().getBookById(bookId ?: "")
                }
                // Prefer the locally stored chapter over the one from the read record
                val finalBookChapterId = if (book?.chapterId.isNullOrEmpty()) chapterId else book?.chapterId
                ReaderMR.router.reader().apply {
                    this.bookId = bookId ?: ""
                    this.chapterId = finalBookChapterId
                }.start()

            }
        }
    }


    private fun setMData(vo: UserReadRecordVo?) {
        vo?.run {
            // Only editMode equal to false shows the continue label. Any other value shows the
            // selector instead, which also switches click handling to selection.
            if (editMode == false) {
                mViewBinding.tvContinueRead.visibility = View.VISIBLE
                mViewBinding.ivSelector.visibility = View.GONE
            } else {
                mViewBinding.tvContinueRead.visibility = View.GONE
                mViewBinding.ivSelector.visibility = View.VISIBLE
            }
            if (isShorPlay()) {
                mViewBinding.ivAudio.visibility = View.VISIBLE
                mViewBinding.ivAudio.setImageResource(R.drawable.bbase_short_play)

                mViewBinding.tvContinueRead.text = resources.getText(R.string.bbase_continue_look)
            } else {
                mViewBinding.ivAudio.visibility = View.GONE
                mViewBinding.tvContinueRead.text = resources.getText(R.string.bbase_continue_read)
            }
            mViewBinding.ivBook.loadRoundedImage(
                coverWap,
                DensityUtils.dpToPxInt(4),
                R.drawable.bbase_bg_default_book,
                R.drawable.bbase_bg_default_book
            )
            // The selector state is set from the record on every bind, so a reused view shows this
            // record's selection and not the previous one's.
            mViewBinding.ivSelector.isSelected = this.isSelected
            mViewBinding.tvBookName.text = this.bookName
            mViewBinding.tvBookChapter.text = this.whichChapter
        }
    }

    /**
     * Exposure is reported each time the row is enabled; disabling does nothing.
     */
    override fun setRecyclerEnabled(enabled: Boolean) {
        if (enabled) {
            reportReadRecordExposure(1)
        }
    }

    /**
     * Receives the record after a selection-mode click has already updated its isSelected flag.
     */
    interface ReadRecordActionListener : ActionListener {
        fun onItemSelected(data: UserReadRecordVo)
    }
}
