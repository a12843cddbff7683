/*
 * Binds a CoverData to a book cover. It loads coverUrl with 4dp rounded corners and a default book
 * drawable as the placeholder, and shows the tvMark badge based on bookCoverTag. The recycler
 * lookups delegate to RecyclerCellHelper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util.DensityUtils
import app.imageload.loadRoundedImage
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreBookCoverCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * Description: 书籍封面组件
 */
class BookCoverComp@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBookCoverCompBinding, CoverData>(context, attrs, defStyleAttr) {

    override fun onBindData(data: CoverData?) {
        super.onBindData(data)
        // Null data leaves the cover and the badge as they were.
        data?.let { itemData ->
            mViewBinding.ivBookCover.loadRoundedImage(itemData.coverUrl, DensityUtils.dpToPxInt(4), R.drawable.bbase_bg_default_book)
            // Only tag value 1 shows the mark. Any other value, including 0, sets it to GONE, so a
            // reused view does not keep a mark from earlier data.
            when(itemData.bookCoverTag) {
                1 -> {
                    mViewBinding.tvMark.visibility = View.VISIBLE
                }
                else -> {
                    mViewBinding.tvMark.visibility = View.GONE
                }
            }
        }
    }

    override fun initViews()  = Unit

    override fun initData() = Unit

    override fun initListeners()  = Unit

    /**
     * The cell, view and position lookups all pass this component to RecyclerCellHelper.
     */
    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
}
