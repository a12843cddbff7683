/*
 * Paints a view's background as one solid color with a single corner radius.
 */
package com.dz.business.bookdetail.ui.component

import com.dz.foundation.ui.widget.ShapeWidget

/**
 * The detail page's cards: a [solidColor] rounded rectangle with [cornerRadius] pixels at every
 * corner.
 */
fun ShapeWidget.applyShape(solidColor: Int, cornerRadius: Int) {
    // The cast to View throws ClassCastException if the receiver is not a View. A radius of 8 is
    // passed on as 8f.
    ShapeWidget.setShapeBackground(this as android.view.View, solidColor, cornerRadius.toFloat())
}
