/*
 * Open frame layout that implements ShapeWidget by forwarding every call to ShapeWidget.ShapeStyle
 * with itself as the first argument and no fields of its own. The FrameLayout constructor reads
 * the standard attributes; then the init block passes the same attrs and defStyleAttr to the
 * helper. Since the class is open and its override members remain open, subclasses may replace
 * them. This init block runs before any subclass property initializer, so a subclass's own fields
 * are still unset while it runs.
 */
package com.dz.foundation.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Class: DzFrameLayout <br>
 * Description: 自定义圆角 FrameLayout <br>
 */
open class DzFrameLayout @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), ShapeWidget {

    /**
     * Runs inside the constructor chain, before a subclass constructor body executes.
     */
    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Open by inheritance; a subclass override replaces this delegation for every caller.
     */
    override fun dpToPx(dp: Float): Int {
        return ShapeWidget.ShapeStyle.dpToPx(this, dp)
    }

    /**
     * JvmName gives this method the Java-visible name initShapeAttributes, while Kotlin code still
     * calls initAttributes. It is final, unlike the overrides in this class.
     */
    @SuppressLint("RestrictedApi")
    @JvmName("initShapeAttributes")
    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        ShapeWidget.ShapeStyle.initAttributes(this, context, attrs, defStyleAttr)
    }

    override fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList {
        return ShapeWidget.ShapeStyle.withAlpha(this, list, alpha)
    }

    /**
     * Ends with gradientColor then gradientAngle; setShapeBackground orders its arguments
     * differently.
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
     * gradientAngle follows strokeWidth, and the fill is solidColor; a transposed Int or Float
     * compiles without complaint.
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
     * Forwards to the helper; nothing is cached.
     */
    override fun getDrawableStates(): IntArray {
        return ShapeWidget.ShapeStyle.getDrawableStates(this)
    }
}
