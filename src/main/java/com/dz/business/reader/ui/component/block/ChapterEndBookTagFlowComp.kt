/*
 * Shows a list of strings as a flow of tag views, one ChapterEndBookTagComp per string, and hides
 * itself when the list is null or empty; its recycler cell, view and position are all looked up
 * through RecyclerCellHelper.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import exposure.RecyclerCellHelper
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import exposure.RecyclerCell
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ChapterEndBookTagFlowComp @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : UIConstraintComponent<BbaseTagFlowLayoutCompBinding, List<String>>(context, attributeSet) {
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    fun initObservers() {
    }

    override fun bindData(tags: List<String>?) {
        super.bindData(tags)
        // A null or empty list only sets GONE, so tags added by an earlier bind stay in the
        // layout.
        if (tags.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        // Clearing first stops tags from an earlier bind from piling up when the component is
        // bound again.
        mViewBinding.flowLayout.removeAllViews()
        tags.forEach {
            val tag = ChapterEndBookTagComp(context)
            tag.bindData(it)
            mViewBinding.flowLayout.addView(tag)
        }
        // Undoes a GONE left by an earlier empty bind.
        visibility = VISIBLE
    }
}
