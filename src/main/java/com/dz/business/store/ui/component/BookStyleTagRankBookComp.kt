/*
 * Renders one book row in a tag ranking list: a rank badge, cover, name, description and up to
 * three tags. Tapping the row reports a click for the item's source node and opens the reader for
 * its book. onBindData refreshes the views from the bound TagRankBook, and
 * setRecyclerEnabled(true) reports an exposure. The click handler is installed once in initData,
 * but it and the exposure both read mData when they run, so they act on whichever item was bound
 * last.
 */
package com.dz.business.store.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.base.reader.ReaderMR
import com.dz.business.store.R
import com.dz.business.store.data.TagRankBook
import com.dz.business.store.databinding.StoreBookStyleTagRankCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.Logger2

class BookStyleTagRankBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreBookStyleTagRankCompBinding, TagRankBook>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Badge drawables for the first three places, indexed by the zero-based rankIndex.
     */
    private val rankIcons = listOf<Int>(
        R.drawable.bbase_ic_rank_one_icon,
        R.drawable.bbase_ic_rank_two_icon,
        R.drawable.bbase_ic_rank_three_icon,
    )

    override fun initListeners() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
    }

    override fun initViews() {

    }

    override fun initData() {
        // mData is read when the tap happens, not when the listener is set, so a reused view
        // reports and opens the book it shows now.
        setClickListener(this) {
            mData?.sourceNode?.let { sourceNode ->
                DzTrackEvents.instance
                    .hiveExposureEvent()
                    .asClick(sourceNode)
                    .track()
            }
            ReaderMR.router.reader().apply {
                // A null bookId opens the reader with an empty string as the id.
                bookId = mData?.bookId ?: ""
            }.start()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindData(book: TagRankBook?) {
        super.onBindData(book)
        if (book == null) return
        // rankIndex is zero-based, and a null index counts as 0 (first place). For example,
        // rankIndex 2 shows the third badge icon, while rankIndex 5 hides the icon and shows the
        // text "6".
        var rank = book.rankIndex ?: 0
        if (rank < rankIcons.size) {
            mViewBinding.ivRank.visibility = View.VISIBLE
            mViewBinding.tvRank.visibility = View.GONE
            mViewBinding.ivRank.setBackgroundResource(rankIcons[rank])
        } else {
            mViewBinding.ivRank.visibility = View.GONE
            mViewBinding.tvRank.visibility = View.VISIBLE
        }
        // The text is set in both branches, but it is visible only when no icon badge applies.
        mViewBinding.tvRank.text = "${rank + 1}"
        mViewBinding.ivBookCover.onBindData(CoverData(book.coverWap, null))
        mViewBinding.tvBookName.text = book.bookName
        mViewBinding.tvBookDesc.text = book.desc
        // Tags are capped at three: a list of five is cut by subList to its first three entries,
        // and a null list is passed on as null.
        mViewBinding.flTag.onBindData(
            if ((book.bookMark?.size ?: 0) > 3) {
                book.bookMark?.subList(0, 3)
            } else {
                book.bookMark
            }
        )
    }

    /**
     * The exposure is reported only when enabled is true. A false value does nothing.
     */
    override fun setRecyclerEnabled(enabled: Boolean) {
        if (enabled) {
            Logger2.debug("recyclerView曝光(上报)", "标签排行榜 ${mData?.sourceNode?.contentName}")
            mData?.sourceNode?.let { sourceNode ->
                DzTrackEvents.instance
                    .hiveExposureEvent()
                    .asExposure(sourceNode)
                    .track()
            }
        }
    }
}
