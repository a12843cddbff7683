/*
 * Open linear layout that implements ShapeWidget purely by delegation to ShapeWidget.ShapeStyle,
 * passing itself as the first argument and holding no fields. The LinearLayout constructor handles
 * the standard attributes, and the init block then gives the same attrs and defStyleAttr to the
 * helper. Its override members stay open, so subclasses can replace them, and this init block runs
 * before any subclass's property initializers.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Class: DzLinearLayout <br>
 * Description: 自定义线性布局 <br>
 */
open class DzLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),ShapeWidget {

    /**
     * Runs inside the constructor chain, after LinearLayout has read attrs.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Open by inheritance, so a subclass can override it.
     */
    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    /**
     * Also open, and it simply returns the helper's result.
     */
    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * Final and public: subclasses cannot override it, but any caller can run the helper again
     * after construction.
     */
    @SuppressLint("RestrictedApi")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }

    /**
     * Takes its colors before the dash values and gradientAngle last, which is not the order
     * setShapeBackground uses.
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
     * gradientAngle follows strokeWidth here and the fill is named solidColor; a swapped argument
     * still compiles because all of them are Float or Int.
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
     * Forwards each call to the helper; nothing is kept between calls.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
