/*
 * Renders a view into a bitmap, then detaches the canvas and calls prepareToDraw.
 */
package reader.xo.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 绘制view的bitmap
 */
fun View.drawToBmp(bmp: Bitmap) {
    val canvas = Canvas(bmp)
    draw(canvas)
    canvas.setBitmap(null)
    bmp.prepareToDraw()
}

/**
 * 获取view的bitmap
 */
fun View.screenshot(): Bitmap? {
    if (width <= 0 || height <= 0) return null
    val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    // Shifts by the scroll offset so the visible region, not the content origin, lands at the
    // bitmap's top-left.
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    draw(canvas)
    canvas.setBitmap(null)
    bmp.prepareToDraw()
    return bmp
}
