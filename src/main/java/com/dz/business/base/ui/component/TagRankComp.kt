/*
 * Shows a rank badge made of a combined rank name and a rank number. Content is set through
 * setData, not data binding, and the badge hides itself when the tag or rank name is empty.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.base.databinding.BbaseTagRankCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description: 榜单标签组件
 */

class TagRankComp : UIConstraintComponent<BbaseTagRankCompBinding, Any> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initViews() {

    }

    fun setData(tagName: String, paramRankName: String, index: String, tag: String) {
        with(mViewBinding) {
            // tag is used only as this visibility gate; tagName and index are not checked, so an
            // empty index still shows an empty number box.
            if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(paramRankName)) {
                tvRankName.visibility = GONE
                rlRankNoRoot.visibility = GONE
            } else {
                // For example, setData("Hot", "List", "3", "x") shows "HotList" with "3".
                tvRankName.text = "$tagName$paramRankName"
                tvRankNo.text = index
                tvRankName.visibility = VISIBLE
                rlRankNoRoot.visibility = VISIBLE
            }
        }

    }
}
