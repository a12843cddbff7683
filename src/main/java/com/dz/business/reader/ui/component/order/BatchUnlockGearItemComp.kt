/*
 * Shows one selectable gear tile: binding fills the price, the struck-through original price, the
 * unlock count and the selected state, and a click forwards the bound gear to the listener. The
 * tile never changes its own selection; clRoot only mirrors gear.isSelected, so moving the
 * highlight needs a rebind.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.databinding.ReaderBatchUnlockGearItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

class BatchUnlockGearItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<ReaderBatchUnlockGearItemCompBinding, BatchUnlockGear>(
    context,
    attrs,
    defStyle
), ActionListenerHolder<BatchUnlockGearItemComp.GearClickListener> {

    override var mActionListener: GearClickListener? = null

    override fun initListener() {
        // The whole tile is the click target; the click is dropped when no gear is bound or no
        // listener is set.
        setClickListener(this) {
            mData?.let { gear ->
                mActionListener?.onGearClick(gear)
            }
        }
    }

    override fun initData() {}

    override fun onBindData(gear: BatchUnlockGear?) {
        super.onBindData(gear)
        // A null gear leaves the views showing the previous gear.
        gear?.let { setViewData(it) }
    }

    override fun initView() {}

    private fun setViewData(gear: BatchUnlockGear) {
        mViewBinding.tvMoney.text = gear.price
        mViewBinding.tvOriginPriceValue.text = gear.srcPriceText
        // OR-ing adds the strike-through and keeps the other paint flags, so repeated binds do no
        // harm.
        mViewBinding.tvOriginPriceValue.paintFlags =
            mViewBinding.tvOriginPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mViewBinding.clRoot.isSelected = gear.isSelected
        mViewBinding.tvChapterNum.text = gear.unlockNum.toString()
    }

    interface GearClickListener : ActionListener {
        fun onGearClick(gear: BatchUnlockGear)
    }
}
