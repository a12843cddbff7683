/*
 * Defines a style contract for a recharge amount block, plus a helper that fills the block's
 * binding from a RechargeMoneyBean. bindMoneyBlock sets the amount, description, corner badge and
 * bottom text, and applies the selection state to the root and the bottom text. It then hands off
 * to the implementation's setViewColor, so each style does its own coloring. setBottomTextColor is
 * a shared routine that switches the bottom text between two color resources.
 */
package com.dz.business.recharge.ui.component

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding
import app.util.DensityUtils
import app.util.StringChecks

/**
 * Implementations pick colors by selection state; bindMoneyBlock calls setViewColor only after
 * both isSelected flags are set.
 */
interface RechargeMoneyBlockStyle {
    fun setViewColor(
        mViewBinding: RechargeMoneyBlockCompBinding,
        isSelected: Boolean
    )

    object RechargeMoneyBlockStyleHelper {

        @JvmStatic
        fun bindMoneyBlock(
            mSelf: RechargeMoneyBlockStyle,
            mViewBinding: RechargeMoneyBlockCompBinding,
            item: RechargeMoneyBean?
        ) {
            // A null item leaves every view showing its previous content.
            if (item != null) {
                mViewBinding.tvMoney.text = item.moneyText
                // A gearLx of 1 always shows desc; otherwise a non-empty middleDesc wins, so
                // gearLx 2 with middleDesc "x" shows "x".
                if (item.gearLx != 1 && !TextUtils.isEmpty(item.middleDesc)) {
                    mViewBinding.tvMoneyDesc.text = item.middleDesc
                } else {
                    mViewBinding.tvMoneyDesc.text = item.desc
                }
                // 角标
                if (!StringChecks.isEmpty(item.cornerMark)) {
                    mViewBinding.tvCorner.visibility = View.VISIBLE
                    mViewBinding.tvCorner.text = item.cornerMark
                } else {
                    mViewBinding.tvCorner.visibility = View.GONE
                }

                // 文案
                if (!StringChecks.isEmpty(item.bottomDesc) && item.gearLx != 1) {
                    mViewBinding.tvBottomDesc.visibility = View.VISIBLE
                    mViewBinding.tvBottomDesc.text = item.bottomDesc
                    val subLayoutParams =
                        mViewBinding.tvBottomDesc.layoutParams as ConstraintLayout.LayoutParams
                    // Selected blocks get 1.7dp instead of 0.7dp, applied to the left, right and
                    // bottom margins; the top stays 0.
                    val margin = if (item.isSelected) {
                        (DensityUtils.dpToPx(1.7f)).toInt()
                    } else {
                        (DensityUtils.dpToPx(0.7f)).toInt()
                    }
                    subLayoutParams.setMargins(margin, 0, margin, margin)
                } else {
                    mViewBinding.tvBottomDesc.visibility = View.GONE
                }
                // Both flags are set even when the bottom text is hidden.
                mViewBinding.tvBottomDesc.isSelected = item.isSelected
                mViewBinding.clRoot.isSelected = item.isSelected
                mSelf.setViewColor(mViewBinding, item.isSelected)
            }
        }


        /**
         * 设置底部文字颜色
         */
        @JvmStatic
        fun setBottomTextColor(
            mSelf: RechargeMoneyBlockStyle,
            mViewBinding: RechargeMoneyBlockCompBinding,
            isSelected: Boolean
        ) {
            // Selected bottom text uses the white resource, and unselected text uses the
            // orange-toned one.
            if (isSelected) {
                mViewBinding.tvBottomDesc.setTextColor(
                    ContextCompat.getColor(
                        mViewBinding.tvBottomDesc.context,
                        R.color.common_FFFFFF_FFFFFF
                    )
                )
            } else {
                mViewBinding.tvBottomDesc.setTextColor(
                    ContextCompat.getColor(
                        mViewBinding.tvBottomDesc.context,
                        R.color.common_90_FF7238
                    )
                )
            }
        }

    }
}
