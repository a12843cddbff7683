/*
 * Builds GradientDrawable backgrounds for views. ShapeStyle.createShapeDrawable is the single
 * place that turns a shape type, four corner radii, a fill or two-colour gradient, a stroke and
 * its dashes into a drawable. Every other path ends in that call and assigns the result to
 * view.background: the XML reader initAttributes, setShapeBackground, applyStyle, the companion
 * helper and the two extension functions. Nothing is cached, so each call makes a fresh drawable.
 * The extension functions cast their receiver to View, so only implementers that are views can use
 * them.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dz.foundation.ui.R

/**
 * A Dz widget whose background is a shape (solid or gradient fill, stroke, corner radii) drawn
 * from its shape_ attributes or set in code. The widgets forward every member to [ShapeStyle].
 */
interface ShapeWidget {

    fun dpToPx(dp: Float): Int

    fun withAlpha(list: ColorStateList, alpha: Int): ColorStateList

    fun createShapeDrawable(
        shape: Int, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float,
        bottomLeftRadius: Float, strokeWidth: Float, fillColor: Int, strokeColor: Int, dashWidth: Int,
        dashGap: Int, gradientColor: Int, gradientAngle: Float
    ): GradientDrawable

    fun setShapeBackground(
        shape: Int, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float,
        bottomLeftRadius: Float, strokeWidth: Float, gradientAngle: Float,
        solidColor: Int, strokeColor: Int, dashWidth: Int, dashGap: Int
    )

    /**
     * Implementers return the view's current drawable state set.
     */
    fun getDrawableStates(): IntArray

    companion object {
        /** A solid rounded rectangle with the same radius at every corner. */
        fun setShapeBackground(view: View, solidColor: Int, radius: Float) {
            // applyStyle takes its corners in the order tl, tr, bl, br. Passing one radius to all
            // four avoids any mix-up over that order.
            ShapeStyle.applyStyle(view, solidColor, radius, radius, radius, radius)
        }
    }

    object ShapeStyle {
        /**
         * These are the values of shape_type. Any value other than OVAL draws a rectangle.
         */
        const val RECTANGLE = 0
        const val OVAL = 1

        /**
         * Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
         * density 2.75 is 27.5 + 0.5, giving 28.
         */
        fun dpToPx(view: View, dp: Float): Int =
            (dp * view.resources.displayMetrics.density + 0.5f).toInt()

        /**
         * Reads the shape_ attributes. A widget gets a shape background only when the layout sets
         * a fill, gradient or stroke colour; otherwise its own background stays.
         */
        fun initAttributes(view: View, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
            // Without attributes, as for a view built in code, nothing is read and the background
            // is left alone.
            if (attrs == null) return
            val a = context.obtainStyledAttributes(attrs, R.styleable.ShapeWidget, defStyleAttr, 0)
            try {
                // A radius or stroke width on its own is not enough to create a shape. One of the
                // three colours must be present.
                val hasShape = a.hasValue(R.styleable.ShapeWidget_shape_solid_color) ||
                        a.hasValue(R.styleable.ShapeWidget_shape_gradient_color) ||
                        a.hasValue(R.styleable.ShapeWidget_shape_stroke_color)
                // This early return still runs the finally block, so the typed array is recycled
                // on every path.
                if (!hasShape) return
                // shape_radius is the default for each corner, and a corner's own attribute
                // overrides it. For example, radius 8dp with left_top 0 leaves only the top-left
                // corner square.
                val radius = a.getDimension(R.styleable.ShapeWidget_shape_radius, 0f)
                view.background = createShapeDrawable(
                    view,
                    a.getInt(R.styleable.ShapeWidget_shape_type, RECTANGLE),
                    a.getDimension(R.styleable.ShapeWidget_shape_left_top_radius, radius),
                    a.getDimension(R.styleable.ShapeWidget_shape_right_top_radius, radius),
                    a.getDimension(R.styleable.ShapeWidget_shape_right_bottom_radius, radius),
                    a.getDimension(R.styleable.ShapeWidget_shape_left_bottom_radius, radius),
                    a.getDimension(R.styleable.ShapeWidget_shape_stroke_width, 0f),
                    a.getColor(R.styleable.ShapeWidget_shape_solid_color, Color.TRANSPARENT),
                    a.getColor(R.styleable.ShapeWidget_shape_stroke_color, Color.TRANSPARENT),
                    a.getDimensionPixelSize(R.styleable.ShapeWidget_shape_dash_width, 0),
                    a.getDimensionPixelSize(R.styleable.ShapeWidget_shape_dash_gap, 0),
                    a.getColor(R.styleable.ShapeWidget_shape_gradient_color, 0),
                    a.getFloat(R.styleable.ShapeWidget_shape_gradient_angle, 0f)
                )
            } finally {
                a.recycle()
            }
        }

        /** The same states with each colour's alpha replaced by [alpha] (0-255). */
        fun withAlpha(view: View, list: ColorStateList, alpha: Int): ColorStateList {
            // Masking keeps alpha in 0–255, so 300 becomes 44.
            return list.withAlpha(alpha and 0xFF)
        }

