/*
 * Shows one store channel as a list of cells in a RecyclerView inside a pull-to-refresh layout.
 * The channel id, name, position and any prebuilt channel data come from the fragment arguments in
 * initObservers, before onVisible uses them. onVisible either applies that prebuilt data or asks
 * the view model to load the channel. The view model's channelData and moreData LiveData then
 * drive a full list rebuild or an append. The view model's page field accumulates the vertical
 * scroll offset, which decides when the back-to-top button shows and how far it scrolls.
 */
package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.BaseGlobals
import com.dz.business.base.ui.BaseFragment
import event.RequestCallback
import exposure.RecyclerCell
import com.dz.business.store.data.StoreData
import com.dz.business.store.databinding.StoreChannelFragmentBinding
import com.dz.business.store.vm.StoreChannelVM
import app.util.Logger2
import com.dz.foundation.network.requester.RequestException
import store.AppStore
import app.core.MainEvents
import toast.ToastUtil
import track.trackClick

/**
 * 频道 Fragment.
 */
class StoreChannelFragment : BaseFragment<StoreChannelFragmentBinding,
        StoreChannelVM>() {

    /**
     * Set in initObservers, with "" when the argument is missing; it must be set before onVisible
     * or the login observer read it, or lateinit throws.
     */
    private lateinit var channelId: String
    private var channelData: StoreData? = null


    /**
     * A null list is ignored; otherwise every existing cell is replaced, and the footer follows
     * the view model's hasMore flag.
     */
    private fun onCellsChanged(cells: List<RecyclerCell<*>>?) {
        cells?.let {
            mViewBinding.rv.clearCells()
            mViewBinding.rv.appendCells(it)
            mViewBinding.refreshLayout.setHasMoreData(mViewModel.hasMore)
            if (!BaseGlobals.enabled) {
                MainEvents.instance.refreshEvent().post(null)
            }
        }
    }

    private fun onMoreDataChanged(cells: List<RecyclerCell<*>>?) {
        cells?.takeIf { it.isNotEmpty() }?.let {
            if (mViewModel.merged) {
                // When the view model flags a merge, the second-to-last cell is removed before
                // appending: with 10 items, index 8 goes. The flag is then reset, so this happens
                // at most once per flag.
                mViewBinding.rv.removeCellAt(mViewBinding.rv.itemCount - 2)
                mViewModel.merged = false
            }
            mViewBinding.rv.appendCells(it)
        }
        // Runs even for a null or empty page, so the footer still learns that no more data exists.
        mViewBinding.refreshLayout.setHasMoreData(mViewModel.hasMore)
    }

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(lifecycleOwner, lifecycleTag)
        val loginState = AppStore.get().loginStatus()
        loginState.observe(lifecycleOwner) {
            // Reloads only once the list already has cells; a login change before the first load
            // leaves loading to onVisible.
            if (!mViewBinding.rv.allCells.isNullOrEmpty()) {
                mViewModel.loadChannelInfo(channelId)
            }
        }

    }

    override fun onVisible() {
        // Already-loaded data stops a reload each time the page becomes visible again; otherwise
        // argument data is preferred over a network request.
        if (mViewModel.hasChannelData()) {
            return
        }
        channelData?.let {
            mViewModel.applyChannelData(channelId, it, true)
        } ?: mViewModel.loadChannelInfo(channelId)
    }

    override fun initObservers() {
        channelId = arguments?.getString("channelId") ?: ""
        mViewModel.title = arguments?.getString("channelPos") ?: ""
        mViewModel.channelName = arguments?.getString("channelName") ?: ""
        channelData = arguments?.getSerializable("channelData") as StoreData?

        mViewModel.itemList?.takeIf { it.isNotEmpty() }?.run {
            // A non-empty itemList is the snapshot taken in onSaveInstanceState, so stale view
            // model data is cleared before this page loads again.
            mViewModel.clearData()
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.channelData.observe(lifecycleOwner) { onCellsChanged(it) }
        mViewModel.moreData.observe(lifecycleOwner) { onMoreDataChanged(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewModel.itemList = mViewBinding.rv.allCells.toMutableList()
    }

    override fun initLayout() {
        // Having no item animator means the clearCells and appendCells calls update without change
        // animations.
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setItemViewCacheSize(5)
        mViewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
    }

    override fun initData() {
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 累计纵向滚动距离
                mViewModel.page += dy
                Logger2.logger("rv滚动偏移", "addOnScrollListener rvScrollY = ${mViewModel.page}")
                // Example: with a 1500px visible extent, an accumulated offset of 1600 shows the
                // button, and 1400 hides it.
                if (mViewModel.page > recyclerView.computeVerticalScrollExtent()) {
                    mViewBinding.llBackTop.visibility = View.VISIBLE
                } else {
                    mViewBinding.llBackTop.visibility = View.INVISIBLE
                }
            }
        })
        setClickListener(mViewBinding.llBackTop) {
            // 计算回顶部需要滚动的距离
            Logger2.logger("rv滚动偏移", "llBackTop rvScrollY = ${mViewModel.page}")

            mViewBinding.rv.stopScroll()
            // Jumps most of the way at once and leaves about one screen for the smooth scroll.
            // With page 5000 and extent 1500, scrollBy(0, -3500) runs first. The negative dy from
            // these scrolls lowers page in onScrolled.
            mViewBinding.rv.scrollBy(0,-mViewModel.page + mViewBinding.rv.computeVerticalScrollExtent())
            mViewBinding.rv.smoothScrollToPosition(0)
            mViewBinding.llBackTop.visibility = View.INVISIBLE
            it.trackClick(
                channelId = channelId,
                channelName = mViewModel.channelName,
                elementContent = "回顶部",
            )
        }
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadChannelInfo(channelId)
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.loadChannelMoreInfo(channelId)
        }
        mViewModel.bindView(this, object : RequestCallback {
            override fun onLoadState(isNetWorkAvailable: Boolean) {
                // The loading state is shown only when the network is reported unavailable.
                if (!isNetWorkAvailable) {
                    mViewModel.statusHolder.showLoading().submit()
                }
            }

            override fun onRequestError(e: RequestException, isNetWorkAvailable: Boolean) {
                if (!isNetWorkAvailable) {
                    mViewModel.statusHolder.showError(e).submit()
                }
                // A failed pull-to-refresh shows the error message and ends the refresh animation.
                // A failed load-more re-enables loading so the user can try again.
                if (mViewBinding.refreshLayout.isRefreshing) {
                    ToastUtil.show(e.message)
                    mViewBinding.refreshLayout.finishRefresh()
                }
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.enableLoadMore()
                }
            }

            // A successful refresh replaces any loading or error state with the content.
            override fun onRefresh() {
                mViewModel.statusHolder.showContent().submit()
            }
        })
    }
}
