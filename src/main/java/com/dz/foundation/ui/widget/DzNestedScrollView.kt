/*
 * Scroll view that forces over-scroll off, then, like the other widgets, forwards every
 * ShapeWidget method to ShapeWidget.ShapeStyle with itself as the first argument. The
 * NestedScrollView constructor runs first, so anything it reads from attrs is already applied when
 * the init block runs. The init block then turns off over-scroll and passes the same attrs and
 * defStyleAttr to the shape helper. The class is final and keeps no fields.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Class: DzNestedScrollView <br>
 * Description:自定义滚动视图 <br>
 */
class DzNestedScrollView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : NestedScrollView(
    context,
    attrs,
    defStyleAttr
),ShapeWidget {

    /**
     * Runs after the superclass constructor, so a value read from the layout for over-scroll has
     * already been set and is then replaced.
     */
    init {
        // Disables the over-scroll effect for every instance, whatever the layout attribute asked
        // for.
        overScrollMode = OVER_SCROLL_NEVER
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Lint's restricted-API check is suppressed only inside this method. A later call runs the
     * helper again and leaves over-scroll unchanged.
     */
    @SuppressLint("RestrictedApi")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }


    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * Colors come before the dash values and gradientAngle is last; setShapeBackground uses
     * another order.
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
     * Here gradientAngle is the seventh argument and the fill is solidColor. Positions matter,
     * since any Float or Int fits.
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
     * Returns the helper's array unchanged; nothing is stored.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
