/*
 * Drives a Scroller with main-looper Handler messages instead of a view's computeScroll, and
 * reports positions through four abstract callbacks. startScroll starts the scroller, calls
 * onStartScroll and queues a message one frame delay later. Each message advances the scroller and
 * calls onScroll and requeues, or calls onFinishScroll once time runs out. cancelAnimation and
 * abortAnimation drop pending messages and report the position through onCancel or onFinishScroll.
 */
package reader.xo.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.Scroller

/**
 *一个Scroller和Handler的简单封装
 * 需要实现回调方法
 */
abstract class XoScroller(context: Context, interpolator: Interpolator=LinearInterpolator()) {
    abstract fun onStartScroll(startX: Int, startY: Int)
    abstract fun onScroll(newX: Int, newY: Int)
    abstract fun onFinishScroll(newX: Int, newY: Int)
    abstract fun onCancel(newX: Int, newY: Int)

    private val scroller: Scroller = Scroller(context, interpolator)
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what==MSG_SCROLL) {
                computeScroll()
            }
        }
    }

    fun cancelAnimation() {
        // The callback below fires even when nothing was running, with the last known position.
        if (scroller.computeScrollOffset()) {
            handler.removeMessages(MSG_SCROLL)
            // forceFinished leaves the position where it is; abortAnimation below jumps to the
            // final position instead.
            scroller.forceFinished(true)
        }

        onCancel(scroller.currX, scroller.currY)
    }

    fun abortAnimation() {
        if (scroller.computeScrollOffset()) {
            handler.removeMessages(MSG_SCROLL)
            scroller.abortAnimation()
        }

        onFinishScroll(scroller.currX, scroller.currY)
    }

    fun startScroll(
        startX: Int,
        startY: Int,
        dx: Int,
        dy: Int,
        duration: Int=DEFAULT_DURATION
    ) {
        scroller.startScroll(startX, startY, dx, dy, duration)
        onStartScroll(startX, startY)

        // Clearing first keeps a single frame message queued when startScroll is called again
        // mid-scroll.
        handler.removeMessages(MSG_SCROLL)
        handler.sendEmptyMessageDelayed(MSG_SCROLL, ValueAnimator.getFrameDelay())
    }

    private fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // On the frame where the duration ends, computeScrollOffset still returns true but
            // marks the scroller finished, so the final position is reported and no further
            // message is queued.
            if (scroller.isFinished()) {
                onFinishScroll(scroller.currX, scroller.currY)
            } else {
                onScroll(scroller.currX, scroller.currY)

                handler.removeMessages(MSG_SCROLL)
                handler.sendEmptyMessageDelayed(MSG_SCROLL, ValueAnimator.getFrameDelay())
            }
        }
    }

    companion object {
        const val MSG_SCROLL: Int=0
        /**
         * Milliseconds used when startScroll gets no duration.
         */
        const val DEFAULT_DURATION: Int=250
    }
}
