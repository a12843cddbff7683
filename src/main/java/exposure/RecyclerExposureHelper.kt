/*
 * Decides which RecyclerView items count as exposed and hands them to a listener that calls
 * onExposed on items implementing RecyclerContract. A pass starts in one of two ways:
 * scheduleExposure runs it once, 300 ms later, and checks every visible item against the ratio;
 * the scroll listener installed by observeScroll runs it on the first scroll event and whenever
 * scrolling goes idle. Both entry points store the RecyclerView in mRecyclerView and install a
 * fresh DefaultExposeListener before any pass runs. Each pass asks the layout manager for the
 * first and last visible positions, then measures item views by their global visible rect.
 */
package exposure

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.Logger2

/**
 * RecyclerView 条目曝光检测
 */
class RecyclerExposureHelper {

    // 被监测的recyclerView
    lateinit var mRecyclerView: RecyclerView
    /**
     * Lets only the first onScrolled callback trigger a pass. It is cleared there and never set
     * back to true in this class, so later passes come only from idle scroll states.
     */
    private var enabled = true

    // 监听观察者
    private lateinit var mItemOnExposeListener: ItemOnExposeListener

    // 子view可见比例达到该阈值时视为曝光
    private var visibilityRatio = 0.6f

    fun scheduleExposure(desRecyclerView: RecyclerView) {
        // The pass is posted to the view's message queue and runs 300 ms later, so it sees
        // whatever layout exists by then.
        desRecyclerView.postDelayed({
            // 初始化RecyclerView和监听器
            attachAndExpose(desRecyclerView)
        }, 300)
    }

    private fun attachAndExpose(recyclerView: RecyclerView) {
        // 初始化RecyclerView和监听器
        resetListener()
        // The view must be stored before exposeVisibleItems runs, since that method reads this
        // lateinit field and would throw if it were unset.
        this.mRecyclerView = recyclerView

        // 直接刷新一次曝光事件
        exposeVisibleItems(true)
    }

    // 提取范围合并逻辑
    private fun mergeRange(starts: IntArray, ends: IntArray): IntArray {
        // Takes the smallest first-visible position and the largest last-visible position across
        // all spans. For starts [4, 3] and ends [9, 10] the result is [3, 10], so every span's
        // visible items fall inside one range.
        val startMin = starts.reduce { min, value ->
            if (min > value) value else min
        }
        val end = ends.reduce { max, value ->
            if (max < value) value else max
        }
        return intArrayOf(startMin, end)
    }

    // Grid布局处理器
    private fun getGridVisibleRange(layoutManager: GridLayoutManager): IntArray {
        val startCol = layoutManager.findFirstVisibleItemPosition()
        val endCol = layoutManager.findLastVisibleItemPosition()
        return intArrayOf(startCol, endCol)
    }

    // Linear布局处理器
    private fun getLinearVisibleRange(layoutManager: LinearLayoutManager): IntArray {
        val startCol = layoutManager.findFirstVisibleItemPosition()
        val endCol = layoutManager.findLastVisibleItemPosition()
        return intArrayOf(startCol, endCol)
    }

    // Staggered布局处理器
    private fun getStaggeredVisibleRange(layoutManager: StaggeredGridLayoutManager): IntArray {
        val startCol = IntArray(layoutManager.spanCount)
        val endCol = IntArray(layoutManager.spanCount)
        // The staggered layout reports one first and one last position per span, written into
        // these arrays sized by spanCount.
        layoutManager.findFirstVisibleItemPositions(startCol)
        layoutManager.findLastVisibleItemPositions(endCol)
        return mergeRange(startCol, endCol)
    }

