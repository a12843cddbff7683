/*
 * Renders the end-of-chapter block inside the reader and shows at most one of three sub-panels: a
 * score banner, a book recommendation or a text link. bindBlock receives a block, keeps its height
 * and binds the block's ChapterOpenBean tag. It then asks a hosting ReaderActivity to stop its
 * reader callback. When chapterIdEvent fires with the bound chapter id, the visible panel's report
 * method runs once per data id. The companion set that tracks this is shared by every instance.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import helper.ActivityHelper
import app.reader.view.ReaderComponent
import app.util.Logger2
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.chapterIdEvent
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.databinding.ReaderChapterEndCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ChapterEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndCompBinding, ChapterOpenBean>(
    context,
    attrs,
    defStyleAttr
),
    ReaderComponent {
    /**
     * Height of the current block. It stays 0f until a block is bound, and with a height of 0f
     * only panels whose viewHeight is 0 or less can be shown.
     */
    var blockHeight = 0f
    override fun initListeners() {}

    override fun initData() {}

    override fun bindBlock(fid: String, block: Block) {
        val tag = block.tag
        if (tag is ChapterOpenBean) {
            // Must be set before onBindData, because setViewData compares each panel's viewHeight
            // against this value.
            blockHeight = block.height
            onBindData(tag)
            showReaderPanel()
        }
    }

    override fun onBindData(data: ChapterOpenBean?) {
        super.onBindData(data)
        data?.run {
            setViewData(this)
        }
    }

    // Shows the first panel that fits into the block height: score banner, then book recommendation, then text link
    private fun setViewData(data: ChapterOpenBean) = with(mViewBinding) {
        // All three panels are hidden first, so a recycled view never keeps an earlier panel, and
        // nothing stays visible when no panel fits.
        compBook.visibility = View.GONE
        compScore.visibility = View.GONE
        compTextLink.visibility = View.GONE

        // Example: blockHeight 300, score viewHeight 400, recommend viewHeight 250 gives a skipped
        // score banner and a shown recommendation. The chosen info object is filled with book and
        // chapter fields from the bean before it is bound.
        if (data.scoreBannerInfo != null && blockHeight >= data.scoreBannerInfo!!.viewHeight) {
            val info = data.scoreBannerInfo!!
            info.bookId = data.bookId
            info.chapterId = data.currentChatperId
            info.bookName = data.bookName
            showScoreBanner(info)
        } else if (data.recommendBookInfo != null && blockHeight >= data.recommendBookInfo!!.viewHeight) {
            val info = data.recommendBookInfo!!
            info.currentBookId = data.bookId
            info.currentBookName = data.bookName
            showBookRecommend(info)
        } else if (data.textActionAct != null && blockHeight >= data.textActionAct!!.viewHeight) {
            val act = data.textActionAct!!
            act.bookId = data.bookId
            act.bookName = data.bookName
            showTextLink(act)
        }
    }

    fun showReaderPanel() {
        // Only acts when this view is hosted by a ReaderActivity; any other host is ignored.
        val activity = ActivityHelper.getActivity(this)
        if (activity is ReaderActivity) {
            activity.stopReaderCallback()
        }
    }

    /**
     * Each visible panel gets its own report call: a default click track for the book panel,
     * reportShow for the text link and onShown for the score banner.
     */
    private fun clearSubComponents() = with(mViewBinding) {
        if (compBook.isVisible) {
            compBook.trackDefaultClick()
        }
        if (compTextLink.isVisible) {
            compTextLink.reportShow()
        }
        if (compScore.isVisible) {
            compScore.onShown()
        }
    }

    // 推荐书籍
    private fun showBookRecommend(data: RecommendBookInfo) {
        mViewBinding.compBook.visibility = View.VISIBLE
        mViewBinding.compBook.bindData(data)
    }

    //积分营销
    private fun showScoreBanner(data: ScoreBannerInfo) {
        mViewBinding.compScore.visibility = View.VISIBLE
        mViewBinding.compScore.onBindData(data)
    }

    //文本引导
    private fun showTextLink(data: TextActionAct) {
        mViewBinding.compTextLink.visibility = View.VISIBLE
        mViewBinding.compTextLink.onBindData(data)
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.get().chapterIdEvent.observeNewWithTag(
            lifecycleOwner,
            lifecycleTag
        ) { ct ->
            if (TextUtils.equals(mData?.currentChatperId, ct)) {
                // When mData is null, the key becomes the text of a null dataId.
                val key = mData?.dataId.toString()
                // Each chapter end is reported only once per process
                if (!hasKey(key)) {
                    addKey(key)
                    clearSubComponents()
                    Logger2.d("ChapterEndComp", "onChapterEndShow key=$key")
                }
            }
        }
    }

    companion object {
        /**
         * Process-wide and never pruned, so every key added stays until the process ends;
         * LinkedHashSet keeps keys in insertion order.
         */
        private val shownKeys: MutableSet<String> = LinkedHashSet()

        fun addKey(key: String) {
            Logger2.d("ChapterEndComp", "addKey key=$key")
            shownKeys.add(key)
        }

        fun hasKey(key: String): Boolean {
            Logger2.d("ChapterEndComp", "hasMarketingShow key=$key")
            return shownKeys.contains(key)
        }
    }

    override fun initViews() {

    }

    /**
     * Styling, font size and layout changes are ignored by this component.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
    }

    override fun setFontSize(fontSize: Int) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }
}
