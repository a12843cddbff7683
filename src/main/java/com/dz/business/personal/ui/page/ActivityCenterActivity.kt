/*
 * Shows the activity-center list and reports exposure and click tracking for each entry. The view
 * model loads the data once on start and again on pull-to-refresh. The activityList observer
 * rebuilds every cell, and each cell's listener sends item clicks through a 500 ms debounce into
 * click tracking, a source-node report and scheme routing. Exposure callbacks pass through a
 * per-page set of ids, so each activity is reported as exposed only once while this activity
 * instance lives, including across refreshes.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.R
import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBinding
import com.dz.business.personal.ui.component.ActivityCenterItemComp
import com.dz.business.personal.vm.ActivityCenterActivityVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.toSourceNode
import exposure.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import tracker.SourceNodeTracker
import toast.ToastUtil
import app.core.ActivityTracker

class ActivityCenterActivity :
    BaseActivity<PersonalActivityCenterActivityBinding, ActivityCenterActivityVM>() {

    // 防重复点击
    var lastClickTime = 0L
    /**
     * A click is accepted only when more than clickIntervalMs has passed since the last accepted
     * one; lastClickTime starts at 0, so the first click always goes through.
     */
    val clickIntervalMs = 500

    // 曝光去重
    private val clickedActivityIds: MutableSet<String?> = mutableSetOf()

    // --- ActivityTrace核心 ---

    /**
     * 上报活动埋点事件
     * type: 1=曝光, 2=点击
     */
    private fun trackActivityEvent(activity: Activity, type: Int) {
        activity.run {
            DzTrackEvents.get()
                .positionActionEvent()
                .action(type)
                .activityId(activityId)
                .otypeId(otypeId)
                .applyTactics(userTacticVo)
                .title(title)
                .fromScheme(action)
                .track()
            // Type 1 (exposure) is passed to ActivityTracker as 1; any other type, including click
            // 2, is passed as 0.
            ActivityTracker.instance()?.reportActivity(otypeId, activityId, if (type == 1) 1 else 0)
        }
    }

    /**
     * 点击埋点
     */
    private fun trackClick(activity: Activity?) {
        activity?.let { trackActivityEvent(it, 2) }
    }

    /**
     * 曝光埋点，同一活动只上报一次
     */
    private fun trackExposureOnce(activity: Activity?) {
        // markExposedOnce also records the id, so calling it is what uses up the single exposure.
        if (markExposedOnce(activity?.activityId)) {
            activity?.let { trackActivityEvent(it, 1) }
        }
    }

    override fun initListeners() {
        viewModel.refreshData(false)
    }

    override fun createStatusComponent(): StatusComponent =
        StatusComponent.forActivity(this).attachAfterLayout(viewBinding.tvTitle)
            .setContentBackground(R.color.common_FFF8F8F8)

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        // 活动列表的监听
        viewModel.activityList.observe(lifecycleOwner) { activityList ->
            if (!activityList.isNullOrEmpty()) {
                // Cells are cleared before appending, so each emission replaces the list instead
                // of extending it.
                viewBinding.rv.clearCells()
                val itemCells = buildItemList(activityList)
                viewBinding.rv.appendCells(itemCells)
                // The whole list arrives in one emission, so load-more is turned off.
                viewBinding.refreshLayout.setHasMoreData(false)
            } else {
                // 清除状态，显示空状态
                viewBinding.rv.clearCells()
                // A null or empty list shows the empty status and stops any running load-more.
                viewModel.statusHolder.showEmpty().withIconResId(R.drawable.bbase_ic_empty)
                    .withMessage(resources.getString(R.string.personal_no_more_events)).submit()
                viewBinding.refreshLayout.stopLoadMore()
            }
        }
        // 消息数据的监听
        viewModel.errorMessage.observe(lifecycleOwner) { msg ->
            msg?.let { ToastUtil.show(it) }
            // Errors also stop load-more, so the footer does not stay in its loading state.
            viewBinding.refreshLayout.stopLoadMore()
        }
    }

    private fun buildItem(item: Activity) = RecyclerCell<Activity>().apply {
        setType(ActivityCenterItemComp::class.java)
        data = item
        setActionListener(object : ActivityCenterItemComp.ActionListener {
            override fun onItemClick(activity: Activity?) {
                // 点击防抖
                val currentTime = System.currentTimeMillis()
                // Example: the last accepted click was at 10000 ms. A tap at 10400 gives 400,
                // which is not above 500, so it is ignored and lastClickTime is left unchanged. A
                // tap at 10600 passes and becomes the new reference.
                if (currentTime - lastClickTime > clickIntervalMs) {
                    lastClickTime = currentTime
                    // 点击埋点
                    trackClick(activity)
                    // 源节点上报
                    reportClickNode(activity)
                    // Routing still runs, with a null action, when activity is null.
                    SchemeRouter.route(activity?.action)
                }
            }

            override fun onItemSelected(activity: Activity?) {
                // 去重后的曝光埋点
                trackExposureOnce(activity)
            }
        })
    }

    override fun loadFragment() {
        // With no item animator, clearing and re-appending cells on each emission is not animated.
        viewBinding.rv.itemAnimator = null
    }

    /**
     * 数据源
     */
    private fun buildItemList(list: List<Activity>): List<RecyclerCell<*>> {
        val itemCells = mutableListOf<RecyclerCell<*>>()
        val size = list.size
        for (index in 0 until size) {
            val item = list[index]
            // The zero-based index is written onto the Activity itself; for example, the third
            // item gets "2", which reportClickNode later sends as columnPos.
            item.columnPosition = index.toString()
            val item1 = buildItem(item)
            itemCells.add(item1)
        }
        return itemCells
    }

    /**
     * 上报点击节点
     */

    private fun reportClickNode(activity: Activity?) {
        // The page's incoming route node is used only so that its origin can be carried over.
        var sourceNode = viewModel.getRouteIntent()?.toSourceNode()
        activity?.let {
            sourceNode = com.dz.business.track.trace.SourceNode().apply {
                // Falls back to "grzx" when the page was opened without a source node.
                this.origin = sourceNode?.origin ?: "grzx"
                this.channelId = "activity_center"
                this.channelName = "活动中心页"
                this.columnId = it.activityId.orEmpty()
                this.columnName = it.title.orEmpty()
                this.columnPos = it.columnPosition.orEmpty()
                this.contentType = SchemeRouter.getActionFromDeepLink(it.action.orEmpty()).orEmpty()
            }
            // sourceNode was just given a new instance, so it is non-null here; nothing is
            // reported when activity is null.
            sourceNode?.let { SourceNodeTracker.report(it) }
        }
    }

    override fun initView() {
        viewBinding.refreshLayout.setWhenDataNotFullShowFooter(true)
        // Pull-to-refresh passes true, while the initial load in initListeners passes false.
        viewBinding.refreshLayout.setDzRefreshListener { refreshLayout ->
            viewModel.refreshData(true)
        }
    }

    // --- 曝光去重 ---
    private fun markExposedOnce(mineActivityId: String?): Boolean {
        // Returns true and adds the id the first time it is seen, and false afterwards; the size
        // check only short-circuits the empty set.
        return if (clickedActivityIds.size > 0 && clickedActivityIds.contains(mineActivityId)) {
            false
        } else {
            clickedActivityIds.add(mineActivityId)
            true
        }
    }
}
