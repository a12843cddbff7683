/*
 * Empty-state view for category books; its only logic dims the icon when dark mode is on.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.databinding.CategoryBookEmptyCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads
import app.util.DeviceUtils

class CategoryBookEmptyComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UIConstraintComponent<CategoryBookEmptyCompBinding, String>(context, attrs) {

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun initView() {
        // Both branches assign alpha, so the icon is always set to 0.5 in dark mode and 1
        // otherwise.
        if (DeviceUtils.isDarkMode(context)) {
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1f
        }
    }
}
