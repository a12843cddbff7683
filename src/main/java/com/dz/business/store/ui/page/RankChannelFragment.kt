/*
 * Shows the ranked book list for one rank channel, with a left list of sub-channels and a top
 * component for picking the rank type. initData copies the fragment arguments into the view model
 * and keeps any preloaded StoreRankData. onFirstResume either asks the view model to fetch or
 * hands it that preloaded data. Pull-to-refresh, load-more and rank-type changes all call
 * view-model requests, and the view model reports progress through the RequestCallback bound in
 * initObservers, which drives the status views. LiveData observers in subscribeObserver fill the
 * lists, and the tabSwitching flag is set before a refresh and cleared by the refreshBookList
 * observer.
 */
package com.dz.business.store.ui.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.store.R
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.databinding.StoreFragmentRankBinding
import com.dz.business.store.ui.component.RankBookTopComp
import com.dz.business.store.vm.StoreRankChildPageVM
import com.dz.foundation.network.requester.RequestException
import exposure.RecyclerExposureHelper
import callback.RequestCallback
import toast.ToastUtil

class RankChannelFragment :
    BaseFragment<StoreFragmentRankBinding, StoreRankChildPageVM>() {

    /**
     * Created in initLayout and used only by the refreshBookList observer, so it is reached
     * through safe calls.
     */
    private var rankHelper: RecyclerExposureHelper? = null

    /**
     * Preloaded data from the "rankChannelData" argument; when it is non-null, the first resume
     * skips the network fetch.
     */
    private var rankData: StoreRankData? = null

    override fun initLayout() {
        rankHelper = RecyclerExposureHelper()
        // Both lists have their item animators removed, so the clearCells and appendCells calls in
        // subscribeObserver swap contents without item animations.
        mViewBinding.rvLeftTab.setItemAnimator(null)
        mViewBinding.rvRankList.setItemAnimator(null)
    }

    override fun onFirstResume() {
        // The local copy lets Kotlin smart-cast the mutable property to non-null inside the
        // branch.
        val rankData = rankData
        if (rankData == null) {
            mViewModel.refreshRankInfo()
        } else {
            // Preloaded data is treated as a refresh, and onComplete is then called directly to
            // run the same completion path that a finished request would run.
            mViewModel.updateRankData(rankData, isRefresh = true)
            mViewBinding.outStatusCom.visibility = View.GONE
            (mViewModel.getView() as RequestCallback?)?.onComplete()
        }
    }

    override fun initObservers() {
        mViewBinding.refreshLayout.setDzRefreshListener {
            // Setting the flag makes the next refreshBookList emission schedule exposure tracking.
            mViewModel.tabSwitching = true
            mViewModel.refreshRankInfo()
        }
        mViewBinding.loadLayout.setDzLoadMoreListener {
            // The next page arrives through loadMoreBookList and is appended, not replaced.
            mViewModel.requestSubRankInfo(isRefresh = false)
        }
        mViewBinding.storeRankTopComp.setActionListener(
            object : RankBookTopComp.TopActionListener {
                override fun onStatusChanged(status: Int) {
                    mViewModel.tabSwitching = true
                    mViewModel.setRankType(status)
                    // Clearing the last index id restarts paging from the first page of the newly
                    // chosen rank type.
                    mViewModel.setLastIndexId(null)
                    mViewModel.requestSubRankInfo(isRefresh = true)
                }
            })

        mViewModel.bindView(this, object : RequestCallback {
            override fun onRefresh() {
                if (mViewBinding.refreshLayout.isRefreshing()) {
                    mViewBinding.refreshLayout.stopLoadMore()
                }
                mViewBinding.loadLayout.setHasMoreData(
                    mViewModel.hasMore
                )
                mViewBinding.outStatusCom.bindData(
                    StatusData().setType(4)
                )
                // A null or empty list shows the empty icon with a fixed message; otherwise the
                // inner status gets type 4.
                if (mViewModel.refreshBookList.value.isNullOrEmpty()) {
                    mViewBinding.innerStatusCom.bindData(
                        StatusData().setType(1).setIconSize(1)
                            .setIconResId(R.drawable.bbase_ic_empty)
                            .setMessage("\u5f88\u62b1\u6b49\uff0c\u6ca1\u6709\u66f4\u591a\u4e66\u7c4d\u4e86")
                    )
                } else {
                    mViewBinding.innerStatusCom
                        .bindData(StatusData().setType(4))
                }
            }

            override fun onLoadState(isRefresh: Boolean) {
                // Only non-refresh loads put type 3 on the outer status, so a pull-to-refresh
                // leaves it as it is.
                if (!isRefresh) {
                    mViewBinding.outStatusCom.bindData(
                        StatusData().setType(3)
                    )
                }
            }

            override fun onComplete() {
                // During load-more only the has-more flag is updated; for any other completion the
                // inner status is rebuilt from the current list.
                if (mViewBinding.loadLayout.isLoading()) {
                    mViewBinding.loadLayout.setHasMoreData(
                        mViewModel.hasMore
                    )
                } else {
                    if (mViewModel.refreshBookList.value.isNullOrEmpty()) {
                        mViewBinding.innerStatusCom.bindData(
                            StatusData().setType(1)
                                .setIconSize(1)
                                .setIconResId(R.drawable.bbase_ic_empty)
                                .setMessage("\u5f88\u62b1\u6b49\uff0c\u6ca1\u6709\u66f4\u591a\u4e66\u7c4d\u4e86")
                        )
                    } else {
                        // Returns to the top because the list contents were just replaced.
                        mViewBinding.rvRankList.scrollToPosition(0)
                        mViewBinding.innerStatusCom
                            .bindData(StatusData().setType(4))
                        mViewBinding.loadLayout.setHasMoreData(
                            mViewModel.hasMore
                        )
                    }
                }
                // Both onComplete and onError hide the left cover and reset outSubStatusCom to
                // type 4, undoing what setLoading set.
                mViewBinding.vLeftCover.visibility = View.GONE
                mViewBinding.outSubStatusCom.bindData(
                    StatusData().setType(4)
                )
            }

            override fun onError(error: RequestException, isRefresh: Boolean) {
                // A failed load-more re-enables loading and keeps the current list; any other
                // failure shows the network-error icon with the error in the inner status.
                if (mViewBinding.loadLayout.isLoading()) {
                    mViewBinding.loadLayout.enableLoadMore()
                } else {
                    mViewBinding.innerStatusCom.bindData(
                        StatusData().setType(2)
                            .setIconSize(1)
                            .setIconResId(R.drawable.bbase_ic_net_error)
                            .setError(error)
                    )
                }
                mViewBinding.vLeftCover.visibility = View.GONE
                mViewBinding.outSubStatusCom.bindData(
                    StatusData().setType(4)
                )
            }

            override fun onRequestError(error: RequestException, isRefresh: Boolean) {
                // Non-refresh failures show the error on the outer status; a pull-refresh in
                // progress shows the message as a toast instead.
                if (!isRefresh) {
                    mViewBinding.outStatusCom.bindData(
                        StatusData().setType(2).setError(error)
                    )
                }
                if (mViewBinding.refreshLayout.isRefreshing()) {
                    ToastUtil.showToast(error.message)
                    mViewBinding.refreshLayout.stopLoadMore()
                }
            }

            // The flag b is not read; every call shows type 3 on outSubStatusCom, a transparent
            // placeholder with an empty message in the list area, and the left cover.
            override fun setLoading(b: Boolean) {
                mViewBinding.outSubStatusCom.bindData(
                    StatusData().setType(3)
                )
                mViewBinding.innerStatusCom.bindData(
                    StatusData().setType(1)
                        .setIconResId(R.color.common_transparent).setMessage("")
                )
                mViewBinding.vLeftCover.visibility = View.VISIBLE
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.subChannelList.observe(lifecycleOwner) {
            // Each emission replaces the whole left tab list.
            mViewBinding.rvLeftTab.clearCells()
            mViewBinding.rvLeftTab.appendCells(it)
        }
        mViewModel.selectedSubChannel.observe(lifecycleOwner) {
            if (it == null) {
                // INVISIBLE hides the top component but keeps its layout space.
                mViewBinding.storeRankTopComp.setVisibility(View.INVISIBLE)
            } else {
                mViewBinding.storeRankTopComp.setVisibility(View.VISIBLE)
                mViewBinding.storeRankTopComp.bindData(it)
            }
        }
        // This observer is registered with the fragment itself, not the passed lifecycleOwner;
        // exposure is scheduled at most once per flagged refresh because the flag is cleared
        // first.
        mViewModel.refreshBookList.observe(this) {
            mViewBinding.rvRankList.clearCells()
            mViewBinding.rvRankList.appendCells(it)
            if (mViewModel.tabSwitching) {
                mViewModel.tabSwitching = false
                rankHelper?.scheduleExposure(mViewBinding.rvRankList)
            }
        }
        mViewModel.loadMoreBookList.observe(this) {
            mViewBinding.rvRankList.appendCells(it)
        }
    }

    override fun initData() {
        mViewModel.run {
            // Missing arguments fall back to empty strings.
            setChannelId(arguments?.getString("rankChannelId") ?: "")
            setChannelPos(arguments?.getString("rankChannelPos") ?: "")
            setChannelName(arguments?.getString("rankChannelName") ?: "")
        }
        // Stays null when the argument is absent, which makes onFirstResume fetch from the
        // network.
        rankData = arguments?.getSerializable("rankChannelData") as StoreRankData?
    }
}
