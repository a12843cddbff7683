/*
 * Base activity for paged lists with pull-to-refresh and load-more. A subclass hands over its
 * views with setRecyclerView and setRefreshLayout before loadFragment runs, which wires the
 * refresh and load-more gestures to viewModel.refresh and viewModel.loadMore. The view model then
 * reports through loadMoreStatus, and the observer rebuilds or extends the list from
 * viewModel.currentList through the subclass's createItems, while statusData goes to
 * onPageChanged.
 */
package com.dz.business.personal.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell

/**
 * <p>BaseRefreshLoadMoreActivity</p>
 * <p>带有下拉刷新和加载更多的分页页面基类，
 * 使用此基类必须使用{@link RefreshLoadMoreVM}
 * and ViewDataBinding
 */
abstract class BaseRldActivity<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>, PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> : BaseActivity<VB, VM>() {

    private var refreshLayout: DzSmartRefreshLayout? = null

    private var recyclerView: DzRecyclerView? = null

    /**
     * Both views must already be set here; if either is still null, its setup is skipped, and
     * without the refresh layout no gesture reaches the view model.
     */
    override fun loadFragment() {
        refreshLayout?.apply {
            setDzRefreshListener {
                viewModel.refresh()
            }
            setDzLoadMoreListener{
                viewModel.loadMore()
            }
        }

        recyclerView?.apply {
            // 关闭 item 动画效果
            itemAnimator = null
        }

    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        viewModel.loadMoreStatus.observe(lifecycleOwner) {
            // Updates that arrive while either view is unset are dropped, not queued.
            if(null != refreshLayout && null != recyclerView){
                val state = it;
                // 状态 0：刷新，替换全部数据
                if (0 == state) {
                    // 清空数据
                    recyclerView!!.clearCells()
                    // 加载数据，回调后再重置刷新UI
                    val lastPageData = viewModel.currentList
                    // With a null currentList the list stays empty after clearing, and the
                    // more-data flag is left as it was.
                    lastPageData?.run {
                        recyclerView!!.appendCells(createItems(this))
                        refreshLayout!!.setHasMoreData(viewModel.hasMore)
                    }
                } else {
                    // 仅加载数据
                    val lastPageData = viewModel.currentList
                    // Cells are appended, so currentList must hold only the newest page: after
                    // page 1 shows 10 items, a page 2 of 10 gives 20 cells, while a cumulative
                    // list would repeat page 1.
                    lastPageData?.run {
                        recyclerView!!.appendCells(createItems(this))
                    }
                    refreshLayout!!.updateHasMore(viewModel.hasMore)
                }

            }
        }

        viewModel.statusData.observe(lifecycleOwner) {
            onPageChanged(it)
        }
    }

    fun setRecyclerView(dzRv: DzRecyclerView) {
        recyclerView = dzRv
    }

    fun setRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        this.refreshLayout = refreshLayout
    }

    override fun initListeners() {
    }

    fun getRecyclerView(): DzRecyclerView? {
        return recyclerView
    }

    fun getRefreshLayout(): DzSmartRefreshLayout? {
        return refreshLayout
    }

    /**
     * 创建对应的RecyclerCell集合
     * 具体解析由子类进行，分离
     */
    abstract fun createItems(datas: List<CB>): List<RecyclerCell<*>>

    /**
     * 当页面数据状态变化时
     * @param loadState 数据状态值
     */
    abstract fun onPageChanged(loadState: Int)
}
