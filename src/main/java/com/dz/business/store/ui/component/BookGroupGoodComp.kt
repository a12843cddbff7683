package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreGroupGoodCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import store.BookListBean
import store.GoodBookListBean

class BookGroupGoodComp@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreGroupGoodCompBinding, GoodBookListBean>(
    context, attrs, defStyleAttr
) {
    /**
     * This is the start index for the next batch. It wraps to 0 and persists across taps and
     * rebinds of the same column; binding a different column starts again from 0.
     */
    private var sortIndex: Int = 0
    private val fourSortBook: MutableList<ColumnItem> = mutableListOf()

    // 从上次位置起循环取出4本书
    private fun setFourSortBook(list: List<ColumnItem>) {
        this.fourSortBook.clear()
        // With 6 books and sortIndex 4 this picks 4, 5, 0, 1 and leaves sortIndex at 2. It needs a
        // non-empty list.
        for (i in 0..3) {
            this.fourSortBook.add(list[sortIndex])
            sortIndex++
            if(sortIndex > list.size - 1) {
                sortIndex = 0
            }
        }
    }

    override fun initViews() = Unit
    override fun initListeners() = Unit

    override fun initData() {
        // Each tap advances to the next four books in rotation.
        setClickListener(mViewBinding.llAction) {
            mData?.let {data ->
                this.setFourSortBook(data.books)
                mViewBinding.bookComp.onBindData(BookListBean(this.fourSortBook,data.type))
            }
        }
    }

    override fun onBindData(data: GoodBookListBean?) {
        val isNewColumn = data != mData
        super.onBindData(data)
        data?.let {
            mViewBinding.tvTitle.text = it.titleBean.title
            mViewBinding.tvAction.text = it.titleBean.actionName
            // With four or fewer books all are shown and the rotate action is hidden.
            if((it.books).size <= 4) {
                mViewBinding.llAction.visibility = View.GONE
                mViewBinding.bookComp.onBindData(BookListBean(it.books, it.type))
            }else {
                mViewBinding.llAction.visibility = View.VISIBLE
                // This refills when a different column is bound or there is no full batch yet, so a
                // rebind of the same column keeps the current four instead of advancing.
                if(isNewColumn || fourSortBook.isEmpty() || fourSortBook.size < 4) {
                    if (isNewColumn) sortIndex = 0
                    this.setFourSortBook(it.books)
                }
                mViewBinding.bookComp.onBindData(BookListBean(this.fourSortBook, it.type))
            }
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    companion object
}
