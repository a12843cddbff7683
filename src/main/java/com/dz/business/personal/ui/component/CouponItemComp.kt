/*
 * Renders one coupon row. onBindData copies the text fields from a CouponVo, then styles the
 * amount block, description badge, stamp and use button by the coupon's type. Unused coupons (type
 * 1) get highlighted colours and a use button that builds a source node and starts a recharge or
 * VIP-purchase flow carrying the coupon id. Used (2) and expired (3) coupons share grey styling
 * and differ only in the stamp image. Nothing is set up outside binding, so the row's whole look
 * comes from the last onBindData call.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import app.util.DensityUtils
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.databinding.PersonalCouponItemBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import tracker.SourceNodeTracker
import com.dz.business.personal.R

/**
 *
 * DESC：优惠券
 */
class CouponItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalCouponItemBinding, CouponVo>(
    context, attrs, defStyleAttr
) {

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun onBindData(value: CouponVo?) {
        super.onBindData(value)
        // A null value skips all updates, so the views keep whatever they showed before.
        value?.apply {
            mViewBinding.apply {
                tvTitle.text = title
                // The description is shown whenever des is non-null, even if it is empty; the hide
                // branch is wrapped in a lambda and invoked so it can sit after the elvis
                // operator.
                des?.let {
                    tvDesc.text = it
                    tvDesc.visibility = View.VISIBLE
                } ?: { tvDesc.visibility = View.GONE }.invoke()
                tvExpireDate.text = expireTime
                tvPrice.text = couponPrice
                tvUnit.text = couponUnit
                tvLimitPrice.text = limitPrice

                // A type other than 1, 2 or 3 matches no branch, so colours, stamp and use-button
                // visibility stay as the previous bind of this view left them.
                when (type) {
                    //未使用
                    1 -> {
                        vAmountBg.applyTo(
                            color = getColorCompat(R.color.common_FFFFF3EA),
                            radius = DensityUtils.dpToPx(4f),
                        )
                        tvPrice.setTextColor(getColorCompat(R.color.common_only_FFE55749))
                        tvUnit.setTextColor(getColorCompat(R.color.common_only_FFE55749))
                        tvLimitPrice.setTextColor(getColorCompat(R.color.common_only_FFE55749))
                        tvDesc.setTextColor(getColorCompat(R.color.common_FFE55749_FF8A8A8A))
                        tvDesc.applyTo(
                            borderColor = getColorCompat(R.color.common_FFE55749_FF8A8A8A),
                            borderWidth = DensityUtils.dpToPx(0.5f),
                            radius = DensityUtils.dpToPx(2f),
                        )
                        ivStamp.visibility = View.GONE
                        tvUse.visibility = View.VISIBLE
                        // The listener is only registered for type 1; when the view is later bound
                        // to type 2 or 3, tvUse is hidden rather than cleared. The lambda reads
                        // jumpPosition and cId from the coupon bound in this call.
                        setClickListener(tvUse) {
                            val sourceNode = SourceNode()
                            sourceNode.origin = "grzx"
                            sourceNode.channelId = "coupon"
                            sourceNode.channelName = "个人中心优惠券点击使用"
                            // jumpPosition 0 opens recharge and 1 opens VIP purchase; any other
                            // value builds the source node but starts nothing.
                            when (jumpPosition) {
                                //去充值
                                0 -> {
                                    sourceNode.contentType = "recharge"
                                    // The source node is registered with the tracker before
                                    // start() is called on the recharge request.
                                    SourceNodeTracker.setSourceNode(sourceNode)
                                    RechargeMR.get().recharge().apply {
                                        // sourceType and couponId are set on the request before
                                        // start(), so the flow starts with both in place.
                                        sourceType = 2
                                        couponId = cId
                                        start()
                                    }
                                }
                                //开通会员
                                1 -> {
                                    sourceNode.contentType = "open_vip"
                                    RechargeMR.get().openVip().apply {
                                        sourceType = 4
                                        couponId = cId
                                        start()
                                    }
                                }
                            }
                        }
                    }
                    //已使用
                    2 -> {
                        vAmountBg.applyTo(
                            color = getColorCompat(R.color.common_FFD0D0D0_FF555555),
                            radius = DensityUtils.dpToPx(4f),
                        )
                        tvPrice.setTextColor(getColorCompat(R.color.common_FFFFFFFF_FFD0D0D0))
                        tvUnit.setTextColor(getColorCompat(R.color.common_FFFFFFFF_FFD0D0D0))
                        tvLimitPrice.setTextColor(getColorCompat(R.color.common_FFFFFFFF_FFD0D0D0))
                        tvDesc.setTextColor(getColorCompat(R.color.common_FF9C9C9C))
                        tvDesc.applyTo(
                            borderColor = getColorCompat(R.color.common_FF9C9C9C),
                            borderWidth = DensityUtils.dpToPx(0.5f),
                            radius = DensityUtils.dpToPx(2f),
                        )
                        // Used coupons show the used stamp and hide the use button.
                        ivStamp.setImageResource(R.drawable.personal_coupon_ic_stamp_used)
                        ivStamp.visibility = View.VISIBLE
                        tvUse.visibility = View.GONE
                    }
                    //已过期
                    3 -> {
                        vAmountBg.applyTo(
                            color = getColorCompat(R.color.common_FFD0D0D0_FF555555),
                            radius = DensityUtils.dpToPx(4f),
                        )
                        tvPrice.setTextColor(getColorCompat(R.color.common_FFFFFFFF_FFD0D0D0))
                        tvUnit.setTextColor(getColorCompat(R.color.common_FFFFFFFF_FFD0D0D0))
                        tvLimitPrice.setTextColor(getColorCompat(R.color.common_FFFFFFFF_FFD0D0D0))
                        tvDesc.setTextColor(getColorCompat(R.color.common_FF9C9C9C))
                        tvDesc.applyTo(
                            borderColor = getColorCompat(R.color.common_FF9C9C9C),
                            borderWidth = DensityUtils.dpToPx(0.5f),
                            radius = DensityUtils.dpToPx(2f),
                        )
                        // The styling matches type 2; only the stamp image differs.
                        ivStamp.setImageResource(R.drawable.personal_coupon_ic_stamp_expired)
                        ivStamp.visibility = View.VISIBLE
                        tvUse.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object
}
