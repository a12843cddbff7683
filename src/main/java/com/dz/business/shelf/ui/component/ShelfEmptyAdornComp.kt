/*
 * A constraint-layout component bound to ShelfEmptyAdornCompBinding that takes no data; its data,
 * listener and observer hooks are empty, so it shows only what its layout declares.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.shelf.databinding.ShelfEmptyAdornCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class ShelfEmptyAdornComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : UIConstraintComponent<ShelfEmptyAdornCompBinding, Any>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    fun initObservers() {

    }

    override fun initListener() {

    }
}
