/*
 * Shows a rank's description as the title and, depending on showDateType, a day/month switch.
 * Switch changes go to the holder's TopActionListener and are then reported as a click event built
 * from the bound data's channel and rank fields. bindData chooses whether the switch is shown and
 * which status it starts on. initListener must run for the switch to report changes at all.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.databinding.StoreRankBookTopCompBinding
import com.dz.business.store.view.DayOrMonthView
import com.dz.business.track.utis.ElementClickUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder
import track.trackClick

class RankBookTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreRankBookTopCompBinding, RankSubChannelVo>(
    context,
    attrs,
    defStyle
), ActionListenerHolder<RankBookTopComp.TopActionListener> {

    override var mActionListener: TopActionListener? = null

    override fun initData() {
    }

    override fun initListener() {
        // The listener is attached once here, not in bindData, so rebinding new data keeps the
        // same callback, and later events read whatever mData holds then.
        mViewBinding.dayMonthView.statusListener = object : DayOrMonthView.StatusListener {
            override fun onStatusChanged(status: Int) {
                mActionListener?.onStatusChanged(status)
                // The listener is called before tracking. Status 0 sends the first label and any
                // other status sends the second, so status 1 reports "月榜".
                mViewBinding.dayMonthView.trackTabExpoClick(
                    if (status == 0) "日榜" else "月榜",
                    "切换日月榜"
                )
            }
        }
    }

    override fun initViews() {
    }

    override fun bindData(vo: RankSubChannelVo?) {
        super.bindData(vo)
        // A null vo returns without touching the title or the switch, so the views keep what the
        // previous bind set.
        vo?.let {
            mViewBinding.tvTitle.text = vo.desc
            // showDateType 1 shows the switch starting at status 0, and 2 shows it starting at
            // status 1. Any other value, such as 0 or 3, hides it.
            if (vo.showDateType == 1) {
                mViewBinding.dayMonthView.visibility = VISIBLE
                mViewBinding.dayMonthView.setInitStatus(0)
            } else if (vo.showDateType == 2) {
                mViewBinding.dayMonthView.visibility = VISIBLE
                mViewBinding.dayMonthView.setInitStatus(1)
            } else {
                mViewBinding.dayMonthView.visibility = GONE
            }
        }

    }

    /**
     * 埋点
     */
    private fun DayOrMonthView.trackTabExpoClick(content: String, eventValue: String) {
        // Every field is read null-safely from mData, so events sent before any data is bound
        // carry nulls instead of failing.
        this.trackClick(
            elementContent = content,
            elementId = eventValue,
            channelId = mData?.channelId,
            channelName = mData?.channelName,
            columnId = mData?.rankId,
            columnName = mData?.title
        )
        // The same view is also reported through ElementClickUtils, so one switch change produces
        // two tracking calls.
        ElementClickUtils.trackElementClick(this)
    }

    /**
     * Implemented by the owner of this component, which receives the raw status int exactly as the
     * day/month view reports it.
     */
    interface TopActionListener : ActionListener {
        fun onStatusChanged(status: Int)
    }
}
