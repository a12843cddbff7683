package com.dz.platform.ad.base.ui.component

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.ViewDataBinding

import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * Ad component base that answers the recycler queries by searching from this view with
 * RecyclerCellHelper on every call, so results follow wherever the view is currently attached.
 */
abstract class BaseAdComp<VB : ViewDataBinding, M>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    UIConstraintComponent<VB, M>(context, attrs, defStyleAttr) {
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.findRecyclerView(this)
    }

    // Hook for subclasses; does nothing by default.
    open fun onBidResult(win: Boolean) {
    }

    /** The page's day or night colours (the ad view factory asks each style comp). */
    open fun applyTheme(isDarkTheme: Boolean) {
    }

    /** The slot holding this ad was shown or hidden (NormalFeedAdComp passes it on). */
    open fun onVisibilityChanged(visible: Boolean) {
    }
}
