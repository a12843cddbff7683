/*
 * Shows the user's avatar, nickname and VIP subtitle on the recharge page and styles them by VIP
 * status. onBindData loads the avatar with a default drawable, turns a null nickname or subtitle
 * into empty text, and then calls setViewColor so the tag image, tag visibility and text colors
 * follow vipStatus. setVipRuleData stores a RuleBean separately from the bound bean.
 */
package com.dz.business.recharge.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadImage

/**
 * 充值-vip信息组件
 */
class RechargeVipUserInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipUserInfoCompBinding, RechargeVipBean>(context, attrs, defStyleAttr) {

    private var vipRule: RuleBean? = null

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Status 1 shows the active tag image with its own text colors, and 0 hides the tag. Any other
     * value, null included, shows the tag with the default image and the same text colors as 0.
     */
    private fun setViewColor(vipStatus: Int?) {
        when (vipStatus) {
            1 -> {   //开通或续费
                mViewBinding.imgVipTag.visibility = VISIBLE
                mViewBinding.imgVipTag.setImageResource(R.drawable.recharge_vip_info_tag_ic)
                mViewBinding.tvUserId.setTextColor(getColorCompat(R.color.common_FF8F2D05))
                mViewBinding.tvVipState.setTextColor(getColorCompat(R.color.common_80_8F2D05))
            }

            0 -> {  //未开通
                mViewBinding.imgVipTag.visibility = GONE
                mViewBinding.imgVipTag.setImageResource(R.drawable.recharge_vip_info_tag_ic_default)
                mViewBinding.tvUserId.setTextColor(getColorCompat(R.color.common_FFFFFF_FFFFFF))
                mViewBinding.tvVipState.setTextColor(getColorCompat(R.color.common_60_FFFFFF_in))
            }

            else -> {
                mViewBinding.imgVipTag.visibility = VISIBLE
                mViewBinding.imgVipTag.setImageResource(R.drawable.recharge_vip_info_tag_ic_default)
                mViewBinding.tvUserId.setTextColor(getColorCompat(R.color.common_FFFFFF_FFFFFF))
                mViewBinding.tvVipState.setTextColor(getColorCompat(R.color.common_60_FFFFFF_in))
            }
        }
    }

    override fun onBindData(data: RechargeVipBean?) {
        super.onBindData(data)
        // A null bean leaves the previous avatar, text and colors in place.
        data?.apply {
            mViewBinding.imgUserIcon.loadImage(avatar, R.drawable.bbase_ic_default_avatar)
            // Null fields become empty text, so a reused view never keeps an earlier user's name
            // or subtitle.
            mViewBinding.tvUserId.text = nickName ?: ""
            mViewBinding.tvVipState.text = subtitle ?: ""
            setViewColor(vipStatus)
        }
    }

    fun setVipRuleData(rule: RuleBean) {
        // Each call replaces any rule stored before.
        vipRule = rule
    }

}
