/*
 * Lays out a BookListBean's books in a two-column grid of BookStyleSingle2Comp cells. updateData
 * and switchData both rebuild the whole list through onBindData; there is no incremental update.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import store.BookListBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleGrid1x2CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell

/**
 * The books of a store rank group (BookGroupRankComp): the chosen rank's books, two to a row, each
 * a BookStyleSingle2Comp. Switching the rank tab shows that rank's books in place.
 */
class BookStyleGrid1X2Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleGrid1x2CompBinding, BookListBean>(context, attrs, defStyle) {

    override fun initView() {
        mViewBinding.rv.setGridLayoutManager(2)
        // Nested scrolling is turned off so the grid moves with its enclosing list instead of
        // scrolling on its own.
        mViewBinding.rv.isNestedScrollingEnabled = false
    }

    fun updateData(data: BookListBean?) = onBindData(data)

    fun switchData(data: BookListBean?) = onBindData(data)

    override fun onBindData(data: BookListBean?) {
        super.onBindData(data)
        // Old cells are cleared first, so a null bean or null books leaves the grid empty.
        mViewBinding.rv.clearCells()
        mViewBinding.rv.appendCells(data?.books.orEmpty().map { book ->
            RecyclerCell<ColumnItem>().apply {
                componentClass = BookStyleSingle2Comp::class.java
                this.data = book
            }
        })
    }
}
