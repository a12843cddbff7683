/*
 * Shows one recharge amount block in a list. Binding and selection colouring come from
 * MoneyBlockDelegate: onBindData hands the binding and bean to bindData, and setViewColor uses the
 * delegate's default body. A click reports the list position and bean to MoneyActionListener, and
 * nothing happens when mData or the listener is null. onMeasure fixes the block's height no matter
 * what the parent requests.
 */
package com.dz.business.recharge.ui.component

import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DisplayUtils

/**
 * 充值面额选用组件
 */
class RechargeMoneyBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<RechargeMoneyBlockCompBinding, RechargeMoneyBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MoneyActionListener>, MoneyBlockDelegate  {

    override fun initListener() {
        clickWithTrack {
            mData?.run {
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), this)
            }
        }
    }

    override fun onBindData(bean: RechargeMoneyBean?) {
        super.onBindData(bean)
        bindData(mViewBinding, bean)
    }

    override fun setViewColor(binding: RechargeMoneyBlockCompBinding, isSelect: Boolean) {
        // Explicitly calls MoneyBlockDelegate's default body, so any colouring change belongs
        // there.
        super<MoneyBlockDelegate>.setViewColor(binding, isSelect) //默认实现
    }

    /**
     * 组合布局适配逻辑
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keeps the parent's width spec but replaces the height with an exact 96dp. At density 2
        // that is 192px, so content taller than that is clipped by the fixed height.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(context, 96), MeasureSpec.EXACTLY)
        )
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    /**
     * Assigned by the list's host; while null, clicks are dropped.
     */
    override var mActionListener: MoneyActionListener? = null
}