        /**
         * A gradientColor other than 0 makes a linear gradient from fillColor to gradientColor,
         * turned by gradientAngle (0 = left to right, 90 = bottom to top).
         */
        fun createShapeDrawable(
            view: View, shape: Int, topLeftRadius: Float, topRightRadius: Float,
            bottomRightRadius: Float, bottomLeftRadius: Float, strokeWidth: Float, fillColor: Int,
            strokeColor: Int, dashWidth: Int, dashGap: Int, gradientColor: Int, gradientAngle: Float
        ): GradientDrawable {
            val drawable = GradientDrawable()
            // An oval ignores all four radii.
            drawable.shape = if (shape == OVAL) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            if (shape != OVAL) {
                // Radii go in x/y pairs, clockwise from top-left, and each corner uses the same
                // value for x and y.
                drawable.cornerRadii = floatArrayOf(
                    topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
                )
            }
            if (gradientColor != 0) {
                drawable.orientation = orientationOf(gradientAngle)
                // The gradient runs from fillColor to gradientColor in the direction chosen by
                // orientationOf.
                drawable.colors = intArrayOf(fillColor, gradientColor)
            } else {
                drawable.setColor(fillColor)
            }
            // A stroke is added only for a positive width, truncated to whole pixels (1.8 becomes
            // 1). A dash width of 0 draws a continuous line.
            if (strokeWidth > 0f) {
                drawable.setStroke(strokeWidth.toInt(), strokeColor, dashWidth.toFloat(), dashGap.toFloat())
            }
            return drawable
        }

        fun setShapeBackground(
            view: View, shape: Int, topLeftRadius: Float, topRightRadius: Float,
            bottomRightRadius: Float, bottomLeftRadius: Float, strokeWidth: Float,
            gradientAngle: Float, solidColor: Int, strokeColor: Int, dashWidth: Int, dashGap: Int
        ) {
            // Passes gradient colour 0, so the fill is always solid and gradientAngle is never
            // applied.
            view.background = createShapeDrawable(
                view, shape, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
                strokeWidth, solidColor, strokeColor, dashWidth, dashGap, 0, gradientAngle
            )
        }

        fun getDrawableStates(view: View): IntArray = view.drawableState

        /** A solid rectangle with its own radius at each corner. */
        fun applyStyle(view: View, solidColor: Int, tl: Float = 0f, tr: Float = 0f, bl: Float = 0f, br: Float = 0f) {
            // This draws a rectangle with no stroke and no gradient.
            view.background = createShapeDrawable(
                view, RECTANGLE, tl, tr, br, bl, 0f, solidColor, Color.TRANSPARENT, 0, 0, 0, 0f
            )
        }

        private fun orientationOf(angle: Float): GradientDrawable.Orientation {
            // The angle is truncated, brought into 0–359, then grouped in 45° steps
            // counter-clockwise from left-to-right. For example, -90 becomes 270, step 6, which is
            // TOP_BOTTOM; 89 is step 1, which is BL_TR.
            return when ((((angle.toInt() % 360) + 360) % 360) / 45) {
                1 -> GradientDrawable.Orientation.BL_TR
                2 -> GradientDrawable.Orientation.BOTTOM_TOP
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.RIGHT_LEFT
                5 -> GradientDrawable.Orientation.TR_BL
                6 -> GradientDrawable.Orientation.TOP_BOTTOM
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }
}

/**
 * Shape background by name: a solid fill or, when both gradient colours are given, a gradient
 * (gradientOrientation 0 = left to right, 1 = top to bottom); one radius for every corner unless
 * a corner's own radius is given; an optional stroke.
 */
fun ShapeWidget.setShapeBackground(
    solidColor: Int = Color.TRANSPARENT,
    radius: Float = 0f,
    strokeWidth: Float = 0f,
    strokeColor: Int = Color.TRANSPARENT,
    leftTopRadius: Float = radius,
    rightTopRadius: Float = radius,
    rightBottomRadius: Float = radius,
    leftBottomRadius: Float = radius,
    gradientOrientation: Int = 0,
    gradientStartColor: Int = 0,
    gradientEndColor: Int = 0,
) {
    // The receiver must also be a View, or this cast throws ClassCastException.
    val view = this as View
    // Either colour being non-zero selects a gradient. If only the start is set, the end stays 0
    // and createShapeDrawable draws a solid fill in the start colour. If only the end is set, the
    // gradient runs from transparent to that end colour.
    val gradient = gradientStartColor != 0 || gradientEndColor != 0
    // gradientOrientation 1 maps to 270°, which gives TOP_BOTTOM; any other value maps to 0°,
    // which gives LEFT_RIGHT. Dashes are always off.
    view.background = ShapeWidget.ShapeStyle.createShapeDrawable(
        view, ShapeWidget.ShapeStyle.RECTANGLE, leftTopRadius, rightTopRadius, rightBottomRadius,
        leftBottomRadius, strokeWidth, if (gradient) gradientStartColor else solidColor, strokeColor,
        0, 0, if (gradient) gradientEndColor else 0, if (gradientOrientation == 1) 270f else 0f
    )
}

/**
 * Shape background of a text widget with its text colour: a solid fill, or a gradient from
 * solidColorStart to solidColorEnd (left to right). A textColor of 0 keeps the text colour.
 */
fun ShapeWidget.setShapeStyle(
    solidColor: Int = Color.TRANSPARENT,
    radius: Float = 0f,
    strokeWidth: Float = 0f,
    strokeColor: Int = Color.TRANSPARENT,
    solidColorStart: Int = 0,
    solidColorEnd: Int = 0,
    textColor: Int = 0,
) {
    // Orientation is left at its default, so any gradient runs left to right, and all four corners
    // use the same radius.
    setShapeBackground(
        solidColor = solidColor, radius = radius, strokeWidth = strokeWidth, strokeColor = strokeColor,
        gradientStartColor = solidColorStart, gradientEndColor = solidColorEnd
    )
    // Only TextView implementers such as DzTextView get the text colour. Because 0 means "keep the
    // current colour", fully transparent text cannot be set this way.
    if (textColor != 0 && this is TextView) setTextColor(textColor)
}
