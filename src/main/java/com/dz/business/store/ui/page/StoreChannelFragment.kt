package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.BaseGlobals
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.vm.event.EventCallback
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
     * Set in initObservers; onVisible and the listeners read it, so they must run after that.
     */
    private lateinit var channelId: String
    private var channelData: StoreData? = null


    /**
     * A null list is ignored. An empty list still clears the cells, because the old cells are
     * removed before the new ones are added.
     */
    private fun onCellsChanged(cells: List<Any?>?) {
        cells?.let {
            mViewBinding.rv.removeAllCells()
            mViewBinding.rv.addCells(it)
            mViewBinding.refreshLayout.setHasMoreData(mViewModel.isHasMore)
            // The refresh event is sent only when BaseGlobals.isEnabled is false.
            if (!BaseGlobals.isEnabled) {
                MainEvents.instance.refreshEvent.send(null)
            }
        }
    }

    private fun onMoreDataChanged(cells: List<Any?>?) {
        cells?.takeIf { it.isNotEmpty() }?.let {
            // When the view model reports merged, the second-to-last cell is dropped and the flag
            // is cleared before appending, so this happens once per merge.
            if (mViewModel.isMerged()) {
                mViewBinding.rv.removeCell(mViewBinding.rv.itemCount - 2)
                mViewModel.setMerged(false)
            }
            mViewBinding.rv.addCells(it)
        }
        // Runs even for null or empty pages, so the footer state always follows isHasMore.
        mViewBinding.refreshLayout.setHasMore(mViewModel.isHasMore)
    }

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(lifecycleOwner, lifecycleTag)
        val loginState = AppStore.get().loginStatus()
        loginState.observe(lifecycleOwner) {
            // Reloads only when cells are already shown; before that, onVisible does the first
            // load.
            if (!mViewBinding.rv.getAllCells().isNullOrEmpty()) {
                mViewModel.loadChannelInfo(channelId)
            }
        }

    }

    override fun onVisible() {
        // Cells that are already there, such as restored ones, are not fetched again.
        if (mViewModel.hasChannelItems()) {
            return
        }
        // Channel data passed in the arguments is used instead of a request.
        channelData?.let {
            mViewModel.handleChannelData(channelId, it, true)
        } ?: mViewModel.loadChannelInfo(channelId)
    }

    override fun initObservers() {
        // Missing arguments become empty strings, not null.
        channelId = arguments?.getString("channelId") ?: ""
        mViewModel.sourceTag = arguments?.getString("channelPos") ?: ""
        mViewModel.channelTitle = arguments?.getString("channelName") ?: ""
        channelData = arguments?.getSerializable("channelData") as StoreData?

        mViewModel.channelItems?.takeIf { it.isNotEmpty() }?.run {
            mViewModel.publishItems()
        }
    }

    override fun unregisterLifecycle(lifecycleOwner: LifecycleOwner) {
        mViewModel.channelLiveData.observe(lifecycleOwner) { onCellsChanged(it) }
        mViewModel.moreLiveData.observe(lifecycleOwner) { onMoreDataChanged(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mViewModel.channelItems = mViewBinding.rv.getAllCells() as List<Any?>
    }

    override fun loadComponent() {
        mViewBinding.rv.itemAnimator = null
        mViewBinding.rv.setItemViewCacheSize(5)
        mViewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
    }

    override fun initData() {
        mViewBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 累计纵向滚动距离
                mViewModel.pageIndex += dy
                Logger2.logger("rv滚动偏移", "addOnScrollListener rvScrollY = ${mViewModel.pageIndex}")
                // The back-to-top button shows once the scroll distance is more than one viewport.
                if (mViewModel.pageIndex > recyclerView.computeVerticalScrollExtent()) {
                    mViewBinding.llBackTop.visibility = View.VISIBLE
                } else {
                    mViewBinding.llBackTop.visibility = View.INVISIBLE
                }
            }
        })
        setClickListener(mViewBinding.llBackTop) {
            // 计算回顶部需要滚动的距离
            Logger2.logger("rv滚动偏移", "llBackTop rvScrollY = ${mViewModel.pageIndex}")

            mViewBinding.rv.stopScroll()
            // Jumps to one viewport below the top before the smooth scroll, so the animation stays
            // short. For example, with pageIndex 5000 and extent 1800 this scrolls by -3200, which
            // leaves 1800 to animate.
            mViewBinding.rv.scrollBy(0,-mViewModel.pageIndex + mViewBinding.rv.computeVerticalScrollExtent())
            mViewBinding.rv.smoothScrollToPosition(0)
            mViewBinding.llBackTop.visibility = View.INVISIBLE
            it.trackClick(
                channelId = channelId,
                channelName = mViewModel.channelTitle,
                elementContent = "回顶部",
            )
        }
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.loadChannelInfo(channelId)
        }
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.loadMoreChannelInfo(channelId)
        }
        mViewModel.bindEventsBase(this, object : EventCallback {
            override fun onRequestStart(isNetWorkAvailable: Boolean) {
                // The full-page loading and error states are shown only when the network is
                // unavailable.
                if (!isNetWorkAvailable) {
                    mViewModel.pageStatus.showLoading().post()
                }
            }

            override fun onRequestError(e: RequestException, isNetWorkAvailable: Boolean) {
                if (!isNetWorkAvailable) {
                    mViewModel.pageStatus.showError(e).post()
                }
                if (mViewBinding.refreshLayout.z()) {
                    ToastUtil.show(e.message)
                    mViewBinding.refreshLayout.completeLoadMore()
                }
                if (mViewBinding.refreshLayout.isFooterLoading) {
                    mViewBinding.refreshLayout.resetLoadMore()
                }
            }

            override fun onResponse() {
                mViewModel.pageStatus.showCustom().post()
            }
        })
    }
}
