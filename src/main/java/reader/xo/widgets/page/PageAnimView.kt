/*
 * Shows page-turn animations by handing drawing and gesture input to a PageAnim strategy chosen by
 * AnimStyle. It also runs automatic scrolls through an XoScroller, whose callbacks feed each
 * scroll position back into that strategy and request a redraw. Touch drags and simulated clicks
 * first abort any running scroll, then pass to the current PageAnim. The view also moves itself:
 * while isAnimStart is set it sits at translationX 0, and otherwise it is shifted left by its own
 * width. Page turns without animation skip PageAnim and call PageProvider and PageListener
 * directly.
 */
package reader.xo.widgets.page

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import reader.xo.base.XoLogger
import reader.xo.widgets.XoScroller
import reader.xo.widgets.page.anim.AnimStyle
import reader.xo.widgets.page.anim.PageAnim
import reader.xo.widgets.page.anim.PageCoverAnim
import reader.xo.widgets.page.anim.PageCurlAnim
import reader.xo.widgets.page.anim.PageNoneAnim
import reader.xo.widgets.page.anim.PageSlideAnim

class PageAnimView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Its callbacks read pageAnim at call time, so after setAnimStyle they reach whichever
     * animation is current.
     */
    private val mScroller : XoScroller
    private var pageAnim: PageAnim? = null
    var pageProvider: PageProvider? = null
    var pageListener: PageListener? = null
    /**
     * Set true only by onPageAnimStart, and cleared by onPageAnimEnd or a scroller cancel;
     * resetPosition reads it to choose the translation.
     */
    var isAnimStart: Boolean = false

    init {
        mScroller = object :XoScroller(context){
            override fun onFinishScroll(x: Int, y: Int) {
                pageAnim?.finishAnim()
            }

            override fun onCancel(x: Int, y: Int) {
                // The flag is cleared before resetPosition, so a cancelled scroll puts the view
                // back at minus its width.
                this@PageAnimView.isAnimStart = false
                pageAnim?.resetState()
                this@PageAnimView.resetPosition()
            }

            override fun onScroll(x: Int, y: Int) {
                // Each step's position goes to the animation, which then asks for a redraw.
                pageAnim?.onAutoScroll(x, y)
                pageAnim?.invalidateView()
            }

            override fun onStartScroll(x: Int, y: Int) {
                pageAnim?.onAutoScroll(x, y)
                pageAnim?.invalidateView()
            }
        }
        // Called after mScroller is assigned, because setAnimStyle calls abortAnim, which uses the
        // scroller.
        setAnimStyle(AnimStyle.Slide)
    }

    fun startAutoScroll(
        startX: Int,
        startY: Int,
        dx: Int,
        dy: Int,
        duration: Int
    ) {
        XoLogger.d(
            "PageAnimView startScroll sx:" + startX
                    + ",sy:" + startY
                    + ",tx" + (startX + dx)
                    + ",ty" + (startY + dy)
        )
        // The log shows the target as start plus delta, e.g. sx 100 with dx -300 gives tx -200.
        mScroller.startScroll(startX, startY, dx, dy, duration)
    }

    fun abortAnim() {
        XoLogger.d("PageAnimView abortAnim")
        mScroller.abortAnimation()
    }

    fun cancelAnim() {
        XoLogger.d("PageAnimView cancelAnim")
        mScroller.cancelAnimation()
    }

    fun setAnimStyle(style: AnimStyle) {
        // Stops the running scroll before swapping strategies, so positions meant for the old
        // animation are not fed into the new one.
        abortAnim()
        pageAnim = when (style) {
            AnimStyle.Cover -> PageCoverAnim(this)
            AnimStyle.Curl -> PageCurlAnim(this)
            AnimStyle.Slide -> PageSlideAnim(this)
            else -> PageNoneAnim(this)
        }
        postInvalidate()
    }

    /**
     * TouchMove
     */
    fun touchScroll(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
        pageAnim?.touchScroll(motionX, motionY, initTouchX, initTouchY)
    }

    /**
     * TouchMoveEnd
     */
    fun touchScrollEnd(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
        pageAnim?.touchScrollEnd(motionX, motionY, initTouchX, initTouchY)
    }

    /**
     * TouchMoveStart
     */
    fun touchScrollStart(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int) {
        // A new drag must not compete with a scroll still moving the previous animation.
        abortAnim()
        pageAnim?.touchScrollStart(motionX, motionY, initTouchX, initTouchY)
    }

    /**
     * 模拟一次点击，出发PageAnim
     */
    fun performClick(initTouchX: Int, initTouchY: Int) {
        abortAnim()
        pageAnim?.performClick(initTouchX, initTouchY)
    }


    /**
     * 主动进行下一页动画
     */
    fun turnNextPage(showAnim: Boolean) {
        if (showAnim) {
            // Simulates a tap 50 px in from the bottom-right corner, e.g. (1030, 1870) on a
            // 1080x1920 view.
            performClick(width - 50, height - 50)
        } else {
            val pageProvider = pageProvider
            if (pageProvider != null) {
                // With no provider nothing happens; turnPre false asks for the following page.
                if (pageProvider.hasNext(false)) {
                    pageProvider.showNextPage(false)
                    pageListener?.onNextPageShow(false)
                } else {
                    pageListener?.onTurnEndPage(false)
                }
            }
        }
    }

    /**
     * 主动进行上一页动画
     */
    fun turnPrePage(showAnim: Boolean) {
        if (showAnim) {
            // Simulates a tap 50 px in from the top-left corner.
            performClick(50, 50)
        } else {
            val pageProvider = pageProvider
            if (pageProvider != null) {
                // turnPre true asks for the previous page; if there is none, onTurnEndPage(true)
                // is reported instead.
                if (pageProvider.hasNext(true)) {
                    pageProvider.showNextPage(true)
                    pageListener?.onNextPageShow(true)
                } else {
                    pageListener?.onTurnEndPage(true)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pageAnim?.draw(canvas)
    }

    fun onPageAnimStart(){
        isAnimStart = true
        // The flag is set before resetPosition, so the view moves to translationX 0 for the
        // animation.
        resetPosition()
        pageListener?.onPageAnimStart()
    }
    fun onPageAnimEnd() {
        isAnimStart = false
        resetPosition()
        pageListener?.onPageAnimEnd()
    }

    /**
     * 复位动画View位置
     */
    fun resetPosition() {
        XoLogger.d("PageAnimView resetPosition isAnimStart:" + isAnimStart)
        // For example, with a width of 1080 the idle translationX is -1080.
        if (isAnimStart) {
            translationX = 0f
        } else {
            translationX = -width.toFloat()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Deferred to the message queue, so it runs after the current layout pass rather than
        // inside it.
        post {
            resetPosition()
        }
    }
}
