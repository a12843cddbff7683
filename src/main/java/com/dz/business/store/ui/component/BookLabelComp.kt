/*
 * Shows a LabelBean's text in the tvLabel view, with no listeners or extra data loading.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.store.databinding.StoreLabelCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import store.LabelBean

class BookLabelComp  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreLabelCompBinding, LabelBean>(context, attrs, defStyleAttr) {

    override fun initView() {}

    override fun initListener() {}

    override fun onBindData(label: LabelBean?) {
        super.onBindData(label)
        // A null label leaves the text from the previous bind in place.
        label?.run {
            mViewBinding.tvLabel.setText(label.text)
        }
    }

    override fun initData() {}
}
