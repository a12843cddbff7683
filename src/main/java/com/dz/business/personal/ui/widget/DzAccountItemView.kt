/*
 * A settings-style row that reads a title and icon from the DzSettingItem attributes, inflates
 * personal_account_item_view into itself and fills its text and image views. Those views stay
 * public so callers can change them after inflation.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.personal.R
import com.dz.foundation.ui.widget.DzFrameLayout
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzTextView

class DzAccountItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DzFrameLayout(context, attrs, defStyleAttr) {

    val titleView: DzTextView
    val iconView: DzImageView

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.DzSettingItem, defStyleAttr, 0
        )
        // When an attribute is missing these return null, which leaves the title empty and clears
        // the icon below.
        val title = typedArray.getString(R.styleable.DzSettingItem_text)
        val icon = typedArray.getDrawable(R.styleable.DzSettingItem_icon)
        // Recycled once both values are read, before inflation, since the array is no longer used.
        typedArray.recycle()

        // 填充布局
        val itemView = View.inflate(context, R.layout.personal_account_item_view, this)
        titleView = itemView.findViewById(R.id.tv_setting_item_title)
        titleView.text = title
        iconView = itemView.findViewById(R.id.iv_setting_icon)
        iconView.setImageDrawable(icon)
    }
}
