/*
 * Edit text that keeps no state and routes each ShapeWidget method through ShapeWidget.ShapeStyle,
 * passing itself in. The AppCompatEditText constructor first applies the standard attributes, then
 * the init block passes the same attrs and defStyleAttr to the shape helper. @JvmOverloads emits
 * the constructor overloads used by layout inflation. Inflated instances receive defStyleAttr 0,
 * so no theme default edit text style attribute is applied.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Class：DzEditText <br>
 * Description: 自定义输入框 <br>
 */
class DzEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr),ShapeWidget {

    /**
     * Shape setup happens once per instance, after the superclass has finished reading attrs.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }
    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    /**
     * The SuppressLint annotation affects only lint checks on this body. Calling it after
     * construction runs the helper again.
     */
    @SuppressLint("RestrictedApi")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }

    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * gradientColor and gradientAngle are the last two arguments; compare setShapeBackground,
     * whose order differs, before adding or moving a parameter.
     */
    override fun createShapeDrawable(
        shape: Int, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float,
        bottomLeftRadius: Float, strokeWidth: Float, fillColor: Int, strokeColor: Int, dashWidth: Int,
        dashGap: Int, gradientColor: Int, gradientAngle: Float
    ): GradientDrawable {
        return ShapeWidget.ShapeStyle.createShapeDrawable(
            this,
            shape,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            strokeWidth,
            fillColor,
            strokeColor,
            dashWidth,
            dashGap,
            gradientColor,
            gradientAngle
        )
    }

    /**
     * gradientAngle comes directly after strokeWidth here. Because every argument is Float or Int,
     * the compiler cannot catch a swapped position.
     */
    override fun setShapeBackground(
        shape: Int, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float,
        bottomLeftRadius: Float, strokeWidth: Float, gradientAngle: Float,
        solidColor: Int, strokeColor: Int, dashWidth: Int, dashGap: Int
    ) {
        ShapeWidget.ShapeStyle.setShapeBackground(
            this,
            shape,
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            strokeWidth,
            gradientAngle,
            solidColor,
            strokeColor,
            dashWidth,
            dashGap
        )
    }

    /**
     * Delegates to the helper with nothing stored on the view.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
