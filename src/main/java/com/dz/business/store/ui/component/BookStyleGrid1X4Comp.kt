/*
 * Shows a BookListBean's books as a nested recycler list, with one RecyclerCell per book drawn by
 * BookStyleSingle2Comp. onBindData reuses the existing cells when their count equals the book
 * count: it swaps each cell's data and asks the list to redraw. Otherwise it clears the list and
 * builds new cells. The list is set up in initListeners, and the card background is set in
 * initViews.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import store.BookListBean
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import com.dz.business.store.data.ColumnItem

class BookStyleGrid1X4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleGrid1x4CompBinding, BookListBean>(
    context, attrs, defStyle
) {
  
  override fun initData() {
  }
  
  override fun initListeners() {
    mViewBinding.rv.setGridLayoutManager(4)
    mViewBinding.rv.setNestedScrollingEnabled(false) // 禁用嵌套滚动
  }
  
  override fun onBindData(data: BookListBean?) {
    super.onBindData(data)
    // Null data, or a null or empty books list, leaves the cells already shown unchanged.
    data?.let { listBean ->
      listBean.books?.takeIf { it.isNotEmpty() }?.let { list ->
        //如果cells不为空，并且数量和列表一样，就刷新
        mViewBinding.rv.allCells?.takeIf { !it.isNullOrEmpty() && it.size == list.size }?.let {
          // Cell i gets book i; this only holds because the sizes were checked to be equal just
          // above.
          it.forEachIndexed { index, recyclerCell ->
            if (index < list.size) {
              (recyclerCell as RecyclerCell<ColumnItem>).data = list[index]
            }
          }
          mViewBinding.rv.notifyDataChanged()
        } ?: let {  //清空cells，重新绑定
          mViewBinding.rv.clearCells()
          mViewBinding.rv.appendCells(list.map {
            RecyclerCell<ColumnItem>().apply {
              componentClass = BookStyleSingle2Comp::class.java
              this.data = it
            }
          })
        }
      }
    }
  }
  
  override fun initViews() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
  }
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    setItemDecoration(w)
  }
  
  private fun setItemDecoration(itemWidth: Int) {
  }

  companion object
}
