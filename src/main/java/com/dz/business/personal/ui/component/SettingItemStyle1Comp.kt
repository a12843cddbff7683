/*
 * Shows a settings row bound to a SettingItemStyle1 and forwards clicks on the whole row to
 * onItemClick with the bound item. bindData sets the title text and its pixel size, and shows or
 * hides the divider and the right-hand icon from the item's flags.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder
import personal.settings.SettingItemStyle1

// 设置条目1
class SettingItemStyle1Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle1CompBinding, SettingItemStyle1?>(
    context, attrs, defStyleAttr
), ActionListenerHolder<SettingItemStyle1Comp.SettingItemListener> {

    override var mActionListener: SettingItemListener? = null

    override fun initViews() {
    }

    override fun initListeners() {

    }

    override fun initData() {
        // mData is read when the click happens, so the listener gets whichever item was bound
        // last. With no listener set, the click does nothing.
        setClickListener(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun bindData(data: SettingItemStyle1?) {
        super.bindData(data)
        mViewBinding.run {
            tvTitle.text = data?.title
            // titleSize is applied as raw pixels, not sp. A null data or null size makes this
            // assertion throw, and from here on data is treated as non-null.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, data?.titleSize!!)
            viewLine.setVisibility(if (data.showLine) View.VISIBLE else View.GONE)
            // showImg is nullable and only true shows the icon, whereas showLine is used directly
            // as a Boolean.
            ivRight.setVisibility(if (data.showImg == true) View.VISIBLE else View.GONE)
        }
    }

    interface SettingItemListener : ActionListener {
        fun onItemClick(data: SettingItemStyle1?)
    }

}
