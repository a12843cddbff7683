/*
 * Drives a page-turn animation for PageAnimView as a state machine over the STATE_ constants, and
 * leaves the drawing and offset maths to subclasses. A gesture comes in through touchScrollStart,
 * touchScroll and touchScrollEnd, or through performClick for a tap. Each of these records motion
 * coordinates, picks a direction and state, asks the page provider to prepare the neighbouring
 * bitmap, and passes the coordinates to onTouchScroll. startAutoScroll then either ends at once
 * when there is no page, or asks the view to animate using the subclass's start and distance
 * values. finishAnim commits or cancels the turn through the provider and listener, and resetState
 * returns everything to STATE_INIT.
 */
package reader.xo.widgets.page.anim

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewConfiguration
import reader.xo.base.XoLogger
import reader.xo.widgets.page.PageAnimView

abstract class PageAnim(val mView: PageAnimView) {
    companion object {
        /**
         * 自动翻页 翻到下一页
         */
        const val STATE_AUTO_SCROLL_NEXT = 1

        /**
         * 自动翻页 翻到上一页
         */
        const val STATE_AUTO_SCROLL_PRE = 2

        /**
         * 到下一页
         */
        const val STATE_TOUCH_SCROLL_NEXT = 3

        /**
         * 到上一页
         */
        const val STATE_TOUCH_SCROLL_PRE = 4

        /**
         * 下一页状态 取消到下一页
         */
        const val STATE_CANCEL_SCROLL_NEXT = 5

        /**
         * 上一页状态 取消到上一页
         */
        const val STATE_CANCEL_SCROLL_PRE = 6

        /**
         * 初始状态
         */
        const val STATE_INIT = 0

        /**
         * 没有下一页
         */
        const val STATE_NULL_NEXT = 7

        /**
         * 没有上一页
         */
        const val STATE_NULL_PRE = 8
    }

    /**
     * Duration passed to mView.startAutoScroll for every automatic completion of a turn.
     */
    private val autoAnimTime = 200

    //翻页动画当前状态
    public var pageState = STATE_INIT

    // 按下x、y坐标
    private var initMotionX = 0
    private var initMotionY = 0
    // 最后x、y坐标
    public var lastMotionX = 0
    public var lastMotionY = 0
    // 移动范围中的x、y最大值
    private var maxMotionX = 0
    private var maxMotionY = 0
    // 移动范围中的x、y最小值
    private var minMotionX = 0
    private var minMotionY = 0

    // x、y 上的触发
    private var touchSlop = ViewConfiguration.get(mView.getContext()).scaledTouchSlop

    // 是否开启 开启滚动
    private var isAnimStart: Boolean = false

    /**
     * Draws a turn in progress; pre is true when the neighbouring bitmap is the previous page and
     * false when it is the next one.
     */
    abstract fun drawWithNext(canvas: Canvas, w: Int, h: Int, cur: Bitmap?, next: Bitmap?, pre: Boolean)


    open fun isHorizontal(): Boolean {
        return true
    }


    abstract fun getAutoScrollDx(): Int
    abstract fun getAutoScrollDy(): Int
    abstract fun getAutoScrollStartX(): Int
    abstract fun getAutoScrollStartY(): Int


    abstract fun onAutoScroll(scrollX: Int, scrollY: Int)


    /**
     * Receives the stored initial point and the latest point so the subclass can update its
     * offset; isCheckPrePage is true only from performClick and touchScrollStart.
     */
    abstract fun onTouchScroll(initMotionX: Int, initMotionY: Int, lastMotionX: Int, lastMotionY: Int, isCheckPrePage: Boolean)

    abstract fun onResetState()

    private fun getCurrentBitmap(): Bitmap? {
        return mView.pageProvider?.currentBitmap
    }

    private fun getNextBitmap(): Bitmap? {
        return mView.pageProvider?.nextBitmap
    }


    /**
     * True when the provider reports a page in the given direction; with no provider there is
     * none.
     */
    private fun hasNext(isPre: Boolean): Boolean {
        return mView.pageProvider?.hasNext(isPre) ?: false
    }

    /**
     * Starts a gesture: the initial, last, minimum and maximum coordinates all collapse to this
     * one point, so later extents are measured from it.
     */
    private fun initMotionEvent(x: Int, y: Int) {
        maxMotionX = x
        minMotionX = x
        maxMotionY = y
        minMotionY = y
        initMotionX = x
        initMotionY = y
        lastMotionX = x
        lastMotionY = y
    }


    private fun notifyAnimEnd() {
        mView.onPageAnimEnd()
        resetState() //重置状态
        invalidateView()
    }

    fun resetState() {
        pageState = STATE_INIT
        onResetState()
    }


    private fun prepareBitmap(pre: Boolean) {
        mView.pageProvider?.prepareBitmap(pre)
    }

