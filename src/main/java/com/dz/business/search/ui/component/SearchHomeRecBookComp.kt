/*
 * Shows a titled block of recommended books and sends taps on its "all" controls to the block's
 * action URL. onBindData passes the RecommendBookVo to buildCells, which turns each book into a
 * cell drawn by SearchHomeRecBookItem. It then swaps those cells into rlRecBook and sets the
 * title. buildCells also copies the block's keyWord and recommendType onto every book, because
 * each row needs them later to build its tracking data.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.search.data.RecommendBookVo
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRecBookCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import exposure.RecyclerCell
import helper.findActivity
import app.util.DensityUtils
import app.util.KeyboardUtils

class SearchHomeRecBookComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRecBookCompBinding, RecommendBookVo>(
  context,
  attrs,
  defStyleAttr
) {
  override fun initListeners() {
    // Adds 8dp of top padding above the block and leaves the other sides at zero.
    setPadding(0, DensityUtils.dpToPxInt(8), 0, 0)
  }

  override fun initListener() {
    // tvAll and imgArrow behave the same: a null or empty actionUrl does nothing, otherwise the
    // keyboard is closed before routing so it does not stay open over the new page.
    mViewBinding.tvAll.clickView {
      if (mData?.actionUrl?.isNotEmpty() == true) {
        KeyboardUtils.hideKeyboard(findActivity())
        SchemeRouter.route(mData?.actionUrl)
      }
    }
    mViewBinding.imgArrow.clickView {
      if (mData?.actionUrl?.isNotEmpty() == true) {
        KeyboardUtils.hideKeyboard(findActivity())
        SchemeRouter.route(mData?.actionUrl)
      }
    }
  }

  override fun onBindData(vo: RecommendBookVo?) {
    super.onBindData(vo)
    // A null vo leaves the earlier cells and title in place; otherwise old cells are removed
    // before new ones are appended, so rebinding does not duplicate rows.
    vo?.let {
      val cells = buildCells(it)
      mViewBinding.rlRecBook.removeAllCells()
      mViewBinding.rlRecBook.appendCells(cells)
      mViewBinding.tvTitle.text = vo.title
    }
  }

  private fun createCell(searchBookInfo: SearchBookInfo?): RecyclerCell<*> {
    return RecyclerCell<SearchBookInfo>().apply {
      setItemClass(SearchHomeRecBookItem::class.java)
      setData(searchBookInfo)
    }
  }

  /**
   * Returns an empty list for a null vo or an empty bookList, which clears the list in onBindData.
   * Each book is changed in place, so the copied keyWord and recommendType stay on the shared
   * SearchBookInfo objects.
   */
  private fun buildCells(vo: RecommendBookVo?): MutableList<RecyclerCell<*>> {
    val cells = mutableListOf<RecyclerCell<*>>()
    vo?.let {
      val bookList = vo.bookList
      if (!bookList.isNullOrEmpty()) {
        bookList.forEach reacBook@{ item ->
          item.keyWord = vo.keyWord
          item.recommendType = vo.recommendType
          val cell = createCell(item)
          cells.add(cell)
        }
      }
    }
    return cells
  }
}
