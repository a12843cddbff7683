/*
 * A vertical, centred item built in code: a 44dp icon with a 12dp grey label below it. Callers set
 * the label and icon through the two setters or the public views.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dz.business.personal.R
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzLinearLayout
import app.util.DensityUtils

class DzLoginItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DzLinearLayout(context, attrs, defStyle) {

    val iconView: ImageView
    val labelView: TextView

    init {
        orientation = VERTICAL
        // Centres the icon and label on both axes inside whatever size the parent gives.
        gravity = Gravity.CENTER

        // 图标 44x44
        val iconParams = LinearLayout.LayoutParams(
            DensityUtils.dpToPxInt(44),
            DensityUtils.dpToPxInt(44)
        )
        iconView = DzImageView(context)
        // The icon uses a fixed 44dp square no matter what drawable it shows.
        addView(iconView, iconParams)

        // 文字
        val labelParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // This margin puts 12dp of space between the icon and the label.
            topMargin = DensityUtils.dpToPxInt(12)
        }
        labelView = TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, R.color.common_FF7A7B7F))
            // A DIP unit keeps the text at 12dp, unaffected by the user's font-scale setting.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
        addView(labelView, labelParams)
    }

    fun setLabelText(text: String) {
        labelView.text = text
        // Asks for a new layout because the wrap-content label can change width with new text.
        requestLayout()
    }

    fun setIconRes(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
    }
}
