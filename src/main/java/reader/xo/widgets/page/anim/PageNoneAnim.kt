/*
 * Turns pages with no motion: every auto-scroll start and distance is 0, the touch and reset hooks
 * keep no state, and drawWithNext paints only the current bitmap. As a result the page simply
 * changes when the base class commits the turn.
 */
package reader.xo.widgets.page.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import reader.xo.widgets.page.PageAnimView

class PageNoneAnim(view: PageAnimView) : PageAnim(view) {


    override fun drawWithNext(canvas: Canvas, w: Int, h: Int, currentBitmap: Bitmap?, nextBitmap: Bitmap?, pre: Boolean) {
        canvas.clipRect(0, 0, w, h)
        canvas.drawBitmap(currentBitmap!!, 0F, 0F, null)
    }

    override fun getAutoScrollDx(): Int {
        //无翻页效果 进行页面切换
        return 0;
    }

    override fun getAutoScrollDy(): Int {
        return 0
    }

    override fun getAutoScrollStartX(): Int {
        return 0
    }

    override fun getAutoScrollStartY(): Int {
        return 0
    }

    override fun onAutoScroll(scrollX: Int, scrollY: Int) {

    }

    override fun onResetState() {

    }

    override fun onTouchScroll(initMotionX: Int, initMotionY: Int, lastMotionX: Int, lastMotionY: Int, isCheckPrePage: Boolean) {

    }


}
