/*
 * Extends SmartRefreshLayout so that pull-to-refresh stays with the parent class, while load-more
 * is handled by a footer cell appended to the child DzRecyclerView instead of the built-in footer.
 * onFinishInflate captures the recycler view, builds the one reusable footer cell and installs a
 * scroll listener. When scrolling stops at the bottom, that listener sets status 0 and calls the
 * load-more callback. Callers then report the outcome through updateHasMore or setHasMoreData,
 * which remove existing footers and show the new status through updateFooterStatus. The
 * footerStatus, hasMoreData, footerEnabled and addFooterIng fields are shared by these paths and
 * decide whether loading can trigger again.
 */
package com.dz.business.base.ui.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import exposure.RecyclerCell
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer
import model.LoadEndStatus
import app.util.Logger2

/**
 * Dz 默认下拉刷新和上拉加载组件
 *
 */
class DzSmartRefreshLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) :
    SmartRefreshLayout(context, attrs) {

    /**
     * 当前加载状态：0 加载中，1 加载失败，2 没有更多，3 有更多
     */
    private var footerStatus = 3

    /**
     * 是否真正启动加载更多
     */
    private var footerEnabled = false

    /**
     * 加载更多监听
     */
    private var loadMoreListener: ((DzSmartRefreshLayout) -> Unit)? = null

    /**
     * 为true时，若列表不满一屏会主动展示没有更多状态
     */
    private var whenDataNotFullShowFooter = false

    fun getWhenDataNotFullShowFooter(): Boolean {
        return whenDataNotFullShowFooter
    }

    /**
     * 正在添加footer，增加一个状态，暂时不再重复添加了
     */
    private var addFooterIng = false


    /**
     * Lets outside code set or clear the in-progress guard that updateFooterStatus checks before
     * adding a footer.
     */
    fun setAddFooterIng(addFooterIng: Boolean) {
        this.addFooterIng = addFooterIng
    }

    /**
     * 是否有更多数据
     */
    private var hasMoreData = true

    fun setWhenDataNotFullShowFooter(whenDataNotFullShowFooter: Boolean) {
        // 当数据不满一屏，控制主动展示没有更多状态
        this.whenDataNotFullShowFooter = whenDataNotFullShowFooter
    }

    /**
     * 是否展示底部 上拉没有更多
     */
    private var showFooter = true

    /**
     * 是否展示底部 上拉没有更多
     */
    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
        // Turning the footer on only sets footerEnabled, so the cell appears on the next
        // updateFooterStatus call; turning it off removes every footer cell at once.
        if (showFooter) {
            // 展示
            this.footerEnabled = true
        } else {
            // 不展示
            footerEnabled = false
            removeFooters()
        }
    }

    /**
     * 获取 recyclerView
     */
    private var recyclerView: DzRecyclerView? = null

    /**
     * 加载更多组件的包装类 LoadEndCell
     */
    private lateinit var loadEndCell: RecyclerCell<LoadEndStatus>


    /**
     * 加载更多监听
     */
    fun setDzLoadMoreListener(listener: ((DzSmartRefreshLayout) -> Unit)) {
        this.loadMoreListener = listener
    }

    fun setDzRefreshListener(listener: ((DzSmartRefreshLayout) -> Unit)) {
        // Wraps the callback so that it receives this layout rather than the RefreshLayout the
        // parent passes.
        super.setOnRefreshListener { listener.invoke(this) }
    }

    /**
     * 恢复为有更多数据，并展示加载失败（点击重试）状态
     */
    fun enableLoadMore() {
        hasMoreData = true
        // Status 1 is posted with a 10 ms delay on the recycler view, so it runs after the current
        // frame; nothing happens if no recycler view was found.
        recyclerView?.postDelayed({
            updateFooterStatus(1)
        }, 10)
    }

    fun setHasMoreData(hasMore: Boolean) {
        // Footers are removed first, so updateFooterStatus finds no existing cell and appends a
        // fresh one at the current end of the list.
        removeFooters()
        hasMoreData = hasMore
        if (hasMore) {
            updateFooterStatus(3)
        } else {
            updateFooterStatus(2)
        }
    }

    /**
     * 让刷新结束
     */
    fun stopLoadMore() {
        this.finishRefresh()
    }


    fun updateHasMore(hasMore: Boolean?) {
        // A null result only finishes the refresh animation and leaves hasMoreData and the footer
        // unchanged.
        if (hasMore == null) {
            stopLoadMore()
            return
        }
        hasMoreData = hasMore
        if (footerEnabled) {
            // 上拉后隐藏原来的footer，保持只有最底下一个footer
            removeFooters()
            updateFooterStatus(if (hasMore) 3 else 2)
        } else {
            // 不展示脚部 则全移除
            removeFooters()
        }
        // finishRefresh runs on every non-null path, so calling this after a pull-to-refresh also
        // ends the header animation.
        stopLoadMore()
    }

    /**
     * 是否正在加载
     */
    override fun isLoading(): Boolean {
        // Loading is judged from the footer status alone, because the parent's built-in load-more
        // is kept disabled.
        return footerStatus == 0
    }

    /**
     * 更新当前状态, 以及展示
     *
     * @param status      本次设置的状态
     */
    fun updateFooterStatus(status: Int) {
        // Only a repeated request for the same status is skipped while an add is pending; a
        // different status still goes through and overwrites footerStatus.
        if (addFooterIng && footerStatus == status) {
            // 正在添加中,且当前已是该状态,不一定要添加
            return
        }
        addFooterIng = true

        footerStatus = status

        // 先查看当前是否存在foot
        val cells = recyclerView?.allCells
        // indexOf compares against the single loadEndCell built in onFinishInflate, so only that
        // instance is looked for.
        val index = cells?.indexOf(loadEndCell)
        // When the cell is already in the list, its data is updated in place and the view is laid
        // out again, instead of appending a second footer.
        if (index != -1) {
            Logger2.d("DzSmartRefreshLayout", "更新 状态为$status")
            // 只更新当前的
            recyclerView?.updateCell(loadEndCell, LoadEndStatus(status))
            recyclerView?.requestLayout()
            addFooterIng = false
            return
        }
        Logger2.d("DzSmartRefreshLayout", "添加状态为$status")
        if (showFooter) {
            // Example: three items fill half the screen; with this flag false no footer is added,
            // and with it true the status 2 "no more" row appears below them.
            if (whenDataNotFullShowFooter) {
                //当非满屏 直接添加footer
                recyclerView?.let {
                    loadEndCell.viewData = LoadEndStatus(status)
                    it.appendCell(loadEndCell)
                }
                addFooterIng = false
            } else {
                // The 5 ms delay lets the recycler view lay out new data before its scroll range
                // is measured; addFooterIng stays true until checkFullAndAddFooter runs.
                recyclerView?.postDelayed({ checkFullAndAddFooter(status) }, 5)
            }

        }
    }

    private val loadEndListener = LoadEndListener()

    /**
     * This is the retry path: a click on the footer in status 1 ends here, shows loading and calls
     * the caller's load-more callback, the same as the scroll trigger.
     */
    private inner class LoadEndListener : ListLoadEndComp.OnLoadMoreListener {
        override fun onLoadMore() {
            updateFooterStatus(0)
            loadMoreListener?.invoke(this@DzSmartRefreshLayout)
        }
    }

    fun removeFooters() {
        val cells = recyclerView?.allCells
        val removeCell = ArrayList<RecyclerCell<*>>()
        cells?.forEach {
            // Cells are matched by view class rather than by identity, so every footer of this
            // component type is removed, including stale ones.
            if (it.viewClass == ListLoadEndComp::class.java) {
                removeCell.add(it)
            }
        }
        if (removeCell.isNotEmpty()) {
            Logger2.d("DzSmartRefreshLayout", "移除 ${removeCell.size}个footer")
            recyclerView?.removeCells(removeCell)
        }
    }

    /**
     * 启用加载更多
     * 只记录是否启用，原有的加载更多始终关闭，由 loadEnd 充当 footer
     */
    override fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        footerEnabled = enabled
        // The parent's own load-more is always switched off; the requested value only controls the
        // scroll trigger and the footer.
        return super.setEnableLoadMore(false)
    }

    /**
     * 简单的满屏检测
     */
    private fun checkFullAndAddFooter(status: Int) {
        var isFull: Boolean? = null
        recyclerView?.let {
            Logger2.d("DzSmartRefreshLayout", "Range  = ${it.computeVerticalScrollRange()}   Extent = ${it.computeVerticalScrollExtent()}")
            // The list counts as full when its content is taller than the viewport: range 2400 and
            // extent 1800 give 600 > 0, so it is full, while equal values are not. isFull stays
            // null without a recycler view and is treated as not full.
            isFull = it.computeVerticalScrollRange() - it.computeVerticalScrollExtent() > 0
        }
        Logger2.d("DzSmartRefreshLayout", "isFull  = $isFull")
        if (isFull == true) {
            Logger2.d("DzSmartRefreshLayout", "满屏 添加状态为$status")
            // 满一屏幕才添加底部footer
            recyclerView?.let {
                loadEndCell.viewData = LoadEndStatus(status)
                it.appendCell(loadEndCell)
            }
        } else {
            Logger2.d("DzSmartRefreshLayout", "不满屏，不添加")
        }
        // The guard is cleared on both outcomes so that later updateFooterStatus calls are not
        // blocked.
        addFooterIng = false
    }

    /**
     * 所有Create 完成之后，判断是否支持加载更多
     */

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = mRefreshContent?.view
        if (view is DzRecyclerView) {
            this.recyclerView = view
            recyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Load-more triggers only when scrolling has stopped, load-more is enabled,
                    // more data is expected and status is not already 0, which keeps requests from
                    // repeating.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && footerEnabled
                        && hasMoreData
                        && footerStatus != 0
                    ) {

                        // The bottom counts as reached when extent plus offset reaches the range,
                        // e.g. 1800 + 600 >= 2400.
                        val canTriggerLoadMore = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
                        if (canTriggerLoadMore) {
                            Logger2.d("DzSmartRefreshLayout", "滑动到底触发加载")
                            updateFooterStatus(0)
                            this@DzSmartRefreshLayout.loadMoreListener?.invoke(this@DzSmartRefreshLayout)
                        }
                    }
                }
            })
        } else {
            // Load-more enabled from attributes needs DzRecyclerView content; with any other
            // content, inflation throws.
            if (mEnableLoadMore) {
                throw RuntimeException("DzSmartRefreshLayout 不支持非DzRecyclerView开启加载更多 ")
            }
        }

        // 由 H 记录是否支持加载更多，之后关闭原有的加载更多
        if (mEnableLoadMore) {
            // The attribute value moves into footerEnabled, then the parent's flag is cleared so
            // its built-in footer never loads.
            this.footerEnabled = true
            mEnableLoadMore = false
        } else {
            this.footerEnabled = false
        }

        // loadEnd
        var cell = RecyclerCell<LoadEndStatus>()
        cell.viewClass = ListLoadEndComp::class.java
        cell.viewData = LoadEndStatus(0)
        // In a grid, the span size is set to the span count so that the footer fills a whole row.
        if (recyclerView?.layoutManager is GridLayoutManager) {
            recyclerView?.let {
                cell.spanSize = it.gridSpanCount
            }
        }
        // Clicks on the footer in failure state are routed to loadEndListener.
        cell.actionListener = loadEndListener
        // loadEndCell is lateinit, so calling updateFooterStatus before inflation finishes would
        // throw.
        loadEndCell = cell
    }

    companion object {

        /**
         * These assign the parent's static defaults, so they affect every refresh layout created
         * afterwards.
         */
        fun setHeaderCreator(creator: DefaultRefreshHeaderCreator?) {
            sHeaderCreator = creator
        }

        fun setInitializer(initializer: DefaultRefreshInitializer?) {
            sRefreshInitializer = initializer
        }
    }
}
