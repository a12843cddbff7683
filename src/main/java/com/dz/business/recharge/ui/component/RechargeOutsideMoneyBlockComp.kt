/*
 * Shows one recharge amount tile with its amount, unit, gift text, an optional corner badge and a
 * selected state, and reports taps with the tile's position to a MoneyActionListener.
 */
package com.dz.business.recharge.ui.component

import action.ActionListenerHolder
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.databinding.RechargeOutsideMoneyBlockCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads

/**
 *
 * 充值面板 充值金额块
 */
class RechargeOutsideMoneyBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeOutsideMoneyBlockCompBinding, RechargeMoneyBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<MoneyActionListener> {

    override var mActionListener: MoneyActionListener? = null

    override fun initListener() {
        setClickListener(this) {
            mData?.run {
                // Skipped when no bean is bound or no listener is attached.
                mActionListener?.onMoneyClick(getRecyclerViewItemPosition(), this)
            }
        }
    }


    override fun bindData(data: RechargeMoneyBean?) {
        super.bindData(data)
        // A null bean leaves the views showing whatever was bound before.
        data ?: return
        mViewBinding.tvMoney.text = data.moneyText
        mViewBinding.tvMoneyUnit.text = data.moneyUnit
        // The tile shows desc when gearLx is 1 or middleDesc is empty. For example, gearLx 2 with
        // a non-empty middleDesc shows middleDesc.
        if (data.gearLx == 1 || TextUtils.isEmpty(data.middleDesc)) {
            mViewBinding.tvMoneyGift.text = data.desc
        } else {
            mViewBinding.tvMoneyGift.text = data.middleDesc
        }
        // The badge is set to GONE when cornerMark is null or empty, so it takes no space.
        if (!TextUtils.isEmpty(data.cornerMark)) {
            mViewBinding.tvCorner.visibility = VISIBLE
            mViewBinding.tvCorner.text = data.cornerMark
        } else {
            mViewBinding.tvCorner.visibility = GONE
        }
        // Selection is shown only through the root view's selected state.
        mViewBinding.clRoot.isSelected = data.isSelected
        setViewColor(data.isSupportSelectedPay)
    }

    private fun setViewColor(supportSelectedPay: Boolean) {
    }

    override fun initData() {
    }

    override fun initViews() {
    }
}
