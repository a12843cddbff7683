/*
 * Renders one VIP recharge amount tile inside a recycler list and reports taps to a
 * MoneyActionListener. createRecyclerLayoutParams gives every tile a fixed 104dp by 130dp size.
 * onBindData fills the title, amount, unit and description, toggles the corner and bottom labels,
 * and mirrors the bean's isSelected flag onto the root and the bottom label. A tap sends the
 * current recycler position and the bound bean to the listener, so mActionListener must be
 * assigned for taps to reach anyone.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils
import app.util.StringChecks
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import action.ActionListenerHolder
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 开通/续费VIP充值金额模块
 */
class RechargeVipMoneyBlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipMoneyBlockCompBinding, RechargeMoneyBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MoneyActionListener> {

    /**
     * The owner sets this through ActionListenerHolder. While it is null, taps are dropped
     * silently.
     */
    override var mActionListener: MoneyActionListener? = null

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initListener() {
        setClickListener(this) {
           // Nothing is sent when mData is null, so a tile tapped before any bind reports no
           // position.
           mData?.let { mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), it) }
        }
    }

    override fun createRecyclerLayoutParams(
        recyclerView: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams {
        // The size is fixed in dp and converted to pixels here, regardless of recyclerView and
        // itemView.
        return RecyclerView.LayoutParams(
            DensityUtils.dpToPxInt(104),
            DensityUtils.dpToPxInt(130)
        )
    }

    override fun onBindData(data: RechargeMoneyBean?) {
        super.onBindData(data)
        // A null bean leaves every view unchanged.
        data?.apply {
            mViewBinding.tvTitle.text = topDesc
            mViewBinding.tvMoney.text = moneyText
            mViewBinding.tvMoneyUnit.text = moneyUnit
            mViewBinding.tvMoneyDes.text = desc
            if (!StringChecks.isEmpty(cornerMark)) {
                mViewBinding.tvCorner.visibility = View.VISIBLE
                mViewBinding.tvCorner.text = cornerMark
            } else {
                mViewBinding.tvCorner.visibility = View.GONE
            }
            // Unlike the shared delegate, there is no gearLx check here, so a non-empty bottomDesc
            // is shown.
            if (!StringChecks.isEmpty(bottomDesc)) {
                mViewBinding.tvBottomDesc.visibility = View.VISIBLE
                mViewBinding.tvBottomDesc.text = bottomDesc
                // The margin is 0.7dp when unselected and 1.7dp when selected, applied left, right
                // and bottom, with top at 0.
                var margin: Int = DensityUtils.dpToPx(0.7f).toInt()
                if (isSelected) {
                    margin = DensityUtils.dpToPx(1.7f).toInt()
                }
                (mViewBinding.tvBottomDesc.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                    margin, 0, margin, margin
                )
            } else {
                mViewBinding.tvBottomDesc.visibility = View.GONE
            }
            // This is applied even when the bottom label is hidden, so its state already matches
            // the bean if a later bind shows it.
            mViewBinding.tvBottomDesc.isSelected = isSelected
            mViewBinding.clRoot.isSelected = isSelected
            setBottomDescColor(isSupportSelectedPay, isSelected)
        }
    }

    /**
     * Sets the bottom label's text color from one of two color resources, picked by isSelected.
     */
    fun setBottomDescColor(isSupportSelectedPay: Boolean, isSelected: Boolean) {
        if (isSelected) {
            mViewBinding.tvBottomDesc.setTextColor(getColorCompat(R.color.common_FFFFFF_FFFFFF))
        } else {
            mViewBinding.tvBottomDesc.setTextColor(getColorCompat(R.color.common_90_FF7238))
        }
    }
}
