/*
 * Draws a divider between book items using only its layout binding. It accepts data of any type
 * and ignores it, so its look never depends on what is bound and all of it comes from the layout.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreDividerBook24CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 分割线(书籍)
 */
class ListDividerBook24Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreDividerBook24CompBinding, Any>(context, attrs, defStyleAttr) {
    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    /**
     * Only passes the data to the base class. Nothing on the view changes with the bound value,
     * including null.
     */
    override fun onBindData(data: Any?) {
        super.onBindData(data)
    }
}
