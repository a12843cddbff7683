/*
 * Binds one payment-method row, with its name, icon, selection tick and opacity, and reports taps
 * with the row's position to a PayWayActionListener.
 */
package com.dz.business.recharge.ui.component

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadImage
import kotlin.jvm.JvmOverloads

/**
 * 支付类型选择
 */
class RechargePayWayBlockComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargePayWayBlockCompBinding, RechargePayWayBean>(
    context, attrs, defStyleAttr
),
    ActionListenerHolder<RechargePayWayBlockComp.PayWayActionListener> {
    /**
     * Set by the owner; while it is null, taps are ignored.
     */
    override var mActionListener: PayWayActionListener? = null

    override fun initListener() {
        setClickListener(this) {
            mData?.run {
                mActionListener?.onPayWayClick(
                    getRecyclerViewItemPosition(), this
                )
            }
        }
    }

    override fun bindData(data: RechargePayWayBean?) {
        super.bindData(data)
        // A null bean leaves the row unchanged.
        if (data != null) {
            mViewBinding.tvPayWayName.text = data.title
            mViewBinding.imgPaySelectTag.isSelected = data.isSelected
            mViewBinding.imgIcon.loadImage(data.icon)
            // When isSupportSelectedMoney is false, the whole row is dimmed to 30% opacity. The
            // row still accepts taps, because the click handler does not check this flag.
            if (data.isSupportSelectedMoney) {
                mViewBinding.rlRoot.alpha = 1.0f
            } else {
                mViewBinding.rlRoot.alpha = 0.3f
            }
        }
    }

    override fun initData() {
    }

    /**
     * Callback for a tapped payment row, receiving the row's list position and its bound bean.
     */
    interface PayWayActionListener : ActionListener {
        fun onPayWayClick(position: Int, payWayBean: RechargePayWayBean)
    }

    override fun initViews() {
    }
}
