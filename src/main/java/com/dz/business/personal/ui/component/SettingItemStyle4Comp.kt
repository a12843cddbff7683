/*
 * Renders a settings row with a title, subtitle, details text and an optional divider, and reports
 * taps with the item bound last. The click handler reads mData at tap time, so rebinding changes
 * what later taps report without registering the listener again.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import action.ActionListener
import action.ActionListenerHolder
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import personal.settings.SettingItemStyle4

/**
 *
 * @Description 设置项Style 4 com
 *
 */
class SettingItemStyle4Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle4CompBinding, SettingItemStyle4>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<SettingItemStyle4Comp.ItemClickListener> {

    override var mActionListener: ItemClickListener? = null


    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {
        setClickListener(this) { mActionListener?.onItemClick(mData) }
    }

    override fun bindData(data: SettingItemStyle4?) {
        super.bindData(data)
        // A null item leaves the earlier texts and divider unchanged.
        data?.let {
            mViewBinding.tvTitle.text = data.title
            mViewBinding.tvDetails.text = data.details
            mViewBinding.tvSubtitle.text = data.subTitle
            mViewBinding.viewLine.visibility = if (data.showLine) VISIBLE else GONE
        }
    }

    /**
     * Implemented by the host to handle taps; the item passed is null if nothing has been bound
     * yet.
     */
    interface ItemClickListener : ActionListener {
        fun onItemClick(data: SettingItemStyle4?)
    }
}
