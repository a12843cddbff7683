/*
 * Shows the expired-VIP card, whose whole surface is one click target. A tap reports a source node
 * with origin grzx and contentType open_vip, then starts the open-VIP route with sourceType 4.
 * initData and initListeners are empty, and recycler-cell lookups delegate to RecyclerCellHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import exposure.RecyclerCellHelper
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipExpiredBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import tracker.SourceNodeTracker

class PersonalVipExpiredComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipExpiredBinding, Int>(
    context, attrs, defStyleAttr
) {
    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun initView() {
        // The listener is set on this component itself, so a tap anywhere on the card triggers it.
        setClickListener(this) {
            SourceNodeTracker.report(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "open_vip"
                }
            )
            // sourceType is assigned inside apply on the route object, so start sends it along.
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
