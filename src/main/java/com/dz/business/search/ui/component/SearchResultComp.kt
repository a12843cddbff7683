/*
 * Shows paged search results in a recycler inside a refresh layout. The caller passes each page to
 * bindResult, which resets the list on page 1, appends cells made by SearchResultVM, updates the
 * has-more state and schedules exposure checks. Scrolling closes the keyboard, and a load-more
 * gesture posts null to AppConfigSource's observeUser. finishLoadMore re-enables load-more only
 * while a load is running. The view model is fetched in initAttributes, and show, hide and
 * isShowing work only on visibility.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.databinding.SearchResultBinding
import com.dz.business.search.vm.SearchResultVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.config.AppConfigSource
import exposure.RecyclerExposureHelper
import helper.findActivity
import app.util.KeyboardUtils
import app.component.getComponentVM

class SearchResultComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultBinding, String>(context, attrs, defStyleAttr) {
  private var viewModel: SearchResultVM? = null

  private var exposureHelper: RecyclerExposureHelper? = null
  private var keyWord: String? = null
  override fun initListeners() {
    // With the item animator removed, appended or cleared cells change without animation.
    mViewBinding.rvSearchResult.itemAnimator = null
  }

  override fun initViews() {
    // One helper is created per component and reused by every bindResult call.
    exposureHelper = RecyclerExposureHelper()
  }

  override fun initListener() {
    mViewBinding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any non-idle state, such as dragging or settling, closes the keyboard; going back to
        // idle does nothing.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
          KeyboardUtils.hideKeyboard(findActivity())
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
      }
    })

    mViewBinding.refreshLayout.setDzLoadMoreListener {
      AppConfigSource.get().observeUser().post(null)
    }
  }

  override fun initAttributes(context: Context?, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) {
    super.initAttributes(context, attrs, defStyleAttr)
    viewModel = getComponentVM(SearchResultVM::class.java)
  }

  fun bindResult(result: SearchResultBean) {
    val resultList = result.bookList
    keyWord = result.keyWord
    // Only page 1 clears the list and scrolls to the top; later pages append. The footer is
    // decided only here and shown only when the first page has more than 3 books: 4 books show it,
    // while 3 or none hide it.
    if (result.page == 1) {
      mViewBinding.rvSearchResult.clearCells()
      mViewBinding.rvSearchResult.scrollToPosition(0)
      if (resultList?.isNotEmpty() == true && (resultList.size > 3)) {
        mViewBinding.refreshLayout.setShowFooter(true)
      } else {
        mViewBinding.refreshLayout.setShowFooter(false)
      }
    }
    // If viewModel is null or returns no cells, an empty list is appended and the list is
    // unchanged.
    val cells = viewModel?.toRecyclerCells(result)
    mViewBinding.rvSearchResult.appendCells(cells.orEmpty())
    // A hasMore of 1 allows more pages; any other value marks the list as having no more data.
    mViewBinding.refreshLayout.setHasMoreData(result.hasMore == 1)
    exposureHelper?.scheduleExposure(mViewBinding.rvSearchResult)
  }

  fun hide() {
    visibility = View.GONE
  }

  fun isShowing(): Boolean {
    return getVisibility() == View.VISIBLE
  }

  fun finishLoadMore() {
    // Acts only while loading, so calling it when no load is running has no effect.
    if (mViewBinding.refreshLayout.isLoading()) {
      mViewBinding.refreshLayout.enableLoadMore()
    }
  }

  fun clearResults() {
    mViewBinding.rvSearchResult.clearCells()
  }

  fun show() {
    visibility = View.VISIBLE
  }
}