    /**
     * Records the latest point and widens the min/max extents, which touchScrollEnd reads to
     * detect that the finger turned back.
     */
    private fun setLastMotionEvent(lastMotionX: Int, lastMotionY: Int) {
        this.lastMotionX = lastMotionX
        this.lastMotionY = lastMotionY
        if (lastMotionX > maxMotionX) {
            maxMotionX = lastMotionX
        }
        if (lastMotionX < minMotionX) {
            minMotionX = lastMotionX
        }
        if (lastMotionY > maxMotionY) {
            maxMotionY = lastMotionY
        }
        if (lastMotionY < minMotionY) {
            minMotionY = lastMotionY
        }
    }


    /**
     * A NULL state means there was no page to turn to. The listener is told the end was hit (true
     * when the missing page is the previous one), and the animation ends without committing
     * anything.
     */
    private fun startAutoScroll(showAnim: Boolean) {
        XoLogger.d("PageAnim startAutoScroll showAnim:$showAnim, pageState:${pageState}")
        if (pageState == STATE_NULL_PRE || pageState == STATE_NULL_NEXT) {
            mView.pageListener?.onTurnEndPage(pageState == STATE_NULL_PRE)
            notifyAnimEnd()
        } else if (showAnim) {
            mView.startAutoScroll(getAutoScrollStartX(), getAutoScrollStartY(), getAutoScrollDx(), getAutoScrollDy(), autoAnimTime)
        } else {
            finishAnim()
        }
    }


    /**
     * Chooses what to paint from pageState. The idle and NULL states paint only the current
     * bitmap, clipped to the page size; the turning states pass both bitmaps to drawWithNext with
     * the direction flag.
     */
    fun draw(canvas: Canvas) {
        if (mView.visibility != View.VISIBLE) {
            return
        }
        if (pageState == STATE_INIT || pageState == STATE_NULL_PRE || pageState == STATE_NULL_NEXT) {
            canvas.save()
            canvas.clipRect(0, 0, getPageWidth(), getPageHeight())
            val currentBitmap = getCurrentBitmap()
            if (currentBitmap != null) {
                canvas.drawBitmap(currentBitmap, 0F, 0F, null)
            }
            canvas.restore()
        } else if (pageState == STATE_TOUCH_SCROLL_PRE || pageState == STATE_AUTO_SCROLL_PRE || pageState == STATE_CANCEL_SCROLL_PRE) {
            drawWithNext(canvas, getPageWidth(), getPageHeight(), getCurrentBitmap(), getNextBitmap(), true)
        } else if (pageState == STATE_TOUCH_SCROLL_NEXT || pageState == STATE_AUTO_SCROLL_NEXT || pageState == STATE_CANCEL_SCROLL_NEXT) {
            drawWithNext(canvas, getPageWidth(), getPageHeight(), getCurrentBitmap(), getNextBitmap(), false)
        }
    }


    /**
     * For the TOUCH and AUTO states, commits the turn by asking the provider to show the
     * neighbouring page (true for previous). For any other state it reports a cancel to the
     * listener, passing true only for STATE_CANCEL_SCROLL_PRE.
     */
    fun finishAnim() {
        XoLogger.d("PageAnim finishAnim pageState:$pageState")
        if (!isAnimStart) {
            return
        }
        isAnimStart = false
        when (pageState) {
            STATE_TOUCH_SCROLL_NEXT, STATE_AUTO_SCROLL_NEXT -> {
                mView.pageProvider?.showNextPage(false)
                mView.pageListener?.onNextPageShow(false)
            }
            STATE_TOUCH_SCROLL_PRE, STATE_AUTO_SCROLL_PRE -> {
                mView.pageProvider?.showNextPage(true)
                mView.pageListener?.onNextPageShow(true)
            }
            else -> {
                mView.pageListener?.onNextPageCancel(pageState == STATE_CANCEL_SCROLL_PRE)
            }
        }//下一个页面取消了
        invalidateView()
        notifyAnimEnd()
    }

    /**
     * Page size comes from the provider's bitmap size, and is 0 when there is no provider.
     */
    fun getPageHeight(): Int {
        return mView.pageProvider?.bitmapHeight ?: 0
    }

    fun getPageWidth(): Int {
        return mView.pageProvider?.bitmapWidth ?: 0
    }


    fun invalidateView() {
        mView.invalidate()
    }


