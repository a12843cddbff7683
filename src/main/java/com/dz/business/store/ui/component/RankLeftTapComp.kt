/*
 * Renders one tab of a rank list's left column and styles it as selected when isDefault is 1.
 * Clicking an unselected tab rewrites isDefault on every cell of the host RecyclerView so only
 * this tab's index is 1, refreshes the list and notifies TabActionListener. The position field,
 * set in onDataChanged, links this view to its cell index and also decides whether the tab gets
 * rounded corners.
 */
package com.dz.business.store.ui.component

import com.dz.foundation.ui.widget.setShapeBackground
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.databinding.StoreRankLeftTabCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder
import track.trackClick
import app.util.DensityUtils

/**
 * 排行榜左侧tab组件
 * */
class RankLeftTapComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreRankLeftTabCompBinding, RankSubChannelVo>(
    context,
    attrs,
    defStyle
), ActionListenerHolder<RankLeftTapComp.TabActionListener> {

    override var mActionListener: TabActionListener? = null
    /**
     * This is the adapter position last passed to onDataChanged. The click handler compares it
     * with indices of allCells, so it must follow the same cell order.
     */
    private var position = 0

    override fun initData() {
    }

    override fun initListener() {
        setClickListener(this) {
            // Clicking the tab that is already selected does nothing: no refresh, no listener call
            // and no tracking.
            if (mData?.isDefault == 1) {
                return@setClickListener
            }
            //更新所有tab的选中状态
            getRecyclerView()?.allCells?.forEachIndexed { index, e ->
                (e.data as RankSubChannelVo).isDefault = if (position == index) 1 else 0
            }
            // The loop above casts every cell's data to RankSubChannelVo, so any cell holding
            // other data throws. For position 2 of five cells, the flags become 0,0,1,0,0. The
            // refresh lets each row restyle from those flags.
            getRecyclerView()?.notifyDataChanged()
            // The listener is called only after the flags and list are updated, so it sees the new
            // selection state.
            mActionListener?.onTabSelected(mData!!)
            //切换埋点
            it.trackTabExpoClick("切换榜单")
        }
    }

    override fun initViews() {
    }

    /**
     * position is stored before the null check, so it updates even when vo is null.
     */
    override fun onDataChanged(vo: RankSubChannelVo?, position: Int) {
        super.onDataChanged(vo, position)
        this.position = position
        vo?.let {
            mViewBinding.tvTabName.text = vo.title
            //选中与未选中状态处理
            val bgColor: Int
            mViewBinding.tvTabName.apply {
                // An isDefault of 1 gives bold text, the accent color and the card background. Any
                // other value gives normal text, a faded color and a grey background.
                when (vo.isDefault) {
                    1 -> {
                        paint.isFakeBoldText = true
                        setTextColor(ContextCompat.getColor(context, R.color.common_FF7238))
                        bgColor = ContextCompat.getColor(context, R.color.common_card_FFFFFFFF)
                    }

                    else -> {
                        paint.isFakeBoldText = false
                        setTextColor(ContextCompat.getColor(context, R.color.common_60_000000))
                        bgColor = ContextCompat.getColor(context, R.color.common_FFF8F8F8)
                    }
                }
            }
            // Only the tab at position 0 gets a 12dp corner radius. All later tabs use the shape
            // without a radius.
            if (position == 0) {
                setShapeBackground(solidColor = bgColor, radius = DensityUtils.dpToPx(12F))
            } else {
                setShapeBackground(solidColor = bgColor)
            }

        }

    }

    interface TabActionListener : ActionListener {
        fun onTabSelected(vo: RankSubChannelVo)
    }

    /**
     * 埋点
     */
    private fun View.trackTabExpoClick(eventValue: String) {
        // elementId carries the label passed in. The channel and rank fields come from mData at
        // click time.
        this.trackClick(
            elementId = eventValue,
            channelId = mData?.channelId,
            channelName = mData?.channelName,
            columnId = mData?.rankId,
            columnName = mData?.title
        )
    }

}
