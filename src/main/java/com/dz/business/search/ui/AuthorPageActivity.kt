/*
 * Lists the books of one author, fetched page by page through the view model's keyword search with
 * the author name as the keyword. initView reads the author from the route intent and requests the
 * first page. The load-more listener requests the current page again, and the result observer
 * appends cells and advances page only when the server reports more. A first-page result clears
 * the list and sends tracking and ad-click reports. Request errors either toast or show an error
 * status, and load-more is re-enabled.
 */
package com.dz.business.search.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.search.R
import com.dz.business.search.databinding.SearchAuthorPageActivityBinding
import com.dz.business.search.vm.AuthorPageActivityVM
import com.dz.foundation.network.requester.RequestException
import event.RequestCallback
import toast.ToastUtil

class AuthorPageActivity :
    BaseActivity<SearchAuthorPageActivityBinding, AuthorPageActivityVM>() {

    var author: String? = null
    var sourceId: String? = null
    /**
     * Next page to request; starts at 1 and only the result observer advances it.
     */
    var page: Int = 1
    val pageSize: Int = 4

    override fun createStatusComponent(): StatusComponent =
        StatusComponent.forActivity(this)
            .attachAfterLayout(mViewBinding.titleBar)
            .setContentBackground(R.color.common_bg_F4F5F7)

    override fun initView() {
        mViewModel.getRouteIntent()?.let { author = it.author }
        sourceId = "zzss"

        // The route intent must supply an author here, or the !! throws.
        mViewModel.searchByKeyWord(author!!, page, pageSize)
    }

    override fun loadFragment() {
        mViewBinding.tvTitle.text = "作者“${author}”包含以下书籍"
    }

    override fun initListener() {
        mViewBinding.refreshLayout.setDzLoadMoreListener {
            mViewModel.searchByKeyWord(author!!, page, pageSize)
        }

        mViewModel.bindView(this, object : RequestCallback {
            override fun onLoadState(showLoading: Boolean) = Unit

            override fun onRequestError(e: RequestException, toast: Boolean) {
                if (toast) {
                    ToastUtil.show(e.message)
                } else {
                    mViewModel.statusHolder.showError(e).submit()
                }

                // After a failed load-more, this lets the user retry the same page.
                if (mViewBinding.refreshLayout.isLoading) {
                    mViewBinding.refreshLayout.enableLoadMore()
                }
            }

            override fun onRefresh() {}
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        mViewModel.searchResultLiveData().observe(lifecycleOwner) {
            mViewBinding.llBook.visibility = View.VISIBLE
            it.page = page
            it.keyWord = author
            // Page 1 means a fresh result set, so old cells are dropped and the reports fire only
            // then.
            if (page == 1) {
                mViewBinding.rlBook.clearCells()
                mViewBinding.rlBook.scrollToPosition(0)
                mViewModel.trackSearchResult(!it.bookList.isNullOrEmpty(), sourceId!!, author!!)
                mViewModel.reportAdClick("ssym", sourceId!!, author!!)
            }
            val findPageItems = mViewModel.buildItems(it)
            mViewBinding.rlBook.appendCells(findPageItems)
            mViewBinding.refreshLayout.setHasMoreData(it.hasMore == 1)
            // If page 1 returns hasMore 1, page becomes 2; with hasMore 0 it stays 1.
            if (it.hasMore == 1) {
                page++
            }
        }
    }
}
