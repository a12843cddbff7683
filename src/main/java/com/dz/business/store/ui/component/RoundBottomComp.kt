/*
 * A static rounded-bottom piece whose look comes only from its StoreGroupBottomCompBinding layout.
 * Every init hook is empty, and bindData skips super, so any data passed in is dropped.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreGroupBottomCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 圆角样式
 */
class RoundBottomComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreGroupBottomCompBinding, Any>(context, attrs, defStyle) {


    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initViews() {
    }

    override fun bindData(data: Any?) {
    }
}
