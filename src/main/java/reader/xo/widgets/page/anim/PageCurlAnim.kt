/*
 * Draws a fold-style page turn from one horizontal offset: touch sets it from the finger, the auto
 * scroll moves it to its end value, and each frame drawWithNext turns it into a fold line and clip
 * regions. Offsets are clamped only when drawn.
 */
package reader.xo.widgets.page.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import reader.xo.ext.dp2px
import reader.xo.widgets.page.PageAnimView

/**
 * Curl effect: the upper page folds back along a vertical line that follows the finger; its back
 * (the mirrored columns past the fold, greyed) lies over it, and the page below shows past the
 * fold. Turning on, the current page folds away (fold from w to 0); turning back, the previous
 * page unfolds over the current one (fold from 0 to w).
 */
class PageCurlAnim(view: PageAnimView) : PageAnim(view) {

    // Next: 0 down to -2w (the fold line moves half as fast as the finger). Previous: 0 up to w.
    private var xOffset = 0

    /**
     * Width of the gradient drawn just past the fold, over the page below.
     */
    private val shadowWidth = 30.dp2px()
    private val backPaint = Paint().apply { color = 0x33000000 }
    private val shadow = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x55000000, 0x22000000, 0x00000000))

    override fun drawWithNext(canvas: Canvas, w: Int, h: Int, cur: Bitmap?, next: Bitmap?, pre: Boolean) {
        // With no neighbour page the offset resets to 0.
        if (next == null) {
            xOffset = 0
        }
        // Clamping keeps each direction's range, so a drag the wrong way for the current direction
        // reads as 0.
        if (pre) {
            xOffset = xOffset.coerceIn(0, w)
        } else {
            xOffset = xOffset.coerceIn(-2 * w, 0)
        }
        val upper = if (pre) next else cur
        val lower = if (pre) cur else next
        // Worked example with w = 1080: turning on with xOffset = -400 gives fold 880 and edge
        // 680, so the upper page shows on 0..680, its back on 680..880 and the page below on
        // 880..1080; turning back with xOffset = 700 gives fold 700 and edge 320.
        val fold = if (pre) xOffset.toFloat() else w + xOffset / 2f
        val edge = 2 * fold - w
        // Without both pages only the current page is drawn, still.
        if (upper == null || lower == null) {
            cur?.let { canvas.drawBitmap(it, 0f, 0f, null) }
            return
        }
        // The upper page, up to where its back begins.
        canvas.save()
        canvas.clipRect(0f, 0f, edge.coerceAtLeast(0f), h.toFloat())
        canvas.drawBitmap(upper, 0f, 0f, null)
        canvas.restore()
        // The page below, past the fold.
        canvas.save()
        canvas.clipRect(fold, 0f, w.toFloat(), h.toFloat())
        canvas.drawBitmap(lower, 0f, 0f, null)
        canvas.restore()
        // The back of the upper page: its columns past the fold, mirrored about the fold.
        canvas.save()
        canvas.clipRect(edge, 0f, fold, h.toFloat())
        // Mirroring about x = fold maps the upper page's columns from fold to fold + (fold - edge)
        // onto edge..fold, so the part of the page past the fold appears turned back.
        canvas.scale(-1f, 1f, fold, 0f)
        canvas.drawBitmap(upper, 0f, 0f, null)
        canvas.restore()
        canvas.drawRect(edge, 0f, fold, h.toFloat(), backPaint)
        shadow.setBounds(fold.toInt(), 0, fold.toInt() + shadowWidth, h)
        shadow.draw(canvas)
    }

    override fun getAutoScrollDx(): Int {
        return when (pageState) {
            // Each dx takes xOffset from its current value to its end: -2w for a finished next
            // turn (fold at 0), w for a finished previous turn, 0 for a cancel. For example, w =
            // 1080 and xOffset = -400 give dx -1760, ending at -2160.
            STATE_AUTO_SCROLL_NEXT, STATE_TOUCH_SCROLL_NEXT -> -(2 * getPageWidth() + xOffset)
            STATE_AUTO_SCROLL_PRE, STATE_TOUCH_SCROLL_PRE -> getPageWidth() - xOffset
            STATE_CANCEL_SCROLL_NEXT, STATE_CANCEL_SCROLL_PRE -> -xOffset
            else -> 0
        }
    }

    override fun getAutoScrollDy(): Int = 0

    override fun getAutoScrollStartX(): Int = xOffset

    override fun getAutoScrollStartY(): Int = 0

    override fun onAutoScroll(scrollX: Int, scrollY: Int) {
        // The scroll starts at getAutoScrollStartX, so the scrolled x is the new offset itself.
        xOffset = scrollX
    }

    override fun onResetState() {
        xOffset = 0
    }

    override fun onTouchScroll(initMotionX: Int, initMotionY: Int, lastMotionX: Int, lastMotionY: Int, isCheckPrePage: Boolean) {
        // Signed finger travel since the touch began; leftward travel is negative, and only the
        // next turn keeps a negative value after clamping.
        xOffset = lastMotionX - initMotionX
    }
}