    private fun exposeVisibleItems(visTop: Boolean = false) {
        // Skips the pass when the list itself is hidden or an ancestor is not shown, since no item
        // could then be on screen.
        if (mRecyclerView.visibility != View.VISIBLE || !mRecyclerView.isShown) return
        val rvRect = Rect()
        val globalVisibleRect = mRecyclerView.getGlobalVisibleRect(rvRect)
        if (!globalVisibleRect) return // RV完全不可见时跳过
        try {

            // Stays [0, 0] with orientation -1 when the layout manager matches no branch. A null
            // layout manager then throws at the !! below and ends in the catch.
            var rangArray = IntArray(2)
            var orientaion = -1
            val layoutManager = mRecyclerView.layoutManager
            when (layoutManager) {
                is LinearLayoutManager -> {
                    rangArray = getLinearVisibleRange(layoutManager)
                    orientaion = layoutManager.orientation
                }

                is GridLayoutManager -> {
                    rangArray = getGridVisibleRange(layoutManager)
                    orientaion = layoutManager.orientation
                }

                is StaggeredGridLayoutManager -> {
                    rangArray = getStaggeredVisibleRange(layoutManager)
                    orientaion = layoutManager.orientation
                }
            }
            if (rangArray.size < 2) {
                return
            }
            //接下来只需要遍历 rangeArray[0] 到 rangeArray[1] 之间的布局，即是在屏幕中可见的布局。
            Logger2.helper.debug(
                "屏幕内可见条目的范围位置：",
                "${rangArray[0]}---${rangArray[1]}"
            )
            for (i in rangArray[0]..rangArray[1]) {

                // A position without a laid-out view ends the whole pass, not just this step, so
                // any later positions go unreported.
                val itemView = layoutManager!!.findViewByPosition(i) ?: return
                // With visTop true, every position is measured against visibilityRatio. Otherwise
                // only the first and last positions are measured, and positions strictly between
                // them are reported visible without measuring.
                if (visTop) {
                    checkItemExposure(itemView, i, orientaion)
                } else {
                    // 判断是否需要判断 item 的可见高度是否大于阀值，没有的则直接 item 刚显示出来即执行曝光事件
                    if (layoutManager is GridLayoutManager
                    ) {
                        checkItemExposure(itemView, i, orientaion)
                    } else if (i == rangArray[0] || i == rangArray[1]) {
                        checkItemExposure(itemView, i, orientaion)
                    } else {
                        // Views that are not RecyclerContract are never reported.
                        if (itemView is RecyclerContract<*>) {
                            mItemOnExposeListener.onItemExpose(itemView, true, i)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun resetListener() {
        mItemOnExposeListener = DefaultExposeListener()
    }

    private fun checkItemExposure(itemView: View, i: Int, orientaion: Int) {
        val itemRect = Rect()
        // The rect is filled in screen coordinates and clipped by the parents, so its height or
        // width is the visible part of the item.
        val itemGlobalVisible = itemView.getGlobalVisibleRect(itemRect)
        //判断view 可见上下的高度是否大于最小阀值，同时判断左边如果横向滚动，左右可见是否大于阀值
        if (itemView.visibility != View.VISIBLE
            || !itemView.isShown
            || !itemGlobalVisible
        ) return

        var checkResult = false
        // Only the axis matching the orientation is checked. With orientation -1 neither branch
        // passes, and the item is reported as not visible.
        if (orientaion == LinearLayoutManager.VERTICAL
            && itemRect.height() >= itemView.measuredHeight * visibilityRatio
        ) {
            checkResult = true
        }
        //是否在水平滚动
        if (orientaion == LinearLayoutManager.HORIZONTAL
            && itemRect.width() >= itemView.measuredWidth * visibilityRatio
        ) {
            checkResult = true
        }

        //回调条目曝光结果
        if (itemView is RecyclerContract<*>) {
            // Views not implementing RecyclerContract get no callback. All others get one,
            // carrying true or false.
            if (itemGlobalVisible && checkResult) {
                mItemOnExposeListener.onItemExpose(itemView, true, i)
            } else {
                mItemOnExposeListener.onItemExpose(itemView, false, i)
            }
        }
    }

    /**
     * 监听滚动，停止滑动或首次滑动时判断曝光
     */
    fun observeScroll(recyclerView: RecyclerView) {
        resetListener()
        this.mRecyclerView = recyclerView
        if (recyclerView.visibility == View.VISIBLE) {
            // The listener is added only if the list is visible at call time. Each call adds
            // another listener, so repeated calls make each scroll event run several passes.
            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        //如果是停止滑动状态,则标记一下可见条目的位置，上报曝光一次
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Logger2.helper.debug("recyclerView曝光", "停止滑动判断曝光view")
                            // Runs with visTop false, so only the edge items are measured.
                            exposeVisibleItems()
                        }
                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (enabled) {
                            Logger2.helper.debug("recyclerView曝光", "首次进入判断曝光view")
                            exposeVisibleItems()
                            enabled = false
                        }
                    }
                }
            )
        }
    }

    /**
     * RV曝光回调
     */
    private class DefaultExposeListener : ItemOnExposeListener {
        override fun onItemExpose(viewItem: RecyclerContract<*>, visible: Boolean, i: Int) {
            Logger2.helper.debug(
                "recyclerView曝光",
                "position = $i" +
                        " 可见范围>75% = $visible" +
                        " view = ${viewItem::class.simpleName}"
            )

            // When the item holds a nested RecyclerView, that view is bound and onExposed is
            // called even if visible is false. Otherwise onExposed runs only for visible items,
            // and items reported invisible get no call.
            viewItem.findNestedRecyclerView(viewItem as View)?.let {
                Logger2.helper.debug("recyclerView曝光(寻找嵌套rv)", "找到内存嵌套rv")

                // 绑定嵌套RV
                viewItem.bindNestedRecyclerView(it)
                viewItem.onExposed()
            } ?: run {
                if (visible) {
                    viewItem.onExposed()
                }
            }
        }
    }

    /**
     * Receives each reported position with its view and whether it passed the visibility check.
     */
    interface ItemOnExposeListener {
        fun onItemExpose(viewItem: RecyclerContract<*>, visible: Boolean, i: Int)
    }
}
