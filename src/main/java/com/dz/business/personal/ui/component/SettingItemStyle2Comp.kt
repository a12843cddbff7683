/*
 * Renders one settings row from a SettingItemStyle2 item and reports taps to mActionListener.
 * bindData first stores the item through the base component, then fills the title and the divider
 * and picks one of two detail layouts. The click handler set in initListener reads mData when the
 * tap happens, so it always reports the item bound last, and it works whether the listener is set
 * before or after binding.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import action.ActionListener
import action.ActionListenerHolder
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import personal.settings.SettingItemStyle2

/**
 *
 * @Description 设置项Style 2 com
 *
 */
class SettingItemStyle2Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle2CompBinding, SettingItemStyle2>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<SettingItemStyle2Comp.ClickListener> {

    /**
     * Set by the host screen; while it is null, taps do nothing.
     */
    override var mActionListener: ClickListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        setClickListener(this) { mActionListener?.onClick(mData) }
    }

    override fun bindData(data: SettingItemStyle2?) {
        super.bindData(data)
        // A null item leaves every view showing what it showed before.
        data?.let {
            mViewBinding.tvTitle.text = it.title
            mViewBinding.viewLine.visibility = if (it.showLine) VISIBLE else GONE
            // When there are details but no arrow, the arrow and tvDetails are hidden and the text
            // goes to tvDetails1. For example, showArrow=false and showDetails=true shows only
            // tvDetails1.
            if (!it.showArrow && it.showDetails) {
                mViewBinding.ivRight.visibility = GONE
                mViewBinding.tvDetails.visibility = GONE
                mViewBinding.tvDetails1.visibility = VISIBLE
                mViewBinding.tvDetails1.text = it.details
            } else {
                mViewBinding.ivRight.visibility = VISIBLE
                mViewBinding.tvDetails1.visibility = VISIBLE
                mViewBinding.tvDetails.text = it.details
                mViewBinding.tvDetails.visibility = if (it.showDetails) VISIBLE else GONE
            }
        }
    }

    interface ClickListener : ActionListener {
        fun onClick(data: SettingItemStyle2?)
    }
}
