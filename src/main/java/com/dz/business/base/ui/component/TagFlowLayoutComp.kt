/*
 * Renders a list of strings as text tags inside a flow layout and hides the layout when the list
 * is null or empty. Data arrives only through onBindData.
 */
package com.dz.business.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.dz.business.base.R
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * @Description: 不定宽高的Tag列表
 */

class TagFlowLayoutComp : UIConstraintComponent<BbaseTagFlowLayoutCompBinding, List<String>?> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initViews() {

    }

    override fun onBindData(t: List<String>?) {
        super.onBindData(t)
        // isNullOrEmpty already covers null, so the first check adds nothing, and an empty list
        // hides the layout.
        if (t != null && !t.isNullOrEmpty()) {
            // Clearing first makes each bind replace the tags, so binding ["A","B"] and then ["C"]
            // leaves exactly one view.
            mViewBinding.flowLayout.removeAllViews()
            for (tagText in t) {
                // With a null parent, the item XML's layout_ attributes are dropped, and addView
                // gives the tag the flow layout's default parameters.
                val tagView = LayoutInflater.from(context).inflate(
                    R.layout.bbase_tag_flow_layout_textview,
                    null
                ) as TextView
                tagView.text = tagText
                mViewBinding.flowLayout.addView(tagView)
            }
            mViewBinding.flowLayout.visibility = VISIBLE
        } else {
            mViewBinding.flowLayout.visibility = GONE
        }
    }
}
