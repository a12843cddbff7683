/*
 * Shows the limit-free page, fetched through getLimitInfo on first view, on pull-to-refresh and
 * when the countdown ends. The RequestCallback passed to bindView turns request results into
 * overlay states. Each itemsLiveData emission redraws the list and, if countDown is positive,
 * starts the countdown. When the countdown ends it triggers another fetch, so the fetch and the
 * countdown can repeat as a cycle.
 */
package com.dz.business.store.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.databinding.StoreActivityLimitFreeBinding
import com.dz.business.store.vm.StoreLimitFreeVM
import com.dz.foundation.network.requester.RequestException
import event.RequestCallback
import toast.ToastUtil

/** 限免页 */
class LimitFreeActivity : BaseActivity<StoreActivityLimitFreeBinding, StoreLimitFreeVM>() {

  override fun loadFragment() {
    viewBinding.titleBar.setTitle(viewModel.routeIntent?.title)
    viewBinding.rv.setItemAnimator(null)
    // At countdown end the page shows full loading and refetches. A new positive countDown in the
    // result restarts the timer through the observer below.
    viewBinding.countDownView.onTimeEndListener = {
      viewModel.statusHolder.showLoading().submit()
      viewModel.getLimitInfo()
    }
  }

  override fun createStatusComponent(): StatusComponent {
    return super.createStatusComponent()
      .attachAfterLayout(viewBinding.titleBar)
      .setContentBackground(R.color.common_bg_F4F5F7)
  }

  override fun initListeners() {
    // 刷新加载监听
    viewBinding.refreshLayout.setDzRefreshListener {
      viewModel.getLimitInfo()
    }
    viewModel.bindView(
      this,
      object : RequestCallback {
        override fun onRequestError(e: RequestException, isLoadMore: Boolean) {
          // A failed load-more keeps the current content: it shows a toast and hides the overlay.
          // A failed first load replaces the page with an error view built from the exception.
          if (isLoadMore) {
            ToastUtil.showToast(e.message)
            viewModel.statusHolder.hide().submit()
          } else {
            viewModel.statusHolder.showError(e).submit()
          }
          // This applies only while a pull-to-refresh is running. Other failures leave the refresh
          // layout untouched.
          if (viewBinding.refreshLayout.isRefreshing()) {
            viewBinding.refreshLayout.updateHasMore(false)
          }
        }

        override fun onLoadState(isLoadMore: Boolean) {
          // Load-more requests show no full-page loading, so the list stays visible while more
          // items are fetched.
          if (!isLoadMore) {
            viewModel.statusHolder.showLoading().submit()
          }
        }

        override fun onRefresh() {
          // hasItems decides between showing content and an empty state with a fixed message.
          if (viewModel.hasItems()) {
            viewModel.statusHolder.hide().submit()
          } else {
            viewModel.statusHolder.showEmpty().withMessage("很抱歉没有更多书籍了~").submit()
          }
        }
      },
    )
  }

  override fun initView() {
    viewModel.getLimitInfo()
  }

  override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
    viewModel.itemsLiveData.observe(lifecycleOwner) { list ->
      viewBinding.rv.clearCells()
      viewBinding.rv.appendCells(list)
      viewBinding.refreshLayout.updateHasMore(false)
      // When countDown is zero or negative, llCountDown keeps whatever visibility it already had
      // and no timer starts.
      if (viewModel.countDown > 0L) {
        viewBinding.llCountDown.setVisibility(View.VISIBLE)
        viewBinding.countDownView.startCountdown(viewModel.countDown)
      }
    }
  }
}
