/*
 * Crops the centre square of a bitmap, shrunk by half the border width, and draws it as a circle
 * into a bitmap from Glide's pool, ignoring the requested size; a ring is added only when
 * borderPaint has been set.
 */
package com.dz.foundation.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class TransformCircleWithBorder(
) : BitmapTransformation() {
    private lateinit var borderPaint: Paint
    private var borderWidth:Int=0
    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return cropCircle(pool, toTransform)
    }

    private fun cropCircle(pool: BitmapPool, source: Bitmap): Bitmap {
        // With integer math, a 300x200 source with borderWidth 0 gives size 200, x offset 50 and y
        // offset 0.
        val size = source.width.coerceAtMost(source.height)-borderWidth/2
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
        val result = pool[size, size, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        if (::borderPaint.isInitialized) {
            // The ring radius is reduced by half the border width, so its centre line sits that
            // far inside the circle's edge.
            canvas.drawCircle(r, r, r-borderWidth/2, borderPaint)
        }

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("${javaClass.name}-$borderWidth".toByteArray(Charsets.UTF_8))
    }

}
