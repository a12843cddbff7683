/*
 * Shows the panel offered to users without VIP status. Its subtitle comes from AppPrefs.vipTips
 * and is set in initView, then set again on each user info event once registerLifecycle runs. A
 * click on the whole component reports a tracking node and then opens the VIP recharge page.
 * Recycler cell, view and position lookups are handed to RecyclerCellHelper with this view.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner

import exposure.RecyclerCellHelper

import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.databinding.PersonalFragmentVipNotBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import store.AppStore
import app.prefs.AppPrefs
import tracker.SourceNodeTracker

class PersonalVipNotComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalFragmentVipNotBinding, Int>(context, attrs, defStyleAttr) {

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.registerLifecycle(lifecycleOwner, lifecycleTag)
        // Refresh the subtitle whenever the user info changes
        AppStore.get().userInfoEvent().observe(lifecycleOwner) {
            mViewBinding.tvUnvipSubtitle.text = AppPrefs.vipTips
        }
    }

    override fun initView() {
        // Only this path falls back to the built-in text when vipTips is empty; the observer in
        // registerLifecycle assigns the stored value as is.
        mViewBinding.tvUnvipSubtitle.text = AppPrefs.vipTips.ifEmpty { "海量书籍免费看" }
    }

    override fun initListener() {
        // Tracking is reported first; the VIP route then gets sourceType 4 inside apply, before
        // start() is called.
        setClickListener(this) {
            SourceNodeTracker.report(SourceNode().apply {
                origin = "grzx"
                contentType = "open_vip"
            })
            RechargeMR.get().openVip().apply {
                sourceType = 4
            }.start()
        }
    }

    override fun initData() {}

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
