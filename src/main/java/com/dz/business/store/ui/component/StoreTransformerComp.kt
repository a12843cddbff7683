/*
 * Builds a horizontal row of icon entries from a TransformerBean, with one IconTextComp per list
 * item and weighted empty spacers between them. Each entry's click clears its red dot, may post a
 * HideRedDotEvent, records the source node, routes the item's action and sends a click event. The
 * same red-dot check also runs once at the end of each bind.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dz.business.base.store.intent.HideRedDotEvent
import com.dz.business.store.databinding.StoreTransfoCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import store.TransformerBean
import reddot.RedDotService
import track.trackClick
import tracker.SourceNodeTracker

/**
 * <p>图标入口组件</p>
 *
 */
class StoreTransformerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreTransfoCompBinding, TransformerBean>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initViews() {
    }

    override fun bindData(bean: TransformerBean?) {
        super.bindData(bean)
        // A null bean or empty list returns before llContent is cleared, so entries from a
        // previous bind stay on screen.
        if (null == bean || bean.list.isEmpty()) {
            return
        }
        val size = bean.list.size
        // Clearing first keeps repeated binds from stacking duplicate entries and spacers.
        mViewBinding.llContent.removeAllViews()
        bean.list.forEachIndexed { index, item ->
            val view = IconTextComp(context).apply {
                //设置item布局参数
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                bindData(item)
                setClickListener(this) {
                    clearRedDot()
                    // Only an entry whose sourceNode channelPos is the string "0" can post the
                    // event. It does so only when no item in the bound list has isHasRedDot equal
                    // to 1.
                    if (item.sourceNode?.channelPos == "0") { //首个入口且所有入口均无红点时隐藏红点
                        if (bean.list.find { it.isHasRedDot == 1 } == null) {
                            RedDotService.getService().observeHideRedDot()
                                .post(HideRedDotEvent(true))
                        }
                    }
                    //记录来源节点
                    item.sourceNode?.let { node -> SourceNodeTracker.record(node) }
                    // The source node is recorded before routing, so the routed screen can read
                    // it.
                    SchemeRouter.route(item.action)
                    //点击埋点
                    it.trackClick(
                        channelId = item.sourceNode?.channelId,
                        channelName = item.sourceNode?.channelName,
                        columnId = item.sourceNode?.columnId,
                        columnName = item.sourceNode?.columnName,
                    )
                }
            }
            mViewBinding.llContent.addView(view)
            //添加间隔
            if (index < size - 1) {
                //添加间隔
                View(context).let {
                    // Width 0 with weight 1 lets the spacers share the leftover width equally. For
                    // three items the row is item, spacer, item, spacer, item.
                    it.layoutParams = LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                    )
                    mViewBinding.llContent.addView(it)
                }
            }
        }

        // first() cannot throw here because the empty-list case returned earlier. This repeats the
        // click-time red-dot check once at bind time.
        if (bean.list.first().sourceNode?.channelPos == "0") { //首个入口且所有入口均无红点时隐藏红点
            if (bean.list.find { it.isHasRedDot == 1 } == null) {
                RedDotService.getService().observeHideRedDot()
                    .post(HideRedDotEvent(true))
            }
        }
    }
}
