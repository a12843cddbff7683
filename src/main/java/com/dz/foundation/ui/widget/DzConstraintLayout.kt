/*
 * Open constraint layout whose ShapeWidget methods all pass straight through to
 * ShapeWidget.ShapeStyle with the layout itself as the first argument. The ConstraintLayout
 * constructor handles the normal attributes, and the init block then gives the same attrs and
 * defStyleAttr to the helper. Because the class is open and its override members stay open, a
 * subclass can replace them. Any subclass property initializers run only after this init block has
 * finished.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Class: DzConstraintLayout <br>
 * Description: 自定义约束布局 <br>
 */
open class DzConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),ShapeWidget {

    /**
     * Called during construction, before a subclass constructor body or its property initializers
     * run.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * JvmName makes Java callers see this method as initShapeAttributes while Kotlin keeps
     * initAttributes. Unlike the overrides below, it is final, so subclasses cannot replace it.
     */
    @SuppressLint("RestrictedApi")
    @JvmName("initShapeAttributes")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }


    /**
     * Open by inheritance, so a subclass override would be used in place of this delegation.
     */
    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * Color arguments come before the dash values here and gradientAngle is last;
     * setShapeBackground orders them differently.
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
     * This signature places gradientAngle after strokeWidth and names the fill solidColor; a
     * swapped Float or Int compiles silently.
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
     * Returns whatever the helper builds for this layout.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
