/*
 * Shows one book entry in a store listing (cover, title, introduction, status, author) and reports
 * tracking events for it. bindData fills the views from the item and picks the status color.
 * setRecyclerEnabled(true) sends an exposure event for the item's source node. A click sends a
 * click event, opens the reader for the book, then records the click details. The exposure and
 * click handlers read the bound item mData when they fire.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import track.trackClick
import com.dz.business.base.reader.ReaderMR
import com.dz.business.store.R
import com.dz.business.store.data.CommonItemBook
import com.dz.business.store.databinding.StoreBookStyleSingle4CompBinding
import com.dz.business.track.events.DzTrackEvents
import app.util.Logger2
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookStyleSingle4Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle4CompBinding, CommonItemBook>(
    context, attrs, defStyleAttr
) {

    /**
     * Only enabling reports an exposure; disabling does nothing, and a null item or source node
     * skips the event after logging.
     */
    override fun setRecyclerEnabled(enabled: Boolean) {
        if (enabled) {
            Logger2.log("recyclerView曝光(上报)", "通用栏目 " + mData?.sourceNode?.contentName)
            // Report the exposure of this item
            mData?.sourceNode?.run {
                DzTrackEvents.instance.hiveExposureEvent().asExposure(this).track()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: CommonItemBook?) {
        super.bindData(data)
        // A null item leaves every view showing what it had before.
        data?.let {
            mViewBinding.ivBookCover.bindData(CoverData(it.coverWap))
            mViewBinding.tvBookName.text = it.bookName
            mViewBinding.tvBookDesc.text = it.introduction
            // Null status tips become an empty string, so a reused view does not keep an earlier
            // item's status text.
            mViewBinding.tvStatus.text = it.statusTips ?: ""
            // Status 0 selects common_FF7238; any other status value selects common_FF61B8FF.
            if (it.status == 0) {
                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.common_FF7238
                    )
                )
            } else {
                mViewBinding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.common_FF61B8FF
                    )
                )
            }
            mViewBinding.tvAuthor.text = it.author.toString()
        }
    }

    override fun initData() {
        // The background is set here once, not on each bind.
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
    }

    override fun initView() {

    }

    override fun initListener() {
        // Order on click: the click event is sent first, then the reader opens, then trackClick
        // records the click on the clicked view.
        setClickListener(this) {
            mData?.sourceNode?.let { sourceNode ->
                DzTrackEvents.instance.hiveExposureEvent().asClick(sourceNode)
                    .track()
            }
            ReaderMR.router.reader().apply {
                // A null item or book id gives an empty id, and the reader is still started.
                bookId = mData?.bookId.orEmpty()
            }.start()
            val sourceNode = mData?.sourceNode
            it.trackClick(
                elementContent = sourceNode?.contentName,
                channelId = sourceNode?.channelId,
                channelName = sourceNode?.channelName,
                columnId = sourceNode?.columnId,
                columnName = sourceNode?.columnName,
                contentId = sourceNode?.contentId,
                contentName = sourceNode?.contentName
            )
        }
    }
}
