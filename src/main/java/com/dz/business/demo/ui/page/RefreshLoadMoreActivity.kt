/*
 * Demo activity that fills a recycler view from RefreshActivityVM and walks through refresh and
 * load-more states. initData shows the first list. Refresh replaces it. Load-more waits one
 * second, then acts according to pageIndex.
 */
package com.dz.business.demo.ui.page

import android.os.Handler
import android.os.Looper
import com.dz.business.base.ui.BaseActivity
import com.dz.business.demo.databinding.DemoRefreshLoadActivityBinding
import com.dz.business.demo.vm.RefreshActivityVM

class RefreshLoadMoreActivity : BaseActivity<DemoRefreshLoadActivityBinding, RefreshActivityVM>() {

    /**
     * Counts load-more callbacks, starting at 1. Refresh does not reset it.
     */
    var pageIndex = 1
    override fun initListener() {
        viewBinding.refreshLayout.setDzRefreshListener {
            // Clearing first makes refresh replace the list instead of appending a duplicate set.
            viewBinding.rv.clearCells()
            val data = viewModel.loadItems()
            viewBinding.rv.appendCells(data)
            viewBinding.refreshLayout.updateHasMore(true)
        }
        viewBinding.refreshLayout.setDzLoadMoreListener {
            // 延迟1秒模拟加载更多
            Handler(Looper.getMainLooper()).postDelayed({
                // With pageIndex 1, short items are appended and more stays available. With 2,
                // only enableLoadMore runs and nothing is added. With 3 or more, items are
                // appended and no more data is signalled.
                if (pageIndex < 2) {
                    val data2 = viewModel.loadShortItems()
                    viewBinding.rv.appendCells(data2)
                    viewBinding.refreshLayout.setHasMoreData(true)
                }else if(pageIndex == 2){
                    viewBinding.refreshLayout.enableLoadMore()
                }else {
                    val data2 = viewModel.loadShortItems()
                    viewBinding.rv.appendCells(data2)
                    viewBinding.refreshLayout.setHasMoreData(false)
                }
                // Runs after every branch, so each delayed callback moves to the next phase.
                ++pageIndex
            }, 1000)
        }
    }

    override fun initData() {
        viewBinding.refreshLayout.setWhenDataNotFullShowFooter(false);

        val data = viewModel.loadItems()
        viewBinding.rv.itemAnimator = null
        viewBinding.rv.appendCells(data)
        viewBinding.refreshLayout.updateHasMore(true)
    }

    override fun initViews() {}

}
