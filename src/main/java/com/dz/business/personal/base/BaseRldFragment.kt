/*
 * Works as the activity version does, but for fragments. The subclass registers its views with
 * setRecyclerView and setRefreshLayout, and initLayout wires pull-to-refresh and load-more to
 * viewModel.refresh and viewModel.loadMore. The loadMoreStatus observer turns
 * viewModel.currentList into cells through createItems, clearing first when the status is 0 and
 * appending otherwise. statusData changes go to onPageChanged.
 */
package com.dz.business.personal.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.refresh.DzSmartRefreshLayout
import com.dz.business.personal.vm.RefreshLoadMoreVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell

/**
 * <p>BaseRefreshLoadMoreFragment</p>
 * <p>带有下拉刷新和加载更多的分页页面基类，
 * 使用此基类必须使用{@link RefreshLoadMoreVM} and ViewDataBinding
 */
abstract class BaseRldFragment<VB : ViewDataBinding, VM : RefreshLoadMoreVM<PB, CB>, PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> :
    BaseFragment<VB, VM>() {
    private var refreshLayout: DzSmartRefreshLayout? = null

    private var recyclerView: DzRecyclerView? = null

    /**
     * Not an override here, unlike the activity version; it does nothing.
     */
    fun initListeners() {
    }

    fun setRecyclerView(dzRv: DzRecyclerView) {
        recyclerView = dzRv
    }

    fun setRefreshLayout(refreshLayout: DzSmartRefreshLayout) {
        this.refreshLayout = refreshLayout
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
     *
     * @param loadState 数据状态值
     */
    abstract fun onPageChanged(loadState: Int)


    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        viewModel.loadMoreStatus.observe(lifecycleOwner) {
            // Both views must be set before any status arrives, or the update is dropped.
            if (null != refreshLayout && null != recyclerView) {
                val state = it;
                // 状态 0：刷新，替换全部数据
                if (0 == state) {
                    // 清空数据
                    recyclerView!!.clearCells()
                    // 加载数据，回调后再重置刷新UI
                    val lastPageData = viewModel.currentList
                    // On refresh with a null currentList, the cleared list stays empty and
                    // setHasMoreData is not called.
                    lastPageData?.run {
                        recyclerView!!.appendCells(createItems(this))
                        refreshLayout!!.setHasMoreData(viewModel.hasMore)
                    }
                } else {
                    // 仅加载数据
                    val lastPageData = viewModel.currentList
                    lastPageData?.run {
                        recyclerView!!.appendCells(createItems(this))
                    }
                    // Called even when currentList is null, so the refresh layout still learns
                    // whether more data exists.
                    refreshLayout!!.updateHasMore(viewModel.hasMore)
                }

            }
        }

        viewModel.statusData.observe(lifecycleOwner) {
            onPageChanged(it)
        }
    }

    /**
     * Views must be registered before this runs; a view that is still null here gets neither its
     * listeners nor its animator setting.
     */
    override fun initLayout() {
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
}
