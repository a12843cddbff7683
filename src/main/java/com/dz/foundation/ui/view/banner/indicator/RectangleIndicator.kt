/*
 * Draws one rectangle per page and is driven only through onPageChanged, which stores the page
 * count and current index, asks for a new layout only when the count changes, hides the view when
 * there is one page or none, and redraws; onMeasure and onDraw then read those two fields.
 */
package com.dz.foundation.ui.view.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The page marks under a banner: one small rectangle per page, the current page's wider and
 * white, the others grey.
 */
class RectangleIndicator(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = context.resources.displayMetrics.density
    private var count = 0
    private var current = 0

    fun onPageChanged(count: Int, current: Int) {
        if (count != this.count) requestLayout()
        this.count = count
        this.current = current
        visibility = if (count > 1) VISIBLE else GONE
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is (count * 8 + 8) dp and height 3 dp: with 3 pages at density 2 that is (24 + 8)
        // * 2 = 64 px wide and 6 px tall.
        setMeasuredDimension(((count * 8 + 8) * density).toInt(), (3 * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        var x = 0f
        for (i in 0 until count) {
            val w = (if (i == current) 10 else 4) * density
            paint.color = if (i == current) Color.WHITE else Color.LTGRAY
            canvas.drawRect(x, 0f, x + w, height.toFloat(), paint)
            // Every mark, the last one included, is followed by a 4 dp gap.
            x += w + 4 * density
        }
    }
}
