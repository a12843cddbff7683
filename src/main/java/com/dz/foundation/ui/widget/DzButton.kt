/*
 * Button that hands every ShapeWidget call to ShapeWidget.ShapeStyle, always passing itself as the
 * first argument, and keeps no state of its own. Construction runs the AppCompatButton constructor
 * first, so the standard attributes are applied before the init block gives the same attrs and
 * defStyleAttr to the shape helper. @JvmOverloads emits the one-, two- and three-argument
 * constructors, so layouts can inflate it. When inflated, defStyleAttr arrives as 0, so no theme
 * default style attribute is used for this button.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Class: DzButton <br>
 * Description: 自定义按钮 <br>
 */
class DzButton @JvmOverloads constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr), ShapeWidget {

    /**
     * Runs after the superclass constructor has finished, so the helper receives a fully built
     * button.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }
    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    /**
     * SuppressLint only silences lint's restricted-API check in this method and has no runtime
     * effect; a later call simply runs the helper again with the attrs given.
     */
    @SuppressLint("RestrictedApi")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }

    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * Colors come after strokeWidth and gradientAngle is last. setShapeBackground below uses a
     * different order, and because all these arguments are plain Float and Int values, a swapped
     * argument still compiles.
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
     * Here gradientAngle follows strokeWidth directly and the fill is called solidColor; arguments
     * are forwarded in exactly the order received.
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
     * The array comes straight from the helper; this class stores nothing.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
