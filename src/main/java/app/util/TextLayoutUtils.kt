/*
 * Finds where the first line of a text ends when it is wrapped to a given pixel width with a
 * paint, using a StaticLayout.
 */
package app.util

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class TextLayoutUtils {
    companion object TextLayoutCompanion {
        /**
         * 获取第一行字符串结束下标
         */
        fun getFirstLineEndIndex(text: String, paint: TextPaint, width: Int): Int {
            if ("" == text) return 0
            val staticLayout = StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            return staticLayout.getLineEnd(0)
        }
    }
}
