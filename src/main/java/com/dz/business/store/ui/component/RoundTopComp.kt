/*
 * A static rounded-top piece whose look comes only from its StoreRoundTopCompBinding layout. Its
 * hooks are empty, and bindData skips super, so bound data has no effect.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreRoundTopCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class RoundTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreRoundTopCompBinding, Any>(context, attrs, defStyle) {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initViews() {
    }

    override fun bindData(data: Any?) {
    }
}
