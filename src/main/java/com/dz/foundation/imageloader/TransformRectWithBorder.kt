/*
 * Draws a bitmap at its own size into a pooled bitmap as a rounded rectangle inset by the border
 * width on every side, ignoring the requested size; the same rectangle is outlined with
 * borderPaint only once that paint is set.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TransformRectWithBorder(
) : BitmapTransformation() {
    private var borderWidth:Int=0
    private var cornerRadius: Int =0
    private lateinit var borderPaint: Paint
    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return toRoundedRect(pool, toTransform )
    }

    private fun toRoundedRect(pool: BitmapPool, source: Bitmap ): Bitmap {
        val result = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        // The shader is not shifted, so the image keeps its source position and the inset just
        // trims its edges.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        // For example, a 100x80 source with borderWidth 4 gives the rectangle (4, 4) to (96, 76).
        val rect = RectF(
            borderWidth.toFloat(),
            borderWidth.toFloat(),
            (source.width-borderWidth).toFloat(),
            (source.height-borderWidth).toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        if (::borderPaint.isInitialized) {
            canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("${javaClass.name}-$borderWidth-$cornerRadius".toByteArray(Charsets.UTF_8))
    }
}
