/*
 * Shows a paged, filterable list of books for one category, loaded through CategoryDetailVM and
 * shown as cells in a RecyclerView. initView sends the first request with no filters. Every later
 * request (load-more, filter change or retry) goes through loadData with the view model's checked
 * filters and the current page. Responses arrive on detailLiveData: page 1 either clears the list
 * or keeps only the filter cell, new cells are appended, and page advances while hasMore is 1.
 * Request failures become a toast, a full-page error status or an in-list error cell.
 */
package com.dz.business.category.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.category.R
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.data.CategoryDetailBean
import com.dz.business.category.databinding.CategoryDetailActivityBinding
import com.dz.business.category.ui.component.CategoryBookNetErrorComp
import com.dz.business.category.ui.component.CategoryFilterComp
import com.dz.business.category.vm.CategoryDetailVM
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.network.requester.RequestException
import event.RequestCallback
import exposure.RecyclerCell
import exposure.RecyclerExposureHelper
import toast.ToastUtil
import action.ActionListenerHolder

/**
 * Description: 分类详情页面
 */
class CategoryDetailActivity : BaseActivity<CategoryDetailActivityBinding, CategoryDetailVM>(),
    CategoryFilterComp.FilterListener, CategoryBookNetErrorComp.RetryListener {

    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Last scroll state reported by the scroll listener; the top layer opens the filter panel only
     * while this is SCROLL_STATE_IDLE.
     */
    var scrollState: Int = 0
    /**
     * Stays null until the first successful response supplies categorySecondVo; whether it is null
     * decides between the page-level error status and the in-list error cell.
     */
    var categoryCondition: CategoryConditionBean? = null

    /** 当前请求类型：0=首次加载，1=后续加载 */
    var requestType: Int = 0

    private var exposureHelper: RecyclerExposureHelper? = null

    /** 标记是否需要在请求成功后检查屏幕内容并触发曝光 */
    private var pendingExposure: Boolean = false

    /**
     * Page to request next; retry and filter changes reset it to 1, and it advances only when a
     * response reports hasMore == 1.
     */
    var page = 1

    /** Removes the cells a filter gave (books, empty or error cell): only the filter cell stays. */
    private fun removeFilterCellsFromList() {
        val allCells = mViewBinding.rvCategoryDetail.allCells
        if (allCells.isNullOrEmpty()) return

        val newCells = arrayListOf<RecyclerCell<*>>()
        allCells.forEach {
            if (it.cellClass == CategoryFilterComp::class.java) {
                newCells.add(it)
            }
        }
        mViewBinding.rvCategoryDetail.run { clearCells(); appendCells(newCells) }
    }

    /**
     * Leaves the filter cell followed by one error cell built by the view model, so a failed
     * filtered request shows its error under the filters.
     */
    private fun reinsertFilterCellAndRefresh() {
        removeFilterCellsFromList()
        val cell = mViewModel.buildNetErrorComp(this)
        mViewBinding.rvCategoryDetail.appendCell(cell)
    }

    override fun loadFragment() {
        mViewBinding.titleBar.setTitle(categoryName)
        //禁掉动画
        mViewBinding.rvCategoryDetail.itemAnimator = null
    }

    override fun initListeners() {
        mViewBinding.rvCategoryDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once the first visible item is at index 1 or later, the top layer appears with
                // the selected-filter text; any scroll also hides the expanded filter panel.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstVisibleItemPosition() >= 1) {
                    mViewBinding.tvSelected.setText(mViewModel.getSelectedText())
                    mViewBinding.clTopLayer.visibility = View.VISIBLE
                } else {
                    mViewBinding.clTopLayer.visibility = View.GONE
                }
                mViewBinding.compFilter.setVisibility(View.GONE)
            }
        })

        mViewBinding.clTopLayer.clickWithTrack {
            // Opening the panel mid-scroll is skipped, since further onScrolled calls would hide
            // it again.
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                mViewBinding.compFilter.setVisibility(View.VISIBLE)
                (mViewBinding.compFilter as ActionListenerHolder<CategoryFilterComp.ActionListener>).setActionListener(this)
                mViewBinding.compFilter.onBindData(categoryCondition)
            }
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            loadData()
        }
        mViewModel.bindView(this, object : RequestCallback {
            override fun onRefresh() {
            }

            override fun onLoadState(isLoading: Boolean) {}

            // A refresh error only shows a toast. With no condition yet, meaning the first load
            // failed, the whole page shows the error status. With filters already shown, the error
            // cell goes under the filter cell so the filters stay usable.
            override fun onRequestError(exception: RequestException, isRefresh: Boolean) {
                if (isRefresh) {
                    ToastUtil.show(exception.message)
                } else {
                    if (categoryCondition == null) {
                        mViewModel.getStatusHolder().showError(exception).submit()
                    } else {
                        reinsertFilterCellAndRefresh()
                    }
                }
                // Turns load-more back on if the layout is still in its loading state after the
                // failure.
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.enableLoadMore()
                }
            }
        })
        mViewBinding.compFilter.setOnClickListener(
            null
        )
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        super.observeLifecycle(lifecycleOwner)
        mViewModel.detailLiveData.observe(lifecycleOwner) { data: CategoryDetailBean? ->
            if (data != null) {
                // Stamps the page before it may be incremented below, so cells built from this
                // data see the page they belong to.
                data.page = page
                if (page == 1) {
                    // A page-1 follow-up load with filters present keeps the filter cell and
                    // replaces only what follows it; the initial load, or a missing condition,
                    // clears everything and scrolls to the top.
                    if (requestType == 1 && categoryCondition != null) {
                        removeFilterCellsFromList()
                    } else {
                        mViewBinding.rvCategoryDetail.clearCells()
                        mViewBinding.rvCategoryDetail.scrollToPosition(0)
                    }
                }
                // The condition is taken once, from the first response; later responses never
                // overwrite it.
                if (categoryCondition == null) {
                    categoryCondition = data.categorySecondVo
                }
                val cells = mViewModel.buildPageItems(data, this)
                mViewBinding.rvCategoryDetail.appendCells(cells)

                mViewBinding.refreshLayout.setHasMoreData(data.hasMore == 1)
                // Example: page 1 with hasMore 1 moves page to 2 for the next load-more, while
                // hasMore 0 leaves page at 1 and reports no more data.
                if (data.hasMore == 1) {
                    page++
                }

                // Only onFilterChanged sets this flag, so exposure is rescheduled once, after the
                // first successful response that follows a filter change.
                if (pendingExposure) {
                    pendingExposure = false
                    exposureHelper?.scheduleExposure(mViewBinding.rvCategoryDetail)
                }
            }
        }
    }

    /**
     * Strips book or error cells and reloads from page 1 with the current filters.
     */
    override fun onRetry() {
        removeFilterCellsFromList()
        page = 1
        loadData()
    }

    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.forActivity(this).attachAfterLayout(mViewBinding.titleBar)
            .setContentBackground(R.color.common_FFF8F8F8)
    }

    override fun initView() {
        // categoryName read here becomes the title in loadFragment.
        mViewModel.routeIntent?.let {
            categoryId = it.categoryId
            categoryName = it.categoryName
        }
        mViewModel.detailLiveData.r(null)
        requestType = 0
        // The first request uses requestType 0 and null filters, with page still at 1 because no
        // response has arrived yet.
        mViewModel.loadCategoryDetail(categoryId, requestType, null, null, null, page)

        exposureHelper = RecyclerExposureHelper()

        // Copies channel and column information from the route into containerProps.
        mViewModel.routeIntent?.fromRouteIntent()?.let {
            containerProps.channelId = it.channelId
            containerProps.channelName = it.channelName
            containerProps.columnId = it.columnId
            containerProps.columnName = it.columnName
        }
    }

    private fun loadData() {
        // requestType 1 marks a follow-up load, so the observer keeps the filter cell when the
        // response is for page 1.
        requestType = 1
        mViewModel.loadCategoryDetail(
            categoryId,
            requestType,
            mViewModel.getCheckedBookStatus(),
            mViewModel.getCheckedWordNum(),
            mViewModel.getCheckedSort(),
            page
        )
    }

    override fun onFilterChanged(data: CategoryConditionBean?) {
        // The cell list is read once. The error cell is removed, and the filter cell found in the
        // same snapshot is updated with the new condition after scrolling to the top.
        val allCells = mViewBinding.rvCategoryDetail.allCells
        if (!allCells.isNullOrEmpty()) {
            val netErrorComp = allCells.firstOrNull { it.cellClass == CategoryBookNetErrorComp::class.java }
            netErrorComp?.run {
                mViewBinding.rvCategoryDetail.removeCell(this)
            }
            val filterComp = allCells.firstOrNull { it.cellClass == CategoryFilterComp::class.java }
            filterComp?.run {
                mViewBinding.rvCategoryDetail.let {
                    it.scrollToPosition(0)
                    it.updateCell(this@run, data)
                }
            }
        }

        // Resetting to page 1 makes the response replace the old results instead of being appended
        // to them.
        page = 1
        pendingExposure = true
        loadData()
    }
}
