/*
 * Converts drawables and views into bitmaps, rounds bitmap corners, and colours keyword characters
 * in text. captureView paints the view onto a white-filled bitmap and then passes it through
 * roundCorners with a 20dp radius. The bitmap helpers allocate a new ARGB_8888 bitmap, with one
 * exception: toBitmap returns a BitmapDrawable's own bitmap. highlightText works on its own and
 * uses no bitmaps.
 */
package com.dz.foundation.base.utils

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
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.util.dpToPx

import java.util.regex.Pattern

class BitmapUtils {

    companion object BitmapProcessor {
        /**
         * Drawable 转换为 Bitmap
         */
        fun toBitmap(drawable: Drawable?): Bitmap? {
            if (drawable == null) {
                return null
            }
            if (drawable is BitmapDrawable) {
                // Returns the drawable's backing bitmap itself, so anything done to the result
                // also affects the drawable.
                return drawable.bitmap
            }
            return try {
                // A drawable with no intrinsic size reports -1, so each side is raised to at least
                // 2 to give createBitmap a positive size.
                val width = drawable.intrinsicWidth.coerceAtLeast(2)
                val height = drawable.intrinsicHeight.coerceAtLeast(2)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } catch (e: IllegalArgumentException) {
                // If createBitmap rejects the size, the caller gets null, the same as for a null
                // drawable.
                null
            }
        }


        /**
         * 将布局转换成bitmap
         * @param viewLayout 布局
         * @return 返回bitmap
         */
        fun captureView(viewLayout: View): Bitmap {
            // 创建指定尺寸的位图（宽度和高度从viewLayout获取）
            val b =
                Bitmap.createBitmap(viewLayout.width, viewLayout.height, Bitmap.Config.ARGB_8888)
            // 使用创建的bitmap初始化Canvas对象
            val c = Canvas(b)
            // 设置画布默认背景色为白色
            c.drawColor(Color.WHITE)
            // The view draws at its current laid-out size. A view that is not yet laid out has
            // zero width or height, and createBitmap throws before this point.
            viewLayout.draw(c)
            // The white background is also clipped, so the four corners of the result become
            // transparent.
            return roundCorners(b, 20f.dpToPx())
        }

        /**
         * 为 Bitmap 添加圆角
         */
        fun roundCorners(bitmap: Bitmap, cornerRadius: Float): Bitmap {
            try {
                val output = Bitmap.createBitmap(
                    bitmap.width,
                    bitmap.height, Bitmap.Config.ARGB_8888
                )

                //create a canvas with the newly generated bitmap
                val canvas = Canvas(output)
                // The paint first draws an opaque rounded rectangle that acts as a mask, and is
                // then reused with a transfer mode to draw the source bitmap.
                val paint = Paint()
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rectF = RectF(rect)
                paint.isAntiAlias = true
                //rounding angle value
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
                // SRC_IN keeps source pixels only where the rounded rectangle already has alpha,
                // which cuts the bitmap to that shape.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                // The source and destination rects are the same full-size rect, so the bitmap is
                // copied without scaling.
                canvas.drawBitmap(bitmap, rect, rect, paint)
                //return the new bitmap
                return output
            } catch (e: java.lang.Exception) {
                // On any exception the input bitmap is returned unrounded, so callers cannot tell
                // from the result whether rounding worked.
                return bitmap
            }
        }

        fun highlightText(text: String?, keywords: String?, color: Int): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder(text)
            val chars = keywords?.toCharArray()
            val arrayList = mutableListOf<String>()
            // The keywords are split into distinct single characters: "abca" gives a, b and c.
            // Each character is matched on its own, not the keyword as a whole.
            if (chars != null) {
                for (i in chars.indices) {
                    if (!arrayList.contains(chars[i].toString())) {
                        arrayList.add(chars[i].toString())
                    }
                }
            }
            if (arrayList.isNotEmpty()) {
                arrayList.forEach { keyword ->
                    val pattern = Pattern.compile(Pattern.quote(keyword))
                    val matcher = pattern.matcher(spannableStringBuilder)
                    // Every occurrence gets its own span. For example, text "banana" with keywords
                    // "an" colours the a at 1, 3 and 5 and the n at 2 and 4.
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(color),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            return spannableStringBuilder
        }
    }
}
