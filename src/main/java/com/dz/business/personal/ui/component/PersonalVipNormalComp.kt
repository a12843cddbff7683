/*
 * Shows the active-VIP card with its expiry date, and opens the VIP purchase route when the card
 * is tapped, reporting a grzx/open_vip source node first. The date comes from AppPrefs.svipEndDate
 * in initListeners. registerLifecycle also reruns that method on each AppStore user-info event, so
 * the date follows the stored user data. Recycler-cell lookups delegate to RecyclerCellHelper.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import app.prefs.AppPrefs
import exposure.RecyclerCellHelper
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipNormalBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import store.AppStore
import tracker.SourceNodeTracker

class PersonalVipNormalComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipNormalBinding, Int>(
    context, attrs, defStyleAttr
) {
    override fun registerLifecycle(owner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(owner, lifecycleTag)
        // Only the user-info event is observed, because the expiry date is the only value this
        // card reads.
        AppStore.get().userInfoEvent().observe(owner) {
            initListeners()
        }
    }

    override fun initData() {

    }

    override fun initListeners() {
        val endDate = AppPrefs.svipEndDate
        // An empty end date leaves whatever text is already set, instead of blanking the field.
        if (endDate.isNotEmpty()) {
            mViewBinding.tvVipExpiresDate.text = endDate
        }
    }

    override fun initView() {
        // The whole card is the click target, and the report is sent before the route starts.
        setClickListener(this) {
            SourceNodeTracker.report(
                SourceNode().apply {
                    origin = "grzx"
                    contentType = "open_vip"
                }
            )
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
