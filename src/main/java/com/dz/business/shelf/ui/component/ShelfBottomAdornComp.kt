/*
 * Inflates its layout and binds nothing. The data type is Any and initData is empty, so data
 * passed in changes no view. The three-argument constructor lets it be inflated from XML with a
 * style attribute.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.shelf.databinding.ShelfBottomAdornCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * Layout-only component: the space below the last row of books, so the list's end clears the
 * bottom tabs.
 */
class ShelfBottomAdornComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<ShelfBottomAdornCompBinding, Any>(context, attrs, defStyleAttr) {

    override fun initData() {
    }
}
