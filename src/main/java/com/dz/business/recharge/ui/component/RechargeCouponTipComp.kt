/*
 * Shows a tip line under a coupon list, with the message and padding chosen by the bound Int. A
 * positive value gives the end-of-list message with 20dp padding on every side. A value of -1
 * gives the no-usable-coupons message with 64dp top padding only. Any other value, 0 or other
 * negatives, gives the no-unusable-coupons message with the same top padding.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.recharge.databinding.RechargeCouponTipCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DensityUtils

class RechargeCouponTipComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<RechargeCouponTipCompBinding, Int>(context, attrs, defStyleAttr) {
    override fun initData() {
    }

    override fun initViews() {
    }

    override fun initListener() {
    }

    override fun onBindData(bean: Int?) {
        super.onBindData(bean)
        // Null leaves the previous text and padding untouched.
        bean ?: return
        if (bean > 0) {
            mViewBinding.tvCouponTip.text = "～没有更多优惠券啦～"
            // The dp value is converted to pixels and truncated by toInt, so density 2.75 gives
            // 55px.
            val padding = DensityUtils.dpToPx(20f).toInt()
            mViewBinding.tvCouponTip.setPadding(padding, padding, padding, padding)
        } else if (bean == -1) {
            mViewBinding.tvCouponTip.text = "～抱歉，您暂无可用优惠券～"
            val padding = DensityUtils.dpToPx(64f).toInt()
            mViewBinding.tvCouponTip.setPadding(0, padding, 0, 0)
        } else {
            mViewBinding.tvCouponTip.text = "～抱歉，您暂无不可用优惠券～"
            val padding = DensityUtils.dpToPx(64f).toInt()
            mViewBinding.tvCouponTip.setPadding(0, padding, 0, 0)
        }
    }
}
