/*
 * Turns raw touch events for one view into gesture callbacks on a TouchListener: single tap, long
 * tap, long-press drag, and vertical scroll with an optional fling. mTouchState carries each
 * gesture from the down event through moves to up or cancel, and resetTouch returns it to
 * LONG_PRESS_INIT. The owning view must forward every MotionEvent to onTouchEvent, and every event
 * is reported as consumed. A delayed runnable posted on the view marks the long press. Horizontal
 * drags are classified but produce no callbacks.
 */
package reader.xo.widgets

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class ScrollTouchHelper(
    val mView: View,
    val mListener: TouchListener
) {

    private val mTouchSlop: Int
    private val mTouchSlopSquare: Int

    private val mMinimumFlingVelocity: Int
    private val mMaximumFlingVelocity: Int
    private val longPressTimeout: Long

    /**
     * Created on the first event of a gesture and recycled in resetTouch, so each gesture gets a
     * fresh tracker.
     */
    private var mVelocityTracker: VelocityTracker? = null

    /**
     * Holds the id of the first pointer of the gesture; INVALID_POINTER means no gesture is in
     * progress.
     */
    private var mActivePointerId = INVALID_POINTER
    private var mTouchState = 0
    private var mDownMotionX = 0f
    private var mDownMotionY = 0f

    private var mLastMotionX = 0f
    private var mLastMotionY = 0f

    init {
        val configuration = ViewConfiguration.get(mView.context)
        mTouchSlop = configuration.scaledTouchSlop
        mTouchSlopSquare = mTouchSlop * mTouchSlop
        longPressTimeout = ViewConfiguration.getLongPressTimeout().toLong()
        mMinimumFlingVelocity = configuration.scaledMinimumFlingVelocity
        mMaximumFlingVelocity = configuration.scaledMaximumFlingVelocity
    }

    /**
     * The runnable only changes the state; the listener hears of the long press on up (onLongTap)
     * or on the first later move past the slop.
     */
    private val longPressRunnable = Runnable {
        if (mTouchState == LONG_PRESS_INIT) {
            mTouchState = LONG_PRESS_PERFORMED
        }
    }

    private fun requestParentDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (mView.parent != null) {
            mView.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    private fun resetTouch() {
        mActivePointerId = INVALID_POINTER
        mTouchState = LONG_PRESS_INIT
        mVelocityTracker?.recycle()
        mVelocityTracker = null
        requestParentDisallowInterceptTouchEvent(false)
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        // The mask drops the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match whichever finger caused them.
        val action = 0xFF and ev.action

        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }

        mVelocityTracker?.addMovement(ev)

        val x = ev.x
        val y = ev.y

        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                // An up whose event no longer holds the active pointer is ignored and does not
                // reset the gesture.
                if (ev.findPointerIndex(mActivePointerId) == -1) return true
                when (mTouchState) {
                    LONG_PRESS_MOVE -> {
                        mListener.onLongPressMoveEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                    // This state at up means the timer fired and the finger never moved past the
                    // slop afterwards.
                    LONG_PRESS_PERFORMED -> mListener.onLongTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                    FINGER_MOVE_X -> {}
                    FINGER_MOVE_Y -> {
                        // A listener that returns true from onScrollEnd suppresses the fling
                        // check.
                        if (!mListener.onScrollEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())) {
                            val velocityTracker = mVelocityTracker
                            if (velocityTracker != null) {
                                // Units of 1000 give pixels per second, and each axis is capped at
                                // the maximum fling velocity.
                                velocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity.toFloat())
                                val yVelocity = velocityTracker.yVelocity
                                val xVelocity = velocityTracker.xVelocity
                                // Either axis over the minimum is enough, and both components are
                                // passed on.
                                if (abs(yVelocity) > mMinimumFlingVelocity || abs(xVelocity) > mMinimumFlingVelocity) {
                                    mListener.onFling(xVelocity, yVelocity)
                                }
                            }
                        }
                    }
                    else -> {
                        // Still LONG_PRESS_INIT here, so the timer has not fired; removing it
                        // stops a late state change before resetTouch.
                        mView.removeCallbacks(longPressRunnable)
                        mListener.onSingleTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                }
                resetTouch()
            }

            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // Only the first down of a gesture is recorded, and later fingers are ignored
                // until the gesture resets.
                if (mActivePointerId == INVALID_POINTER) {
                    mDownMotionX = x
                    mLastMotionX = x
                    mDownMotionY = y
                    mLastMotionY = y
                    mActivePointerId = ev.getPointerId(0)
                    mTouchState = LONG_PRESS_INIT
                    // Removing any pending timer first keeps a single long-press timer per
                    // gesture.
                    mView.removeCallbacks(longPressRunnable)
                    mView.postDelayed(longPressRunnable, longPressTimeout)
                    mListener.onDown(x.toInt(), y.toInt())
                }
            }

            MotionEvent.ACTION_MOVE -> {

                // Moves arriving with no active gesture are skipped, because findPointerIndex(-1)
                // gives -1.
                if (ev.findPointerIndex(mActivePointerId) != -1) {
                    val dx = mLastMotionX - x
                    val dy = mLastMotionY - y

                    // The comparison uses squared distance to avoid a square root. For example,
                    // with a slop of 8 (square 64), a move of (5, 6) gives 61 and stays a tap,
                    // while (6, 6) gives 72 and starts a drag.
                    if (dx * dx + dy * dy > mTouchSlopSquare) {
                        requestParentDisallowInterceptTouchEvent(true)
                        if (mTouchState == LONG_PRESS_INIT) {
                            mView.removeCallbacks(longPressRunnable)
                            mLastMotionX = x
                            mLastMotionY = y
                            // Ties go to vertical: dx = -7 and dy = 7 makes FINGER_MOVE_Y.
                            if (abs(dx) > abs(dy)) {
                                mTouchState = FINGER_MOVE_X
                            } else {
                                mTouchState = FINGER_MOVE_Y
                                mListener.onScrollStart(mLastMotionX.toInt(), mLastMotionY.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                            }
                        } else if (mTouchState == LONG_PRESS_PERFORMED) {
                            mTouchState = LONG_PRESS_MOVE
                            mLastMotionX = x
                            mLastMotionY = y
                        }
                    }
                    // Sub-pixel moves return without updating the last position, so small steps
                    // add up. For example, three 0.4 px moves reach dy = 1.2 and are reported as
                    // one onScroll.
                    if (abs(dx) < 1 && abs(dy) < 1) return true

                    when(mTouchState) {
                        FINGER_MOVE_Y -> {
                            mLastMotionX = x
                            mLastMotionY = y
                            mListener.onScroll(dx, dy)
                        }
                        LONG_PRESS_MOVE -> {
                            mLastMotionX = x
                            mLastMotionY = y
                            mListener.onLongPressMove(mLastMotionX.toInt(), mLastMotionY.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                        }

                    }
                }
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // On cancel, a scroll end is reported, but its result is ignored and no fling
                // follows; a fired but unfinished long press reports nothing.
                when(mTouchState) {
                    LONG_PRESS_MOVE -> {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMoveEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                    FINGER_MOVE_X -> {

                    }

                    FINGER_MOVE_Y -> {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onScrollEnd(x.toInt(), y.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                    else ->  mView.removeCallbacks(longPressRunnable)
                }
                resetTouch()
                return true
            }
        }
        return true
    }

    companion object {
        const val INVALID_POINTER       = -1  // 无效指针
        const val LONG_PRESS_INIT       = 0  // 手指动作初始化值
        const val LONG_PRESS_PERFORMED  = 1  // 长按事件触发
        const val LONG_PRESS_MOVE       = 2  // 长按事件中的 move 事件
        const val FINGER_MOVE_X         = 3  // move 事件中，x 轴向的移动
        const val FINGER_MOVE_Y         = 4  // move 事件中，y 轴向的移动
    }

    interface TouchListener {

        fun onScrollStart(touchX: Int, touchY: Int, initTouchX: Int, initTouchY: Int)

        /**
         * Returning true skips the fling on up. The value is ignored when the gesture is
         * cancelled.
         */
        fun onScrollEnd(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int): Boolean
        /**
         * this actions followed by ACTION_DOWN(including ourself),
         * will be called in an order
         *
         * pattern of UP actions:
         *              onDown, (onScrollStart, onScroll, onScrollEnd, onFling)
         *              onDown, onLongTap
         *              onDown, onLongPressMove, onLongPressMoveEnd
         *              onDown, onSingleTap
         *              */

        fun onDown(x: Int, y: Int)

        /**
         * dx and dy are the previous position minus the current one, so they are positive when the
         * finger moves left or up.
         */
        fun onScroll(dx: Float, dy: Float)
        fun onFling(velocityX: Float, velocityY: Float)

        /**
         * called on up after a long press with no move in between
         *
         * */
        fun onLongTap(x: Int, y: Int)

        /**
         * The touch point is the latest move position and the init point is where the finger first
         * went down.
         */
        fun onLongPressMove(touchX: Int, touchY: Int, initTouchX: Int, initTouchY: Int)

        fun onLongPressMoveEnd(touchX: Int, touchY: Int, initTouchX: Int, initTouchY: Int)

        fun onSingleTap(x: Int, y: Int)

    }
}
