/*
 * Extension that gives a ShapeWidget a rounded rectangle background in one call.
 */
package com.dz.business.personal.ui.component

import android.graphics.Color
import com.dz.foundation.ui.widget.ShapeWidget

/**
 * Gives a Dz widget a rounded rectangle background: [color] fill, [radius] corners and a
 * [borderWidth] border of [borderColor] (the coupon cards' amount block and labels).
 */
fun ShapeWidget.applyTo(
    color: Int = Color.TRANSPARENT,
    radius: Float = 0f,
    borderColor: Int = Color.TRANSPARENT,
    borderWidth: Float = 0f,
) {
    // The same radius fills all four corner slots, so the corners are always equal. With every
    // default the background is transparent, square and borderless.
    setShapeBackground(
        ShapeWidget.ShapeStyle.RECTANGLE, radius, radius, radius, radius, borderWidth, 0f,
        color, borderColor, 0, 0
    )
}
