/*
 * Shows one category channel as a scrolling list of sections with a horizontal tab bar that stays
 * in step with it. initData reads the channel arguments. onFirstResume then either requests the
 * channel or builds it from data passed in, and the view model's categoryItems and listComponents
 * fill the tabs and the list. Clicking a tab smooth-scrolls the list to that section's title cell.
 * Scrolling by hand re-selects the tab for the top cell, except while a tab-triggered scroll is
 * running. The shared selectedId and the scroller's scrolling flag keep these two paths from
 * fighting.
 */
package com.dz.business.category.ui

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryTitleBean
import app.category.model.CategorySecondBean
import app.util.DensityUtils
import com.dz.business.base.ui.BaseFragment
import com.dz.business.category.data.Category
import com.dz.business.category.data.CategoryMainData
import com.dz.business.category.databinding.CategoryChannelFragmentBinding
import com.dz.business.category.ui.component.CategoryListsComp
import com.dz.business.category.ui.component.CategoryTitleComp
import com.dz.business.category.view.DzCategoryTitleView
import com.dz.business.category.vm.CategoryChannelVM
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.scwang.smart.refresh.layout.constant.RefreshState
import event.RequestCallback
import track.trackClick
import toast.ToastUtil
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView

class CategoryChannelFragment : BaseFragment<CategoryChannelFragmentBinding, CategoryChannelVM>() {

    /**
     * Set only in initData, so initData must run before onFirstResume, the refresh listener or any
     * tab click reads it.
     */
    private lateinit var channelId: String
    /**
     * Id of the tab shown as selected. It is empty when the top cell carries no id.
     */
    private var selectedId: String = ""
    private var channelData: CategoryMainData? = null
    private var tabList: List<CategorySecondBean> = mutableListOf()

    private lateinit var smoothTopScroller: TopSmoothScroller
    private lateinit var rvManager: GridLayoutManager

    override fun initLayout() {
        // With no animator, replacing every cell in the listComponents observer redraws at once,
        // without change animations.
        mViewBinding.rv.itemAnimator = null
    }

    override fun onFirstResume() {
        val cdata = channelData
        // Data passed in the arguments is turned into items locally; without it the channel is
        // requested by id.
        if (cdata == null) {
            mViewModel.loadCategoryInfo(channelId)
        } else {
            mViewModel.buildCategoryItems(cdata, channelId)
        }
    }

