/*
 * Shows a store banner carousel bound from a BannerBean and reports the first exposure of each
 * page and every click. onBindData builds the adapter only on the first bind, reports page 0 and
 * installs a click listener that tracks the click, records the source node, routes to the item's
 * action and sends click analytics. Later pages reach exposeItem through the page listener added
 * in initData. The banner's lifecycle observer follows window attach and detach.
 */
package com.dz.business.store.ui.component

import adapter.BannerAdapter
import android.content.Context
import android.util.AttributeSet
import store.BannerBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBannerCompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.main.AppConfig
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import tracker.SourceNodeTracker
import track.trackClick
import app.util.Logger2

class BannerComp@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<StoreBannerCompBinding, BannerBean>(context, attrs, defStyleAttr) {

    /**
     * Set on the first onBindData. Later binds return early, so the adapter and click listener
     * always come from the first BannerBean.
     */
    private var isInit = false
    /**
     * Positions already reported as exposed. The set is never cleared, so each position is
     * reported once for the lifetime of this component.
     */
    private var recordPositions = mutableSetOf<Int>()

    override fun initListeners() {
        mViewBinding.banner.apply {
            setIndicator(
                RectangleIndicator(context)
            )
        }
    }

    override fun initData() {
        mViewBinding.banner.apply {
            // Every selected page goes through exposeItem, which drops positions that were already
            // reported.
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    i: Int, v: Float, i1: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    exposeItem(position)
                }

                override fun onPageScrollStateChanged(i: Int) {
                }
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the banner with the containing fragment's lifecycle while attached.
        // onDetachedFromWindow removes it, so each attach is paired with one removal.
        mViewBinding.banner.addBannerLifecycleObserver(this.getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    override fun onBindData(data: BannerBean?) {
        super.onBindData(data)
        if (isInit) {
            return
        }
        isInit = true

        data?.let { itemData ->
            mViewBinding.banner.setAdapter(
                BannerAdapter(itemData.banners)
            )
            // Page 0 is reported here because the page listener only reports pages reached by a
            // selection.
            exposeItem(0)
            mViewBinding.banner.setOnBannerListener { data, position ->
                Logger2.log("书城banner打点", "点击 $position")
                // Click event type 2, while exposures use 1. The item is looked up by position in
                // itemData.banners, so the position must fall inside that list.
                trackBannerEvent(itemData.banners[position], 2)
                val sourceNode: SourceNode? = itemData.banners[position].sourceNode
                sourceNode?.let { SourceNodeTracker.record(it) }
                AppConfig.get()?.onEvent(
                    itemData.banners[position].id, "", 0
                )
                // Shadows the outer itemData. Routing and the title come from the clicked adapter
                // item cast to ColumnItem, while the tracking above uses banners[position].
                val itemData = data as ColumnItem
                SchemeRouter.openUri(itemData.action)
                var bookId: String? = null
                // A bookId is read from the action's extras only for book_detail nodes. Otherwise
                // trackClick gets null.
                if (sourceNode?.contentType == "book_detail") {
                    bookId = SchemeRouter.parseUri(itemData.action)?.extras?.getString("bookId")
                }
                mViewBinding.banner.trackClick(
                    elementContent = itemData.title,
                    channelId = sourceNode?.channelId,
                    channelName = sourceNode?.channelName,
                    columnId = sourceNode?.columnId,
                    columnName = sourceNode?.columnName,
                    bookId = bookId
                )
                ElementClickUtils.trackElementClick(mViewBinding.banner)
            }
        }
    }

    // 首次出现的位置返回true
    fun markExposed(position: Int): Boolean {
        // Example: calls with 0, then 1, then 0 return true, true, false.
        return if (recordPositions.contains(position)) {
            false
        } else {
            recordPositions.add(position);
            true
        }
    }

    fun exposeItem(position: Int) {
        // Repeated positions stop here. A position that has no banner item is still marked by
        // markExposed, so it is never reported later.
        if (!markExposed(position)) return
        mData?.banners?.getOrNull(position)?.let { item ->
            Logger2.log("书城banner打点", "曝光 $position")
            trackBannerEvent(item, 1)
            AppConfig.get()?.onEvent(item.id, "", 1)
        }
    }

    fun trackBannerEvent(item: ColumnItem, eventType: Int) {
        // Builds one position action event carrying the item's id, title and action scheme.
        // Callers here pass 1 for exposure and 2 for click.
        with(DzTrackEvents.get().positionActionEvent()) {
            action(eventType)
            contentId(item.id)
            contentName(item.title)
            fromScheme(item.action)
            track()
        }
    }

    /**
     * The recycler cell, view and item position lookups all delegate to RecyclerCellHelper with
     * this component.
     */
    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun initViews()  = Unit
}
