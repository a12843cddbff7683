/*
 * Implements a cover-style turn, in which the moving page slides over a stationary one with a
 * gradient shadow along its edge. The horizontal drag distance is kept in xOffset: onTouchScroll
 * sets it from the gesture, onAutoScroll from the running animation, and onResetState clears it.
 * drawWithNext clamps it to the allowed range for the direction and paints from it.
 * getAutoScrollDx returns how far it must still travel to reach the end position.
 */
package reader.xo.widgets.page.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import reader.xo.ext.dp2px
import reader.xo.widgets.page.PageAnimView

class PageCoverAnim(view: PageAnimView) : PageAnim(view) {

    //页面位移位置
    private var xOffset = 0


    /**
     * Width of the shadow strip, converted from dp to pixels.
     */
    private var shadowWidth = 40.dp2px()

    /**
     * Shadow fading from dark to transparent left to right, drawn just right of the moving page's
     * edge.
     */
    private var mBackShadowDrawableLR = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0x66000000, 0x33000000, 0x11000000, 0x00000000))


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
            //当前页左侧被上一页覆盖
            canvas.save()
            // The previous page slides in from the left over the current page, so only the part of
            // the current page right of xOffset stays visible.
            canvas.clipRect(xOffset, 0, w, h)
            canvas.drawBitmap(currentBitmap!!, 0F, 0F, null)
            canvas.restore()
            //绘制下一页

            //下一页 当前页向左移
            if (nextBitmap != null) {
                //层级在上 从左边开始裁剪
                canvas.save()
                //向右移动
                canvas.translate(xOffset.toFloat(), 0F)
                // After translating by xOffset, drawing at -w with a clip of -xOffset..0 puts the
                // previous page's right edge at screen x xOffset.
                canvas.clipRect(-xOffset, 0, 0, h)
                canvas.drawBitmap(nextBitmap, (-w).toFloat(), 0F, null)
                canvas.restore()

                mBackShadowDrawableLR.setBounds(xOffset, 0, xOffset + shadowWidth, getPageHeight())
                mBackShadowDrawableLR.draw(canvas)
            }


        } else {
            //下一页


            //切换下一页时 当前页部分被向左移动  下一页也在向左移动
            if (xOffset + shadowWidth < -w) {
                // Lets the offset go past -w by the shadow width, so the shadow also leaves the
                // screen.
                xOffset = -w - shadowWidth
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
                //从左边开始裁剪 被当前页覆盖
                canvas.save()
                // The next page stays fixed underneath and shows only to the right of the current
                // page's moved edge at w + xOffset.
                canvas.clipRect(xOffset + w, 0, w, h)
                canvas.drawBitmap(nextBitmap, 0F, 0F, null)
                canvas.restore()

                mBackShadowDrawableLR.setBounds(w + xOffset, 0, w + xOffset + shadowWidth, h)
                mBackShadowDrawableLR.draw(canvas)
            }


        }

    }

    override fun getAutoScrollDx(): Int {
        // 根据松手的位置 自动补完
        return when (pageState) {
            // Distance that ends the offset at -(w + shadowWidth); for example, w 1000,
            // shadowWidth 100 and xOffset -300 give -800, ending at -1100.
            STATE_AUTO_SCROLL_NEXT, STATE_TOUCH_SCROLL_NEXT -> {
                -(getPageWidth() + shadowWidth + xOffset)
            }
            STATE_AUTO_SCROLL_PRE, STATE_TOUCH_SCROLL_PRE -> {
                getPageWidth() - xOffset
            }

            // Cancelling brings the offset back to 0 in either direction.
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
