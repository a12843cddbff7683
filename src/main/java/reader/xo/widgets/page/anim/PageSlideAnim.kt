/*
 * Implements a slide turn, in which the current and neighbouring pages move together by the same
 * horizontal offset. xOffset holds the drag distance: onTouchScroll sets it from the gesture,
 * onAutoScroll sets it during the animation, and onResetState clears it. drawWithNext clamps it to
 * 0..w for the previous page and -w..0 for the next page. getAutoScrollDx gives the remaining
 * travel to the end position.
 */
package reader.xo.widgets.page.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import reader.xo.widgets.page.PageAnimView

class PageSlideAnim(view: PageAnimView) : PageAnim(view) {

    //头部一直跟随手滑动的位置
    private var xOffset = 0
        private set(value) {
            field = value
        }


    override fun drawWithNext(canvas: Canvas, w: Int, h: Int, currentBitmap: Bitmap?, nextBitmap: Bitmap?, pre: Boolean) {
        if (pre) {
            //上一页当前页面左边的页面  向右移动
            if (xOffset > w) {
                xOffset = w;
            }

            //当前没有图片 或者位移位置为0
            if (xOffset <= 0 || nextBitmap == null) {
                xOffset = 0;
            }

            //绘制当前页
            //当前页向右移动
            canvas.save()
            // The current page is shifted right by xOffset and clipped so it never paints past the
            // right edge.
            canvas.translate(xOffset.toFloat(), 0F)
            canvas.clipRect(0, 0, w - xOffset, h)
            canvas.drawBitmap(currentBitmap!!, 0F, 0F, null)
            canvas.restore()




            //绘制下一页
            if (nextBitmap != null) {
                canvas.save()
                //向右移动
                canvas.translate(xOffset.toFloat(), 0F)
                // The previous page is drawn one width to the left of the shifted current page, so
                // the two stay edge to edge.
                canvas.clipRect(-xOffset, 0, 0, h)
                canvas.drawBitmap(nextBitmap, (-w).toFloat(), 0F, null)
                canvas.restore()
            }


        } else {
            //下一页


            //切换下一页时 当前页部分被向左移动  下一页也在向左移动
            if (xOffset < -w) {
                xOffset = -w
            }

            //没有下一页 或当前左边不是完整的
            if (xOffset >= 0 || nextBitmap == null) {
                xOffset = 0
            }

            //绘制当前页
            //当前页向左移动
            canvas.save()
            canvas.translate(xOffset.toFloat(), 0F)
            canvas.clipRect(-xOffset, 0, w, h)
            canvas.drawBitmap(currentBitmap!!, 0F, 0F, null)
            canvas.restore()




            //绘制下一页
            if (nextBitmap != null) {
                canvas.save()
                //向左移动
                canvas.translate(xOffset.toFloat(), 0F)
                // In translated coordinates the next page sits at x w, just right of the current
                // page; the clip from w to w-xOffset covers the part that has slid on screen.
                canvas.clipRect(w, 0, w - xOffset, h)
                canvas.drawBitmap(nextBitmap, w.toFloat(), 0F, null)
                canvas.restore()
            }


        }

    }

    override fun getAutoScrollDx(): Int {
        return when (pageState) {
            // Ends the offset at -w; for example, w 1000 and xOffset -300 give -700. The
            // previous-page case ends at w, and cancelling ends at 0.
            STATE_AUTO_SCROLL_NEXT, STATE_TOUCH_SCROLL_NEXT -> {
                -(getPageWidth() + xOffset)
            }
            STATE_AUTO_SCROLL_PRE, STATE_TOUCH_SCROLL_PRE -> {
                getPageWidth() - xOffset
            }
            STATE_CANCEL_SCROLL_NEXT, STATE_CANCEL_SCROLL_PRE -> {
                -xOffset
            }
            else -> {
                0
            }
        }
    }

    override fun getAutoScrollDy(): Int {
        return 0;
    }

    override fun getAutoScrollStartX(): Int {
        return xOffset
    }

    override fun getAutoScrollStartY(): Int {
        return 0
    }

    override fun onAutoScroll(scrollX: Int, scrollY: Int) {
        xOffset = scrollX
    }

    override fun onResetState() {
        xOffset = 0
    }

    override fun onTouchScroll(initMotionX: Int, initMotionY: Int, lastMotionX: Int, lastMotionY: Int, isCheckPrePage: Boolean) {
        xOffset = lastMotionX - initMotionX
    }


}
