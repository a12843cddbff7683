/*
 * Open image view that sends every ShapeWidget call to ShapeWidget.ShapeStyle with itself as the
 * receiver argument, keeping no fields. AppCompatImageView's constructor reads the normal
 * attributes, after which the init block passes the same attrs and defStyleAttr to the helper.
 * Because the class is open, its override members stay open and can be replaced by subclasses.
 * This init block runs before any subclass's own initializers, so a subclass's fields are not yet
 * set while it runs.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Class: DzImageView <br>
 * Description: 自定义图片控件 <br>
 */
open class DzImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ShapeWidget {

    /**
     * Runs during construction, before subclass property initializers.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Left open by inheritance, so a subclass override takes over this conversion call.
     */
    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    /**
     * Not open, so subclasses cannot change it. Lint's restricted-API check is suppressed only
     * here.
     */
    @SuppressLint("RestrictedApi")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }

    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * gradientAngle is the final argument; setShapeBackground takes it earlier, so match positions
     * carefully.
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
     * The fill color is named solidColor here. A swapped Float or Int argument still compiles.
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
     * Delegates each call; this view stores no result.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
