/*
 * Shows one recommended book at a chapter end and reports its exposure and click analytics.
 * bindData fills the title, rounded cover, name, introduction and tags, then colors the card for
 * the current day or night mode. The theme is applied again whenever a reader inside event
 * arrives. A tap on the card first sends the click reports through trackAll and then opens the
 * book detail page for the bound book.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import app.imageload.loadRoundedImage
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.liveEvents
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.databinding.ReaderChapterEndBookCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import app.util.DensityUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.core.ActivityTracker
import track.withParam

/**
 * <p>
 * 章末推荐 直接显示组件
 *
 */
class ChapterEndBookComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndBookCompBinding, RecommendBookInfo>(
    context, attrs, defStyleAttr
) {

    /**
     * The cover corners are rounded by 4 dp converted to pixels, and the tags go to the tag view
     * as one list. applyTheme runs last so the newly set texts get the colors of the current mode.
     */
    private fun setViewData(bean: RecommendBookInfo) {
        mViewBinding.tvTitle.text = bean.title
        mViewBinding.ivBookCover.loadRoundedImage(
            bean.coverWap, DensityUtils.dpToPx(4)
        )
        mViewBinding.tvBookName.text = bean.bookName
        mViewBinding.tvDes.text = bean.introduction
        mViewBinding.tfTag.bindData(bean.tags)
        applyTheme()
    }


    override fun bindData(data: RecommendBookInfo?) {
        super.bindData(data)
        // Null data leaves the views as they were.
        data?.let {
            setViewData(it)
        }
    }


    override fun initListener() {
        setClickListener(mViewBinding.clRoot) {
            // A tap before any data is bound does nothing. Otherwise the click is tracked first
            // with position 2, and only then is the detail page started with the bound book id.
            mData?.let {
                reportClick(2)
                BookDetailMR.instance().bookDetail().apply {
                    bookId = mData?.bookId
                }.start()
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
    }

    /**
     * Builds a source node with the current book as column and the recommended book as content,
     * plus the strategy fields of bigDataDotInfoVo. Null fields are sent as empty strings. An i of
     * 2 sends the node as a click, and any other value sends it as an exposure.
     */
    fun trackExposure(i: Int) {
        mData?.let { bean ->
            val node = SourceNode().apply {
                origin = "ydq"
                channelId = "zmtj"
                channelName = "章末推荐"
                columnId = bean.currentBookId.orEmpty()
                columnName = bean.currentBookName.orEmpty()
                contentId = bean.bookId.orEmpty()
                contentName = bean.bookName.orEmpty()
                contentType = "book_detail"
                logId = bean.bigDataDotInfoVo?.logId.orEmpty()
                expId = bean.bigDataDotInfoVo?.expId.orEmpty()
                strategyId = bean.bigDataDotInfoVo?.strategyId.orEmpty()
                strategyName = bean.bigDataDotInfoVo?.strategyName.orEmpty()
            }

            DzTrackEvents.instance.hiveExposureEvent().apply {
                if (i == 2) {
                    asClick(node)
                } else {
                    asExposure(node)
                }
            }.track()
        }
    }


    /**
     * 上报点击事件
     * @param position 位置 1 正文推荐曝光  2：正文推荐点击
     */
    fun trackAll(position: Int) {
        // For one position, three reports fire in this order: the position action event, the
        // activity report, then the hive click or exposure event. Each is skipped when no data is
        // bound.
        trackEvent(position)
        reportBookAction(position)
        trackExposure(position)
    }

    /**
     * 数据呢上报
     * @param position 位置 1 正文推荐曝光  2：正文推荐点击
     */
    fun trackEvent(position: Int) {
        // column_type is always sent empty. rec_id carries the recommendation id, and the user
        // tactic info is attached along with the title and content fields.
        mData?.let { data ->
            DzTrackEvents.instance.positionActionEvent().action(position)
                .withParam("column_id", data.currentBookId)
                .withParam("column_name", data.currentBookName)
                .withParam("column_type", "")
                .withParam("rec_id", data.id)
                .applyTactics(data.userTacticInfo)
                .title(data.title)
                .contentId(data.bookId)
                .contentName(data.bookName)
                .withParam("page_type", "reader")
                .track()
        }
    }

    /**
     * 点击上传阅读点击事件
     * @param position 位置 1 正文推荐曝光  2：正文推荐点击
     */
    fun reportBookAction(position: Int) {
        mData?.let {
            // Position 2 reports the recommendation id with a last argument of 0, and every other
            // position uses 1. A null id is sent as empty text, and nothing is reported when
            // ActivityTracker has no instance.
            if (position == 2) {
                ActivityTracker.instance()
                    ?.reportActivity(it.id.orEmpty(), "", 0)
            } else {
                ActivityTracker.instance()
                    ?.reportActivity(it.id.orEmpty(), "", 1)
            }
        }
    }

    /**
     * 上传阅读点击事件
     * @param position 位置 1 正文推荐曝光  2：正文推荐点击
     */
    private fun reportClick(position: Int) {
        trackAll(position)
    }

    /**
     * Sends position 1 through the full tracking chain, so the hive event goes out as an exposure.
     */
    fun trackDefaultClick() {
        reportClick(1)
    }

    /**
     * Night mode gives the card a dark fill with light text. Day mode gives it a translucent white
     * fill with dark text. Both modes use an 8 dp corner radius.
     */
    fun applyTheme() {
        if (ReaderConfigHelper.isNightEnabled()) {
            mViewBinding.clRoot.applyShape(
                getColorCompat(R.color.reader_color_242424), DensityUtils.dpToPxF(8f)
            )
            mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.reader_color_60_ffffff))
            mViewBinding.tvBookName.setTextColor(getColorCompat(R.color.reader_color_FFD0D0D0))
            mViewBinding.tvDes.setTextColor(getColorCompat(R.color.reader_color_8A8A8A))
        } else {
            mViewBinding.clRoot.applyShape(
                getColorCompat(R.color.reader_color_30_ffffff), DensityUtils.dpToPxF(8f)
            )
            mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.reader_color_60_000000))
            mViewBinding.tvBookName.setTextColor(getColorCompat(R.color.reader_color_FF222222))
            mViewBinding.tvDes.setTextColor(getColorCompat(R.color.reader_color_60_000000))
        }
    }


    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Every event on this channel applies the theme again, so a mode switch while the card is
        // shown recolors it. The observer is bound to the given lifecycle owner and tag.
        ReaderInsideEvents.instance().liveEvents().observe(lifecycleOwner, lifecycleTag) {
            applyTheme()
        }
    }

}
