/*
 * Draws one RankBook row in a ranking list: a rank badge, cover, name, description and up to three
 * tags. Tapping the row sends a hive click event, opens the reader for the book and then reports a
 * click carrying the source node's channel, column and content fields plus the rank type.
 * setRecyclerEnabled(true) sends an exposure event. Both hive events need mData.sourceNode and are
 * skipped when it is null. trackClick still runs in that case, with null fields.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import app.util.Logger2
import com.dz.business.base.reader.ReaderMR
import com.dz.business.store.R
import com.dz.business.store.data.RankBook
import com.dz.business.store.databinding.StoreBookStyleRankCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackClick

class BookStyleRankBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleRankCompBinding, RankBook>(
    context, attrs, defStyle
) {

    /**
     * Image badges for zero-based ranks 0, 1 and 2, indexed directly by rankIndex.
     */
    private val rankIcons = listOf(
        R.drawable.bbase_ic_rank_one_icon,
        R.drawable.bbase_ic_rank_two_icon,
        R.drawable.bbase_ic_rank_three_icon
    )

    override fun initData() {
        setClickListener(this) {
            mData?.sourceNode?.run {
                DzTrackEvents.instance.hiveExposureEvent()
                    .asClick(this)
                    .track()
            }
            val intent = ReaderMR.router.reader()
            // A null bookId is passed to the reader as an empty string.
            intent.bookId = mData?.bookId ?: ""
            intent.start()
            val sourceNode = mData?.sourceNode
            it.trackClick(
                elementContent = sourceNode?.contentName,
                channelId = sourceNode?.channelId,
                channelName = sourceNode?.channelName,
                columnId = sourceNode?.columnId,
                columnName = sourceNode?.columnName,
                contentId = sourceNode?.contentId,
                contentName = sourceNode?.contentName,
                rankType = mData?.rankType
            )
        }
    }

    override fun onBindData(data: RankBook?) {
        super.onBindData(data)
        data?.let {
            // rankIndex is treated as zero-based. A null value falls back to 0, so it gets the
            // first badge.
            val rank = it.rankIndex ?: 0
            // For example, rank 2 shows the third icon, while rank 3 hides the icon and shows the
            // text "4".
            if (rank < rankIcons.size) {
                //1、2、3
                mViewBinding.ivRank.visibility = VISIBLE
                mViewBinding.tvRank.visibility = GONE
                mViewBinding.ivRank.setBackgroundResource(rankIcons[rank])
            } else {
                mViewBinding.ivRank.visibility = GONE
                mViewBinding.tvRank.visibility = VISIBLE
            }
            // The text is written even while the text view is hidden, and it shows rank + 1 so
            // that numbering starts at 1.
            mViewBinding.tvRank.text = (rank + 1).toString()

            // The cover gets null as its second value here, whereas the single-book row passes its
            // cover tag.
            mViewBinding.ivBookCover.onBindData(
                CoverData(
                    it.coverWap,
                    null
                )
            )
            mViewBinding.tvBookName.text = it.bookName
            mViewBinding.tvBookDesc.text = it.desc
            // At most the first three marks are shown, so 5 marks show indices 0 to 2. Null marks
            // pass null on.
            mViewBinding.flTag.onBindData(
                it.bookMark?.let { tags -> if (tags.size > 3) tags.subList(0, 3) else tags  }
            )
        }
    }

    override fun initListeners() {}

    override fun initViews() {}

    /**
     * Every call with true sends a new exposure event, and false does nothing.
     */
    override fun setRecyclerEnabled(enabled: Boolean) {
        if (enabled) {
            Logger2.helper.debug("recyclerView曝光(上报)","排行榜页 ${mData?.sourceNode?.contentName}")
            mData?.sourceNode?.let { sourceNode ->
                DzTrackEvents.instance.hiveExposureEvent()
                    .asExposure(sourceNode)
                    .track()
            }
        }
    }
}
