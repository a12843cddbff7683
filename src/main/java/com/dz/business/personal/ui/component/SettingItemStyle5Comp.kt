/*
 * Draws a plain divider row whose colour comes from a SettingItemStyle5 item; it has no text and
 * no click listener.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import personal.settings.SettingItemStyle5

/**
 *
 * @Description 设置项Style 5 com
 *
 */
class SettingItemStyle5Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle5CompBinding, SettingItemStyle5>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun bindData(data: SettingItemStyle5?) {
        super.bindData(data)
        // Reads mData, which super.bindData has just set from data. The colour is applied as a
        // packed colour int, and a null item or colour makes !! throw NullPointerException.
        mViewBinding.viewLine.setBackgroundColor(mData?.color!!)
    }
}
