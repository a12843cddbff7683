/*
 * Gives ad components a base that finds their recycler cell, recycler view and item position
 * through RecyclerCellHelper, and adds an empty visibility hook that subclasses may override.
 */
package com.dz.business.base.ad.component

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

abstract class AdBaseComp<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VB, M>(context, attrs,defStyleAttr) {

    /**
     * Each lookup passes this view itself, and RecyclerCellHelper decides the result, which may be
     * null.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerCellHelper.getRecyclerCell(this)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.getRecyclerView(this)

    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    /**
     * The default does nothing.
     */
    open fun onVisibilityChanged(visible:Boolean){

    }

}
