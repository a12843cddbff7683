/*
 * Shows one batch-purchase option that can be picked: chapter count, amount text, selected state
 * and an optional corner badge. A click hands the bound gear to the GearSelectListener supplied
 * through ActionListenerHolder, and the parent panel does the actual selection.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.databinding.ReaderBatchOrderGearItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListenerHolder
import app.recharge.GearSelectListener

class BatchOrderGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderGearItemCompBinding, BatchOrderGear>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<GearSelectListener> {
    override var mActionListener: GearSelectListener? = null

    override fun initViews() {}

    override fun initListener() {
        // The whole item is the click target. Nothing is sent before data is bound or while no
        // listener is set.
        clickDebounce {
            mData?.let {
                mActionListener?.selectGear(it)
            }
        }
    }

    override fun initData() {}

    override fun onBindData(data: BatchOrderGear?) {
        super.onBindData(data)
        data?.let {
            setViewData(it)
        }
    }

    private fun setViewData(data: BatchOrderGear) {
        mViewBinding.tvChapterNum.text = data.batchNum.toString()
        mViewBinding.tvAmount.text = data.amountText
        // Selection is shown only through the root view's selected state.
        mViewBinding.clRoot.isSelected = data.isSelected

        // A null or empty mark hides the badge; any other text shows it.
        if (data.cornerMark.isNullOrEmpty()) {
            mViewBinding.tvCorner.visibility = GONE
        } else {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.cornerMark
        }

    }
}
