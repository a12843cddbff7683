/*
 * Keeps an Activity's content above the soft keyboard by shrinking it to the visible window area
 * whenever a global layout pass shows that area changed. attach must run first: it stores the
 * content's first child and its FrameLayout params in companion state shared by every caller, then
 * registers adjustContentHeight as a layout listener. Each pass compares the visible height with
 * the last one seen and, while the window has focus, sets the child's height and requests layout.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.util.DisplayUtils

class SoftInputResizer {

    companion object {

        private lateinit var mChildOfContent: View
        private var usableHeightPrevious = 0
        private lateinit var frameLayoutParams: FrameLayout.LayoutParams

        private val visibleDisplayHeight: Int
            /**
             * 计算contentView的高度
             */
            get() {
                val rect = Rect()
                //获取子View的可见区域
                mChildOfContent.getWindowVisibleDisplayFrame(rect)
                return rect.bottom - rect.top
            }


        /**
         * 注册软键盘变化的监听
         */
        fun attach(activity: Activity) {
            // Reset so the first layout pass after attaching always counts as a change and sets
            // the height.
            usableHeightPrevious = 0
            val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
            content.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))
            //获取最外层的View
            mChildOfContent = content.getChildAt(0)
            mChildOfContent.viewTreeObserver?.addOnGlobalLayoutListener { adjustContentHeight(activity) }
            frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
        }

        /**
         * 调整contentView的高度
         */
        fun adjustContentHeight(activity: Activity) {
            val usableHeightNow = visibleDisplayHeight
            //如果contentView显示的高度变化则刷新contentView的高度
            if (usableHeightNow != usableHeightPrevious && activity.hasWindowFocus()) {
                val usableHeightSansKeyboard = mChildOfContent.rootView.height -
                        DisplayUtils.getStatusBarHeight(activity) -
                        DisplayUtils.getNavigationBarHeight(activity)
                val heightDifference = usableHeightSansKeyboard - usableHeightNow
                // A gap over a quarter of the height is treated as an open keyboard; e.g. 2000
                // usable and 1200 visible gives 800 > 500, so the height becomes 1200.
                if (heightDifference > usableHeightSansKeyboard / 4) {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard
                }
                mChildOfContent.requestLayout()
                usableHeightPrevious = usableHeightNow
            }
        }
    }
}
