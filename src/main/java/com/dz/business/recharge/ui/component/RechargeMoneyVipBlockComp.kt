/*
 * Renders one VIP recharge amount tile with a fixed 96dp height and reports taps to a
 * MoneyActionListener. Binding runs through the base component first, then through the
 * MoneyBlockDelegate overload that fills the shared money-block layout.
 */
package com.dz.business.recharge.ui.component

import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DisplayUtils
import kotlin.jvm.JvmOverloads

class RechargeMoneyVipBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeMoneyBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<MoneyActionListener>, MoneyBlockDelegate {

    override var mActionListener: MoneyActionListener? = null

    override fun initListener() {
        setClickListener(this) {
            mData?.run {
                // Sends the tile's adapter position and bound bean; nothing is sent when no bean
                // is bound or no listener is set.
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), this)
            }
        }
    }

    override fun bindData(data: RechargeMoneyBean?) {
        // The qualified super call picks the UIConstraintComponent version among the inherited
        // bindData implementations.
        super<UIConstraintComponent>.bindData(data)
        bindData(mViewBinding, data)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec, while height is always forced to exactly 96dp.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                DisplayUtils.dpToPx(context, 96),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun initData() {
    }

    override fun initViews() {
    }
}
