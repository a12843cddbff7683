/*
 * Turns the touch events of one View into gesture callbacks: single tap, long tap, long-press
 * drag, and a horizontal drag with start, move and end. The owning view passes events to
 * onInterceptTouchEvent and onTouchEvent. Both share the down point, the last point, the active
 * pointer id and an int state. On down, a delayed Runnable moves the state to long-press if no
 * drag has begun by the system long-press timeout. Movement past the touch slop picks a direction
 * by the larger axis, and vertical drags give no callbacks. resetTouch returns to the idle state
 * and lets the parent intercept again.
 */
package reader.xo.widgets.page

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class PageTouchHelper constructor(
    val mView: View,
    val mListener: TouchListener
) {
    private val mTouchSlop: Int
    /**
     * Squared so the slop test can use squared distance with no square root; with a slop of 8 this
     * is 64, and a move of (6, 6) gives 72, which counts as a drag.
     */
    private val mTouchSlopSquare: Int
    /**
     * Passed true once a move passes the slop, so the parent cannot take the gesture; resetTouch
     * passes false to give it back.
     */
    private fun requestParentDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (mView.parent != null) {
            mView.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    /**
     * Returns true only while a horizontal or vertical drag is in progress, so the rest of that
     * gesture goes to onTouchEvent; up and cancel reset the state and return false.
     */
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            resetTouch()
            return false
        }
        // Once a direction is decided, every later non-down event is taken with no further checks.
        if (action != MotionEvent.ACTION_DOWN) {
            when (mTouchState) {
                FINGER_MOVE_X, FINGER_MOVE_Y -> return true
            }
        }
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // With no pointer recorded from a down, there is no origin to measure from.
                if (mActivePointerId == INVALID_POINTER) {
                    return false
                }
                val pointerIndex = ev.findPointerIndex(mActivePointerId)
                if (pointerIndex == -1) {
                    return false
                }
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)
                val xDiff = mLastMotionX - x
                val yDiff = mLastMotionY - y
                val distance = xDiff * xDiff + yDiff * yDiff
                // This uses the same slop test as onTouchEvent, and only the idle state picks an
                // axis. For example, xDiff -20 and yDiff 5 is horizontal. An exact tie counts as
                // vertical.
                if (distance > mTouchSlopSquare) {
                    requestParentDisallowInterceptTouchEvent(true)
                    when (mTouchState) {
                        LONG_PRESS_INIT -> {
                            mView.removeCallbacks(longPressRunnable)
                            mLastMotionX = x
                            mLastMotionY = y
                            if (abs(xDiff) > abs(yDiff)) {
                                mTouchState = FINGER_MOVE_X
                                mListener.onTouchMoveStart(
                                    mLastMotionX.toInt(),
                                    mLastMotionY.toInt(),
                                    mDownMotionX.toInt(),
                                    mDownMotionY.toInt()
                                )
                            } else {
                                mTouchState = FINGER_MOVE_Y
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // The origin is recorded only when no pointer is active, so a repeated down keeps
                // the first origin.
                if (mActivePointerId == INVALID_POINTER) {
                    mLastMotionX = ev.x
                    mDownMotionX = mLastMotionX
                    mLastMotionY = ev.y
                    mDownMotionY = mLastMotionY
                    mActivePointerId = ev.getPointerId(0)
                }
            }
        }
        return when (mTouchState) {
            FINGER_MOVE_X, FINGER_MOVE_Y -> true
            else -> false
        }
    }

    /**
     * Drives the gesture state machine and always returns true, so the view keeps getting the rest
     * of the gesture.
     */
    fun onTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action and MotionEvent.ACTION_MASK
        val x = ev.x
        val y = ev.y
        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // ACTION_DOWN always restarts tracking, while a second finger restarts it only
                // when no pointer is active. The pending long-press is removed before reposting
                // it, so only one timer is ever queued.
                if (action == MotionEvent.ACTION_DOWN || mActivePointerId == INVALID_POINTER) {
                    mLastMotionX = x
                    mDownMotionX = mLastMotionX
                    mLastMotionY = y
                    mDownMotionY = mLastMotionY
                    mActivePointerId = ev.getPointerId(0)
                    mTouchState = LONG_PRESS_INIT
                    mView.removeCallbacks(longPressRunnable)
                    mView.postDelayed(longPressRunnable, longPressTimeout)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves that don't contain the active pointer are consumed and ignored.
                if (ev.findPointerIndex(mActivePointerId) == -1) {
                    return true
                }
                val xDiff = mLastMotionX - x
                val yDiff = mLastMotionY - y
                val distance = xDiff * xDiff + yDiff * yDiff
                // Passing the slop ends the wait for a tap or long press. From idle, a mostly
                // horizontal move starts a page drag. After the long-press timer has fired, any
                // move starts a long-press drag. The last point jumps to the current one so later
                // deltas are measured from here.
                if (distance > mTouchSlopSquare) {
                    requestParentDisallowInterceptTouchEvent(true)
                    when (mTouchState) {
                        LONG_PRESS_INIT -> {
                            mView.removeCallbacks(longPressRunnable)
                            mLastMotionX = x
                            mLastMotionY = y
                            if (abs(xDiff) > abs(yDiff)) {
                                mTouchState = FINGER_MOVE_X
                                mListener.onTouchMoveStart(
                                    mLastMotionX.toInt(),
                                    mLastMotionY.toInt(),
                                    mDownMotionX.toInt(),
                                    mDownMotionY.toInt()
                                )
                            } else {
                                mTouchState = FINGER_MOVE_Y
                            }
                        }
                        LONG_PRESS_PERFORMED -> {
                            mTouchState = LONG_PRESS_MOVE
                            mLastMotionX = x
                            mLastMotionY = y
                            mListener.onLongPressMove(
                                mLastMotionX.toInt(),
                                mLastMotionY.toInt(),
                                mDownMotionX.toInt(),
                                mDownMotionY.toInt()
                            )
                        }
                    }
                }
                // Once a direction is set, a move of at least one pixel on either axis from the
                // last reported point is passed on. Smaller jitter is dropped without updating the
                // last point, so small steps add up. For example, last x 100 then 100.4 is
                // skipped, and a later 101.2 is reported. xDiff is computed before the slop
                // branch, so the event that starts a horizontal drag usually also gives an
                // onTouchMove at the same point.
                if (abs(xDiff) >= 1 || abs(yDiff) >= 1) {
                    when (mTouchState) {
                        FINGER_MOVE_X -> {
                            mLastMotionX = x
                            mLastMotionY = y
                            mListener.onTouchMove(
                                mLastMotionX.toInt(),
                                mLastMotionY.toInt(),
                                mDownMotionX.toInt(),
                                mDownMotionY.toInt()
                            )
                        }
                        LONG_PRESS_MOVE -> {
                            mLastMotionX = x
                            mLastMotionY = y
                            mListener.onLongPressMove(
                                mLastMotionX.toInt(),
                                mLastMotionY.toInt(),
                                mDownMotionX.toInt(),
                                mDownMotionY.toInt()
                            )
                        }
                    }
                }
            }
            // Cancel closes a drag with its end callback but never reports a tap. In the idle or
            // long-press-fired states it only clears the pending timer.
            MotionEvent.ACTION_CANCEL -> {
                when (mTouchState) {
                    LONG_PRESS_MOVE -> {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMoveEnd(
                            mLastMotionX.toInt(),
                            mLastMotionY.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt()
                        )
                    }
                    FINGER_MOVE_X -> {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onTouchMoveEnd(
                            mLastMotionX.toInt(),
                            mLastMotionY.toInt(),
                            mDownMotionX.toInt(),
                            mDownMotionY.toInt()
                        )
                    }
                    FINGER_MOVE_Y -> {
                    }
                    else -> {
                        mView.removeCallbacks(longPressRunnable)
                    }
                }
                resetTouch()
            }
            // Lifting any finger ends the gesture, as long as the active pointer is in the event.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                if (ev.findPointerIndex(mActivePointerId) == -1) {
                    return true
                }
                when (mTouchState) {
                    // The timer fired and the finger never passed the slop, so this is a long tap
                    // reported at the down point.
                    LONG_PRESS_PERFORMED -> {
                        mListener.onLongTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                    LONG_PRESS_MOVE -> {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onLongPressMoveEnd(
                            mLastMotionX.toInt(),
                            mLastMotionY.toInt(), mDownMotionX.toInt(), mDownMotionY.toInt()
                        )
                    }
                    FINGER_MOVE_X -> {
                        mLastMotionX = x
                        mLastMotionY = y
                        mListener.onTouchMoveEnd(
                            mLastMotionX.toInt(),
                            mLastMotionY.toInt(),
                            mDownMotionX.toInt(),
                            mDownMotionY.toInt()
                        )
                    }
                    FINGER_MOVE_Y -> {
                    }
                    else -> {
                        // The state is still idle, so the finger lifted within both the timeout
                        // and the slop, which makes this a single tap.
                        mView.removeCallbacks(longPressRunnable)
                        mListener.onSingleTap(mDownMotionX.toInt(), mDownMotionY.toInt())
                    }
                }
                resetTouch()
            }
        }
        return true
    }

    /**
     * Only changes the state from idle, so a drag that has already started is never turned into a
     * long press.
     */
    private val longPressRunnable = Runnable {
        if (mTouchState == LONG_PRESS_INIT) {
            mTouchState = LONG_PRESS_PERFORMED
        }
    }
    private val longPressTimeout: Long = ViewConfiguration.getLongPressTimeout().toLong()

    //touch init motionEvent
    private var mDownMotionX = 0f
    /**
     * The down point, passed as the init pair to every callback.
     */
    private var mDownMotionY = 0f

    //touch motionEvent in touch process
    private var mLastMotionX = 0f
    /**
     * The last point, updated only when a direction is set or a callback is sent.
     */
    private var mLastMotionY = 0f

    //touch Event state
    private var mTouchState: Int = LONG_PRESS_INIT

    //touch Event Id
    private var mActivePointerId: Int = INVALID_POINTER

    /**
     * Called after up and cancel, and by onInterceptTouchEvent on up or cancel; it is also public,
     * so the owner can abort a gesture.
     */
    fun resetTouch() {
        mActivePointerId = INVALID_POINTER
        mTouchState = LONG_PRESS_INIT
        requestParentDisallowInterceptTouchEvent(false)
    }

    /**
     * Coordinates are float pixels cut to Int. The motion pair is the current point and the init
     * pair is the down point.
     */
    interface TouchListener {
        fun onTouchMoveStart(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int)
        fun onTouchMove(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int)
        fun onTouchMoveEnd(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int)
        fun onLongTap(initTouchX: Int, initTouchY: Int)
        fun onLongPressMove(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int)
        fun onLongPressMoveEnd(motionX: Int, motionY: Int, initTouchX: Int, initTouchY: Int)
        fun onSingleTap(initTouchX: Int, initTouchY: Int)
    }

    /**
     * The state values used by mTouchState, where LONG_PRESS_INIT is the idle state.
     */
    companion object {
        const val INVALID_POINTER = -1
        const val LONG_PRESS_INIT = 0
        const val LONG_PRESS_PERFORMED = 1
        const val LONG_PRESS_MOVE = 2
        const val FINGER_MOVE_X = 3
        const val FINGER_MOVE_Y = 4
    }

    /**
     * The slop comes from the view's context, so it is scaled for screen density.
     */
    init {
        val configuration = ViewConfiguration.get(mView.context)
        mTouchSlop = configuration.scaledTouchSlop
        mTouchSlopSquare = mTouchSlop * mTouchSlop
    }
}
