/*
 * Renders one coupon card in the coupon selection dialog's list. onBindData fills the name, an
 * optional use-scene line, expiry text, amount and limit text. Cards with couponType 0 are usable:
 * the amount is red and both halves follow bean.isSelected. Other types are forced unselected,
 * with a grey amount and the default right background. Clicks on type 0 cards report the list
 * position and bean to ItemActionListener; clicks on other types are ignored.
 */
package com.dz.business.recharge.ui.component

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.recharge.R
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description 选用优惠卷
 */
class RechargeCouponDialogItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<RechargeCouponDialogItemCompBinding, RechargeCouponItemBean>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerHolder<RechargeCouponDialogItemComp.ItemActionListener> {

    /**
     * Set by the list's host; while null, clicks are silently dropped.
     */
    override var mActionListener: ItemActionListener? = null

    override fun initListener() {
        clickWithTrack {
            mData?.let {
                // Only couponType 0 cards react to clicks, matching the usable styling in
                // onBindData.
                if (it.getCouponType() == 0) {
                    mActionListener?.onCouponClick(getRecyclerViewItemPosition(), it)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onBindData(bean: RechargeCouponItemBean?) {
        super.onBindData(bean)
        // A null bean leaves the previously bound content on screen.
        bean ?: return
        mViewBinding.tvTitle.text = bean.getName()
        // TextUtils.isEmpty treats null and "" alike, so either hides the description line.
        if (!TextUtils.isEmpty(bean.getUseScene())) {
            mViewBinding.tvDec.text = bean.getUseScene()
            mViewBinding.tvDec.visibility = View.VISIBLE
        } else {
            mViewBinding.tvDec.visibility = View.GONE
        }
        mViewBinding.tvTime.text = bean.getExpireDaysDesc()
        mViewBinding.tvMoney.text = bean.getMoneyText()
        mViewBinding.tvMoneyDes.text = bean.getLimitDesc()
        if (bean.getCouponType() == 0) {
            mViewBinding.tvMoney.setTextColor(getColorCompat(R.color.common_E55749_B45244))
            mViewBinding.tvCouponLeftRoot.isSelected = bean.isSelected
            mViewBinding.tvCouponRightRoot.isSelected = bean.isSelected
        } else {
            // Selection is reset explicitly, so a view previously bound to a selected type-0
            // coupon does not keep that state.
            mViewBinding.tvCouponLeftRoot.isSelected = false
            mViewBinding.tvCouponRightRoot.isSelected = false
            mViewBinding.tvCouponRightRoot.setBackgroundResource(
                R.drawable.recharge_coupon_dialog_item_right_default_bg
            )
            mViewBinding.tvMoney.setTextColor(getColorCompat(R.color.common_FFB2B2B2))
        }
    }

    interface ItemActionListener : ActionListener {
        fun onCouponClick(position: Int, itemBean: RechargeCouponItemBean)
    }

    override fun initViews() {
    }
}
