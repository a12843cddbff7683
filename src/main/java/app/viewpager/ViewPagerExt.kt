/*
 * Reaches ViewPager2's inner RecyclerView by reflection and raises its touch slop by half, so a
 * swipe must travel farther before a drag starts.
 */
package app.viewpager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Each call multiplies again: 16 becomes 24, then 36 on a second call.
 */
fun ViewPager2.increaseTouchSlop() {
    try {
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int

        // 将 TouchSlop 增加 50%
        touchSlopField[recyclerView] = (touchSlop * 1.5).toInt()
    } catch (e: Exception) {
        /**初始化失败就算了*/
    }
}
