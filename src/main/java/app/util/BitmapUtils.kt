/*
 * Turns drawables and views into ARGB_8888 bitmaps, clips bitmaps to rounded corners, and colours
 * chosen characters inside a text. A view snapshot goes through toRoundedCorners before it is
 * returned, so viewToBitmap output has transparent rounded corners whenever rounding succeeds. No
 * state is kept. A failure to create a bitmap gives null from drawableToBitmap and the unrounded
 * input from toRoundedCorners.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import java.util.regex.Pattern
import kotlin.math.max

class BitmapUtils {
    companion object BitmapCompanion {
        /**
         * Drawable转Bitmap对象
         *
         * @param drawable  Drawable资源对象
         * @return 转换后的Bitmap对象
         */
        fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            if (drawable == null) {
                return null
            }
            // A BitmapDrawable hands back its own bitmap instead of being drawn into a new one, so
            // callers receive that bitmap object itself.
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            // Drawables with no intrinsic size report -1, and max raises that to 2: a -1 by -1
            // drawable is drawn into a 2 by 2 bitmap.
            val width = max(drawable.intrinsicWidth, 2)
            val height = max(drawable.intrinsicHeight, 2)
            var toRoundBitmap: Bitmap? = null
            try {
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                toRoundBitmap = bitmap
            } catch (e: IllegalArgumentException) {

            }
            // Stays null when createBitmap rejects the size with IllegalArgumentException.
            return toRoundBitmap
        }

        /**
         * 将给定视图(其他语言会称之为Layout)转换成Bitmap对象。
         *
         * @param viewLayout 将要被转换的View对象
         * @return 视图截图，Bitmap类型样式
         */
        fun viewToBitmap(viewLayout: View): Bitmap {
            // The view must already be laid out, because a width or height of 0 makes createBitmap
            // throw.
            val displayBitmap = Bitmap.createBitmap(viewLayout.width, viewLayout.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(displayBitmap)
            //画布先绘制白色背景
            canvas.drawColor(Color.WHITE)
            viewLayout.draw(canvas)

            //返回经过圆角处理后的Bitmap
            return toRoundedCorners(displayBitmap, 20f.dpToPx())
        }

        /**
         * 圆角Bitmap
         */
        fun toRoundedCorners(bitmap: Bitmap, pixels: Float): Bitmap {
            // Starts as the input so that any exception below returns the original, unrounded
            // bitmap.
            var roundedCornersBitmap: Bitmap = bitmap
            try {
                //        创建一张画布
                val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                val paint = Paint()

//        描绘区域
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rect2 = RectF(rect)

                paint.isAntiAlias = true

//        先画一个带圆角的矩形
                canvas.drawRoundRect(rect2, pixels, pixels, paint)
                // SRC_IN keeps the bitmap's pixels only where the rounded rectangle already put
                // alpha, so the corners outside it stay transparent.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(bitmap, rect, rect, paint)
                roundedCornersBitmap = output
            } catch (e: Exception) {

            }
            return roundedCornersBitmap
        }

        /**
         * Splits highlight into single characters and colours every occurrence of each one in
         * context. For example, highlight "aa" with context "banana" keeps the single entry "a"
         * and adds spans at 1-2, 3-4 and 5-6. A null or empty highlight returns the text with no
         * spans.
         */
        fun highlightChars(context: String?, highlight: String?, highlightColor: Int): SpannableStringBuilder {
            val texter = SpannableStringBuilder(context)
            //转化为char数组,防止用户输入正则表达式
            val highLightChars = highlight?.toCharArray()
            //去重，避免对同一字符重复设置高亮
            val hilightSet: MutableList<String> = ArrayList()
            if (highLightChars != null) {
                for (c in highLightChars) {
                    if (!hilightSet.contains(c.toString())) {
                        hilightSet.add(c.toString())
                    }
                }
            }
            if (!hilightSet.isEmpty()) {
                // 创建一个 Pattern 对象
                for (s in hilightSet) {
                    // Quoting makes characters such as '.' or '*' match only themselves.
                    val r = Pattern.compile(Pattern.quote(s))
                    // 现在创建 matcher 对象
                    val m = r.matcher(texter)
                    while (m.find()) {
                        val start = m.start()
                        val end = m.end()
                        // 设置前景文字 的 颜色
                        texter.setSpan(ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return texter
        }
    }
}
