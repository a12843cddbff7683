/*
 * Crops a bitmap to the requested aspect ratio around its centre and draws it with rounded corners
 * into a pooled bitmap, keeping the source resolution rather than the requested size. The radius
 * is given for the requested size and rescaled on each call. The square-corner flags decide which
 * corners get filled back in, and together with the base radius they form the disk cache key.
 */
package com.dz.foundation.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

/**
 * 圆角Bitmap
 * 慎用!圆角大小是宽高之间的某个值
 */
class RoundedCornersTransform constructor(
    context: Context?,
    radius: Float
) : Transformation<Bitmap> {
    /**
     * Working radius, overwritten by transform with the value rescaled to the current crop, while
     * baseRadius keeps the constructor value.
     */
    private var radius = 0f
    private val baseRadius = radius
    var squareTopLeft = false
    var squareTopRight = false
    var squareBottomLeft = false
    var squareBottomRight = false
    private var outWidth: Int = 0
    private var outHeight: Int = 0
    private var scale = 0f

    /**
     * Throws if context is null, since the pool is fetched at construction.
     */
    private val bitmapPool: BitmapPool = Glide.get(context!!).bitmapPool

    init {
        this.radius = radius
    }

    /**
     * transform writes the shared fields outWidth, outHeight, scale and radius before drawing, so
     * calls are serialized to keep one bitmap's values from leaking into another's.
     */
    @Synchronized
    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val source = resource.get()
        // Size and radius are computed for every bitmap this instance transforms.
        run {
            when {
                // For a wider request, keep the full source width and cut the height to the ratio,
                // e.g. 200x100 on a 300x400 source gives 300x150; if that height exceeds the
                // source, as on 300x100, the height is kept and the width becomes 200.
                outWidth > outHeight -> {
                    scale = outHeight.toFloat() / outWidth.toFloat()
                    this.outWidth = source.width
                    this.outHeight = (source.width * scale).toInt()
                    if (this.outHeight > source.height) {
                        scale = outWidth.toFloat() / outHeight.toFloat()
                        this.outHeight = source.height
                        this.outWidth = (source.height * scale).toInt()
                    }
                }
                // For a taller request, the mirror case: keep the full source height first, and
                // fall back to the full source width.
                outWidth < outHeight -> {
                    scale = outWidth.toFloat() / outHeight.toFloat()
                    this.outHeight = source.height
                    this.outWidth = (source.height * scale).toInt()
                    if (this.outWidth > source.width) {
                        scale = outHeight.toFloat() / outWidth.toFloat()
                        this.outWidth = source.width
                        this.outHeight = (source.width * scale).toInt()
                    }
                }
                else -> {
                    // For a square request, both sides take the source height.
                    this.outHeight = source.height
                    this.outWidth = this.outHeight
                }
            }
            // Scales the radius by crop height over requested height, e.g. radius 10 for a
            // 100-high request on a 150-high crop becomes 15.
            radius = baseRadius * this.outHeight.toFloat() / outHeight
        }
        var result = bitmapPool[this.outWidth, this.outHeight, Bitmap.Config.ARGB_8888]
        if (result == null) {
            result = Bitmap.createBitmap(
                this.outWidth, this.outHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(result)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // Translate result of cropping to (0, 0).
        val left = (source.width - this.outWidth) / 2
        // Centres the crop: a 300x150 crop of a 300x400 source gives top 125, so the shader shifts
        // up 125 to bring that band to the origin.
        val top = (source.height - this.outHeight) / 2
        if (left != 0 || top != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-left.toFloat(), -top.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true
        val rectF =
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)
        // When a flag is false, the radius-sized block at that corner is painted with the same
        // shader, covering the rounded cut, so only corners whose flag is true keep their
        // rounding.
        if (!squareTopLeft) {
            canvas.drawRect(0f, 0f, radius, radius, paint)
        }
        if (!squareTopRight) {
            canvas.drawRect(canvas.width - radius, 0f, canvas.width.toFloat(), radius, paint)
        }
        if (!squareBottomLeft) {
            canvas.drawRect(
                0f,
                canvas.height - radius,
                radius,
                canvas.height.toFloat(),
                paint
            )
        }
        if (!squareBottomRight) {
            canvas.drawRect(
                canvas.width - radius, canvas.height - radius,
                canvas.width.toFloat(), canvas.height.toFloat(), paint
            )
        }
        return BitmapResource.obtain(result, bitmapPool)!!
    }

    fun setSquareCorners(
        squareTopLeft: Boolean,
        squareTopRight: Boolean,
        squareBottomLeft: Boolean,
        squareBottomRight: Boolean
    ) {
        this.squareTopLeft = squareTopLeft
        this.squareTopRight = squareTopRight
        this.squareBottomLeft = squareBottomLeft
        this.squareBottomRight = squareBottomRight
    }

    /**
     * Instances with equal base radius and flags produce the same key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("${javaClass.name}-$baseRadius-$squareTopLeft-$squareTopRight-$squareBottomLeft-$squareBottomRight".toByteArray(Charsets.UTF_8))
    }
}
