/*
 * Bottom brand component whose hooks are all empty, so it only shows what its bound layout
 * defines.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.databinding.CategoryBottomBrandBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads

/**
 * Unlike the other category components, this one also accepts defStyleAttr, which defaults to 0
 * and is passed straight to the base class.
 */
class CategoryBottomBrandComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<CategoryBottomBrandBinding, Any>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
