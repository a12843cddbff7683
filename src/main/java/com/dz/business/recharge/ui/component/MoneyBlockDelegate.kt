/*
 * Binds a RechargeMoneyBean onto a RechargeMoneyBlockCompBinding through default interface
 * methods, so any implementer reuses the same logic. bindData fills the amount and description,
 * shows or hides the corner and bottom labels, copies the bean's isSelected flag onto the views,
 * and then calls setViewColor with that same flag.
 */
package com.dz.business.recharge.ui.component

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import app.util.StringChecks
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBinding

interface MoneyBlockDelegate {
    /**
     * A null bean skips every step, so the views keep whatever text, visibility and margins they
     * last showed.
     */
    fun bindData(mViewBinding: RechargeMoneyBlockCompBinding, data: RechargeMoneyBean?) {
        data?.apply {
            mViewBinding.tvMoney.text = moneyText
            // When gearLx is 1, only desc is used. Otherwise a non-empty middleDesc wins; for
            // example, gearLx 2 with middleDesc "" falls back to desc.
            if (gearLx == 1) {
                mViewBinding.tvMoneyDesc.text = desc
            } else {
                if (!TextUtils.isEmpty(middleDesc)) {
                    mViewBinding.tvMoneyDesc.text = middleDesc
                } else {
                    mViewBinding.tvMoneyDesc.text = desc
                }
            }
            if (!StringChecks.isEmpty(cornerMark)) {
                mViewBinding.tvCorner.visibility = View.VISIBLE
                mViewBinding.tvCorner.text = cornerMark
            } else {
                mViewBinding.tvCorner.visibility = View.GONE
            }
            if (!StringChecks.isEmpty(bottomDesc)) {
                // For gearLx 1, the bottom label stays hidden even when bottomDesc has text.
                if (gearLx == 1) {
                    mViewBinding.tvBottomDesc.visibility = View.GONE
                } else {
                    mViewBinding.tvBottomDesc.visibility = View.VISIBLE
                    mViewBinding.tvBottomDesc.text = bottomDesc
                    val layoutParams: ConstraintLayout.LayoutParams =
                        mViewBinding.tvBottomDesc.layoutParams as ConstraintLayout.LayoutParams
                    // The margin is 0.7dp when unselected and 1.7dp when selected, applied left,
                    // right and bottom, with top kept at 0.
                    var margin: Int = DensityUtils.dpToPx(0.7f).toInt()
                    if (isSelected) {
                        margin = DensityUtils.dpToPx(1.7f).toInt()
                    }
                    layoutParams.setMargins(margin, 0, margin, margin)
                }
            } else {
                mViewBinding.tvBottomDesc.visibility = View.GONE
            }
            // This sits outside the bottomDesc branches, so the selected state follows the bean
            // even while the label is hidden.
            mViewBinding.tvBottomDesc.isSelected = isSelected
            mViewBinding.clRoot.isSelected = isSelected
            setViewColor(mViewBinding, isSelected)
        }
    }

    /**
     * Only tvBottomDesc is recolored, choosing one of two color resources by isSelected.
     */
    fun setViewColor(mViewBinding: RechargeMoneyBlockCompBinding, isSelected: Boolean) {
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
