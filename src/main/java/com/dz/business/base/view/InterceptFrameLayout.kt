/*
 * Watches touch events passing to its children and, once it recognizes a drag along the chosen
 * axis, asks its parent to stop intercepting so the children keep the gesture; the decision is
 * reset on each down, up and cancel.
 */
package com.dz.business.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dz.foundation.ui.widget.DzFrameLayout
import kotlin.math.abs

class InterceptFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DzFrameLayout(context, attrs) {

    /**
     * 滑动方向：
     * 0 = 水平方向滑动为主，x 方向移动超过 touchSlop 时阻止父布局拦截
     * 1 = 垂直方向滑动为主，y 方向移动超过 touchSlop 时阻止父布局拦截
     * 其他值 = 不进行拦截判断
     */
    var orientation = 1

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var intercepting = false

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                intercepting = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!intercepting) {
                    val dx = abs(ev.x - downX)
                    val dy = abs(ev.y - downY)

                    // Example with orientation 1 and a touch slop of 8px: dy 12 with dx 5 locks
                    // in, while dy 12 with dx 15 does not. Once the value is true, this check is
                    // skipped until up or cancel.
                    when (orientation) {
                        0 -> intercepting = dx > touchSlop && dx > dy
                        1 -> intercepting = dy > touchSlop && dy > dx
                        else -> intercepting = false
                    }
                }

                parent.requestDisallowInterceptTouchEvent(intercepting)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                intercepting = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // The layout claims no events itself beyond what its superclass does; it only steers the
        // parent.
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
    }

}
