/*
 * Check box that forwards each ShapeWidget method to ShapeWidget.ShapeStyle with itself as the
 * receiver argument, holding no fields. The AppCompatCheckBox constructor reads the usual
 * attributes first; then the init block passes the same attrs and defStyleAttr to the shape
 * helper. @JvmOverloads produces the constructors that XML inflation needs. An inflated instance
 * gets defStyleAttr 0, so the theme's default check box style attribute is not consulted.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Class：DzCheckBox <br>
 * Description：自定义多选框 <br>
 */
class DzCheckBox @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : AppCompatCheckBox(context, attrs, defStyleAttr), ShapeWidget {

    /**
     * The superclass has already processed attrs by the time this runs, so shape setup comes after
     * the standard check box setup.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    /**
     * The lint suppression covers only this method body. Being public, it can be called again
     * after construction, and each call goes to the helper unchanged.
     */
    @SuppressLint("RestrictedApi")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }

    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * Argument order here ends with gradientColor and gradientAngle; it differs from
     * setShapeBackground, and mixing them up compiles because the types are all Float or Int.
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
     * gradientAngle sits right after strokeWidth in this signature, and the fill color is named
     * solidColor rather than fillColor.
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
     * No caching here; each call asks the helper again.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