    override fun initObservers() {
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only onStart sets the flag, and reaching idle is the one place it is
                    // cleared, so manual syncing resumes after the programmatic scroll settles.
                    smoothTopScroller.scrolling = false
                }
            }

            // Keeps the selected tab in sync with the section at the top of the list
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (tabList.isEmpty()) return
                if (smoothTopScroller.scrolling) return
                // A title cell gives its own id and a list cell gives its getOutId(). For example,
                // if the top cell is a Category whose out id is "5" and tabList holds id "5" at
                // index 2, tab 2 is selected.
                val cell = mViewBinding.rv.getCell(mViewBinding.rv.firstVisibleItemPosition)
                val tabId = when (cell.cellClass) {
                    CategoryTitleComp::class.java -> {
                        val data = cell.data as CategoryTitleBean
                        data.id ?: ""
                    }

                    CategoryListsComp::class.java -> {
                        val data = cell.data as Category
                        data.getOutId() ?: ""
                    }

                    else -> ""
                }
                // Stops the navigator from being re-selected on every scrolled pixel while the
                // same section stays on top.
                if (tabId == selectedId) return
                selectedId = tabId
                val index = tabList.indexOfFirst { it.id == selectedId }
                mViewBinding.tabView.navigator.onPageSelected(index)
            }
        })

        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadCategoryInfo(channelId)
        }
        mViewModel.bindView(this@CategoryChannelFragment, object : RequestCallback {
            override fun onRequestError(e: RequestException, isAll: Boolean) {
                // A full-page error is shown only when isAll is false; during a pull-refresh the
                // message is also toasted.
                if (!isAll) {
                    mViewModel.statusHolder.showError(e).submit()
                }
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.show(e.message)
                    mViewBinding.refreshLayout.stopLoadMore()
                }
            }

            override fun onLoadState(isAll: Boolean) {
                // When isAll is true, no full-page loading state is shown.
                if (isAll) return
                mViewModel.statusHolder.showLoading().submit()
            }

            // Ends the pull-to-refresh animation and swaps any loading or error page for the
            // content.
            override fun onRefresh() {
                mViewBinding.refreshLayout.finishRefresh()
                mViewModel.statusHolder.showContent().submit()
            }
        })
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        mViewModel.categoryItems.observe(lifecycleOwner) { captions ->
            setTopChannel(captions)
        }
        // Each emission replaces the whole list rather than merging into it.
        mViewModel.listComponents.observe(lifecycleOwner) {
            mViewBinding.rv.clearCells()
            mViewBinding.rv.appendCells(it)
        }
    }

    /**
     * Builds a fresh navigator on each emission, and replaces tabList so onScrolled looks up
     * indices among the new tabs.
     */
    private fun setTopChannel(captions: List<CategorySecondBean>) {
        tabList = captions
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isFollowTouch = false

        commonNavigator.scrollSideOffset = DensityUtils.dpToPxInt(100)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dpToPxInt(28)
        )
        lp.rightMargin = DensityUtils.dpToPxInt(8)
        lp.gravity = Gravity.CENTER
        commonNavigator.setTabLayoutParams(lp)
        commonNavigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int {
                return captions.size
            }

            override fun getTitleView(context: Context, index: Int): NavigatorTitleView {
                val titleView = DzCategoryTitleView(context)
                titleView.trackClick(ignoreAutoTrack = true)
                titleView.text = captions[index].name
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(14f))
                setClickListener(titleView) {
                    // Tab clicks are ignored while the refresh layout is in any state other than
                    // None.
                    if (mViewBinding.refreshLayout.state != RefreshState.None) return@setClickListener
                    mViewBinding.tabView.selectTab(index)
                    selectedId = captions[index].id ?: ""
                    // A new scroller is made on each click, and the field is replaced, so the
                    // scroll listener reads the flag of the scroll now running.
                    smoothTopScroller = TopSmoothScroller(requireContext())
                    rvManager.startSmoothScroll(smoothTopScroller.apply {
                        // Target is the title cell whose id matches the tab. pos is -1 when no
                        // title cell matches.
                        val pos = mViewBinding.rv.allCells.indexOfFirst {
                            it.cellClass == CategoryTitleComp::class.java && (it.data as CategoryTitleBean).id == selectedId
                        }
                        targetPosition = pos
                    })
                    titleView.trackClick(
                        channelId = channelId,
                        channelName = mViewModel.channelName,
                        columnId = captions[index].id,
                        columnName = captions[index].name,
                        elementContent = "切换栏目"
                    )
                }
                return titleView
            }

            // No indicator is drawn; selection shows only through the title views.
            override fun getIndicator(context: Context): NavigatorIndicator? {
                return null
            }
        }

        mViewBinding.tabView.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        titleContainer.run {
            setPadding(
                DensityUtils.dpToPxInt(12),
                0,
                DensityUtils.dpToPxInt(12),
                0
            )
            // With clipping off, the first and last tabs can still draw inside the 12dp side
            // padding.
            clipToPadding = false
        }
        // The tab bar becomes visible only once tabs have been set.
        mViewBinding.tabView.visibility = View.VISIBLE
    }

    /**
     * Snapping to start places the target title at the top edge, which is the cell onScrolled
     * reads back, so the tab stays as clicked.
     */
    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        // True while a tab-triggered scroll runs, so the list does not re-select tabs meanwhile
        var scrolling = false
        override fun onStart() {
            super.onStart()
            scrolling = true
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    override fun initData() {
        // Missing arguments become empty strings; a missing channelData makes onFirstResume
        // request the channel.
        channelId = arguments?.getString("channelId") ?: ""
        mViewModel.channelName = arguments?.getString("channelName") ?: ""
        mViewModel.channelPos = arguments?.getString("channelPos") ?: ""
        channelData = arguments?.getSerializable("channelData") as CategoryMainData?
        smoothTopScroller = TopSmoothScroller(requireContext())
        // Relies on the list's layout manager being a GridLayoutManager; any other type makes this
        // cast throw.
        rvManager = mViewBinding.rv.layoutManager as GridLayoutManager
    }
}
