/*
 * Renders the end-of-book block inside the reader. It shows a preview of the chapter text, a
 * status area, and a continue-reading strip with recommendations. bindBlock unpacks the block's
 * tag and copies the book identity onto the nested ReadEndResponse. It then passes that response
 * through onBindData into setViewData, which fills or hides the child components. Style changes
 * reload the preview text, and color changes are also forwarded to the continue-read strip. The
 * recycler lookups all delegate to RecyclerCellHelper with this view.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import app.reader.view.ReaderComponent
import kotlin.jvm.JvmOverloads

class BookEndComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndCompBinding,
        ReadEndResponse>(context, attrs, defStyleAttr), ReaderComponent {

    override fun initViews() {
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    /**
     * Binds only when the tag is an EmptyBlockInfo carrying a LoadOneChapterBean; any other tag
     * leaves the view showing whatever it was last bound with.
     */
    override fun bindBlock(fid: String, block: Block) {
        if (block.tag is EmptyBlockInfo) {
            val blockInfo = block.tag as EmptyBlockInfo
            if (blockInfo.blockData is LoadOneChapterBean) {
                // The apply block writes bookStatus, bookId and bookName onto the nested response
                // before taking it, so every child bound from that response sees them; if
                // readEndResponse is null the writes are skipped and null is passed on.
                val data = (blockInfo.blockData as LoadOneChapterBean).apply {
                    readEndResponse?.bookStatus = bookStatus
                    readEndResponse?.bookId = bookId
                    readEndResponse?.bookName = bookName
                }.readEndResponse
                onBindData(data)
            }
        }
    }

    override fun onBindData(mData: ReadEndResponse?) {
        super.onBindData(mData)
        // super still receives a null value, but the views keep their previous contents.
        if (mData == null) return
        setViewData(mData)
    }

    private fun setViewData(mData: ReadEndResponse) {
        mViewBinding.run {
            // A missing chapter or content clears the preview to an empty string instead of
            // leaving old text.
            tvTextPreview.text = mData.chapterInfo?.content ?: ""
            compStatusRoot.onBindData(mData)
            //有推荐书籍时显示继续阅读和推荐区域，否则都隐藏
            if (mData.recommendBookInfo != null) {
                compContinueRead.visibility = VISIBLE
                compRecommendRoot.visibility = VISIBLE
                compContinueRead.onBindData(mData)
                compRecommendRoot.onBindData(mData)
            } else {
                compContinueRead.visibility = GONE
                compRecommendRoot.visibility = GONE
            }
        }
    }

    /**
     * Only the continue-read strip gets the new color style; the status and recommend areas are
     * not restyled here.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        mViewBinding.tvTextPreview.reload()
        mViewBinding.compContinueRead.setColorStyle(colorStyle)
    }

    override fun setFontSize(fontSize: Int) {
        mViewBinding.tvTextPreview.reload()
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mViewBinding.tvTextPreview.reload()
    }

    /**
     * Exposure lookups are resolved from this view's position in its enclosing recycler by
     * RecyclerCellHelper.
     */
    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
}
