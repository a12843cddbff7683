/*
 * A placeholder row for empty search results that binds no data and sets no listeners; its only
 * work is adjusting the icon's opacity for the theme.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.search.databinding.SearchEmptyItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DeviceUtils

class SearchEmptyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchEmptyItemBinding, String>(
    context, attrs, defStyleAttr
) {
    override fun initView() {
        // In dark mode the icon alpha is halved to 0.5, and otherwise it is set back to 1, so
        // either branch leaves a defined value.
        if (DeviceUtils.isDarkMode(context)) {
            mViewBinding.ivIcon.alpha = .5f
        } else {
            mViewBinding.ivIcon.alpha = 1f
        }
    }

    override fun initListener() {

    }

    override fun initData() {
    }


}