    /**
     * Turns a tap into a short synthetic drag. Taps in the middle third of the width do nothing,
     * the left third goes to the previous page and the right third to the next.
     */
    fun performClick(x: Int, y: Int) {

        XoLogger.d("PageAnim performClick $x,$y")

        // 点击中间三分之一区域不翻页
        if (x > 1.0f * getPageWidth() / 3 && x < 2.0f * getPageWidth() / 3) {
            return
        }

        initMotionEvent(x, y)

        // 是否点击在区域后翻页
        var isBeforePage = x < 1.0f * getPageWidth() / 3

        var isHasNext = hasNext(isBeforePage);

        if (isBeforePage) {
            pageState = if (isHasNext) STATE_TOUCH_SCROLL_PRE else STATE_NULL_PRE
        } else {
            pageState = if (isHasNext) STATE_TOUCH_SCROLL_NEXT else STATE_NULL_NEXT
        }
        prepareBitmap(isBeforePage);
        if (isHasNext) {
            mView.onPageAnimStart()
        }

        // Moves the fake last point 3*touchSlop towards the turn direction, so the drag distance
        // has the sign that direction expects. With touchSlop 8, a tap at x 900 for the next page
        // gives a last x of 876 and a drag of -24.
        val newLastMotionX: Int =
                if (isBeforePage) (x + touchSlop * 3) else (x - touchSlop * 3)
        setLastMotionEvent(newLastMotionX, y)

        isAnimStart = true

        onTouchScroll(initMotionX, initMotionY, newLastMotionX, lastMotionY, true)
        invalidateView()
        // A tap has no release, so the rest of the turn is animated straight away.
        startAutoScroll(true)
    }

    /**
     *  按下时拖动出现动画
     */
    fun touchScroll(lastMotionX: Int, lastMotionY: Int, initMotionX: Int, initMotionY: Int) {
        // 修正滑动位置
        setLastMotionEvent(lastMotionX, lastMotionY)
        // The initial point comes from the values stored by touchScrollStart, not from the
        // parameters.
        onTouchScroll(this.initMotionX, this.initMotionY, this.lastMotionX, this.lastMotionY, false)
        invalidateView()
    }


    /**
     * 点击拖动出现动画 结束 返回
     */
    fun touchScrollEnd(lastMotionX: Int, lastMotionY: Int, initMotionX: Int, initMotionY: Int) {
        XoLogger.d("PageAnim onTouchScrollEnd $lastMotionX,$lastMotionX,$initMotionX,$initMotionY")
        setLastMotionEvent(lastMotionX, lastMotionY)
        // A turn is cancelled when the finger ends more than 3*touchSlop back from its furthest
        // point. For the next page with minimum x 100 and touchSlop 8, a release at 130 gives
        // 130-24=106 > 100, so the state becomes STATE_CANCEL_SCROLL_NEXT. The y axis is used
        // instead when isHorizontal is false.
        if (pageState == STATE_TOUCH_SCROLL_NEXT) {
            if (isHorizontal()) {
                if (this.lastMotionX - touchSlop * 3 > minMotionX) {
                    pageState = STATE_CANCEL_SCROLL_NEXT
                }
            } else {
                if (this.lastMotionY - touchSlop * 3 > minMotionY) {
                    pageState = STATE_CANCEL_SCROLL_NEXT
                }
            }

        } else if (pageState == STATE_TOUCH_SCROLL_PRE) {
            if (isHorizontal()) {
                if (this.lastMotionX + touchSlop * 3 < maxMotionX) {
                    pageState = STATE_CANCEL_SCROLL_PRE
                }
            } else {
                if (this.lastMotionY + touchSlop * 3 < maxMotionY) {
                    pageState = STATE_CANCEL_SCROLL_PRE
                }
            }
        }
        onTouchScroll(this.initMotionX, this.initMotionY, this.lastMotionX, this.lastMotionY, false)
        invalidateView()
        // Animates from the release point to either the completed or the cancelled position,
        // depending on the state just chosen.
        startAutoScroll(true)
    }


    /**
     *  拖动出现动画开始
     */
    fun touchScrollStart(lastMotionX: Int, lastMotionY: Int, initMotionX: Int, initMotionY: Int) {
        XoLogger.d("PageAnim onTouchScrollStart $lastMotionX,$lastMotionX,$initMotionX,$initMotionY")
        initMotionEvent(initMotionX, initMotionY)
        setLastMotionEvent(lastMotionX, lastMotionY)
        isAnimStart = true
        // Moving right (or down) means the previous page, and moving left or up means the next
        // page; zero movement counts as next.
        val isBeforePage = if (isHorizontal()) {
            this.lastMotionX > initMotionX
        } else {
            this.lastMotionY > initMotionY
        }

        var isHasNext = hasNext(isBeforePage);

        if (isBeforePage) {
            pageState = if (isHasNext) STATE_TOUCH_SCROLL_PRE else STATE_NULL_PRE
        } else {
            pageState = if (isHasNext) STATE_TOUCH_SCROLL_NEXT else STATE_NULL_NEXT
        }

        // Prepared before the gesture's first redraw, even when no page exists in that direction.
        prepareBitmap(isBeforePage)

        if (isHasNext) {
            mView.onPageAnimStart()
        }


        onTouchScroll(this.initMotionX, this.initMotionY, this.lastMotionX, this.lastMotionY, true)
        invalidateView()
    }


}
