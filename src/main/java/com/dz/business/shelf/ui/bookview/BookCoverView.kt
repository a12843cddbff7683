/*
 * Plays a one-shot closing animation over a background bitmap and a cover bitmap, which shrink
 * from filling the view down to a target position while the cover turns about its vertical axis.
 * startCloseAnimation reads the size stored by onSizeChanged to compute the scales, stores the
 * bitmaps and target, then starts two linear animators together. Their listeners lower mCoverAlpha
 * and mBgAlpha from 1 to 0 and redraw, and onDraw turns those two values into translation, scale
 * and Y rotation.
 */
package com.dz.business.shelf.ui.bookview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.util.Logger2
import kotlin.math.max
import kotlin.math.min

internal class BookCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mCoverWidth = 0f
    private var mCoverHeight = 0f
    private var mScaleX = 0f
    private var mScaleY = 0f
    private var mTransX = 0f
    private var mTransY = 0f
    private var mViewWidth = 0
    private var mViewHeight = 0

    /**
     * Neither value is applied to the paint; both run from 1 to 0 and act as progress factors in
     * onDraw.
     */
    private var mBgAlpha = 1f
    private var mCoverAlpha = 1f

    private lateinit var coverBitmap: Bitmap
    private lateinit var bgBitmap: Bitmap

    private val mCamera = Camera()
    private val mMatrix = Matrix()

    private var hasStart = false

    private var mDestRect = Rect()
    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mHalfCoverHeight = 0f


    fun startCloseAnimation(coverBitmap: Bitmap?, bgBitmap: Bitmap?, coverWidth: Float?, coverHeight: Float?, endLocation: IntArray?) {
        Logger2.helper.log("closeBookAnimation",
            "coverBitmap ${coverBitmap == null}" + ", bgBitmap ${bgBitmap == null}" +
                    ",mCoverWidth ${coverWidth == null}" + ",mCoverHeight ${coverHeight == null}" +
                    ",endLocation = ${endLocation}"
        )
        // Any missing input hides the view and leaves hasStart false, so playAnimations and onDraw
        // do nothing.
        if (coverBitmap == null || bgBitmap == null || coverWidth == null || coverHeight == null || endLocation == null) {
            hasStart = false
            visibility = GONE
            return
        }

        // A target x of zero or less hides the view without animating.
        if (endLocation[0] <= 0) {
            visibility = GONE
            return
        }
        hasStart = true
        this.coverBitmap = coverBitmap
        this.bgBitmap = bgBitmap
        this.mCoverWidth = coverWidth
        this.mCoverHeight = coverHeight
        mTransX = endLocation[0 ].toFloat()
        mTransY = endLocation[1].toFloat()
        // Example: a 1080x1920 view and a 200x300 cover give mScaleX 5.4 and mScaleY 6.4, so at
        // the start the cover spans the view's shorter and longer sides; an unsized view gives 0
        // for both.
        mScaleX = min(mViewWidth, mViewHeight) / coverWidth
        mScaleY = max(mViewWidth, mViewHeight) / coverHeight

        // onDraw shifts the matrix by this half height before and after the rotation, so the cover
        // turns about its left edge while staying centred vertically.
        mHalfCoverHeight = mCoverHeight * 0.5f

        mDestRect = Rect(
            0,0, coverWidth.toInt(), coverHeight.toInt()
        )
        visibility = VISIBLE
        invalidate() // 重新绘制
        playAnimations()
    }

    private fun playAnimations() {
        if (!hasStart) return
        // 缩放  封面消失动画
        val scaleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = LinearInterpolator()
            duration = 500
            addUpdateListener {
                // At the end value 1 this reaches exactly 0 and hides the view; the 500 ms run
                // outlasts the 390 ms rotation, so the cover is already flat before it disappears.
                mCoverAlpha = 1.0f - it.animatedValue as Float
                invalidate() // 每次数值变换，都重新调用draw
                if (mCoverAlpha == 0.0f) {
                    visibility = GONE
                }
            }
        }
        // 封面翻转的动画
        val rotateYAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            interpolator = LinearInterpolator()
            duration = 390
            addUpdateListener {
                mBgAlpha = 1.0f - it.animatedValue as Float
                invalidate()
            }
        }
        AnimatorSet().apply {
            playTogether(scaleAnimator, rotateYAnimator)
            start()
        }
    }


    override fun onDraw(canvas: Canvas) {
        if (!hasStart) return
        canvas.save()
        // With mCoverAlpha at 1 the offset is 0, and at 0 it is the full target; for example,
        // mTransX 300 gives 150 halfway.
        canvas.translate(
            mTransX - mTransX * mCoverAlpha,
            mTransY - mTransY * mCoverAlpha
        )
        // 渐变的过程
        canvas.scale(1 + (mScaleX - 1) * mCoverAlpha, 1 + (mScaleY - 1) * mCoverAlpha)

        mCamera.save()
        mCamera.setLocation(0.0f, 0.0f, -20.0f) //z轴方向
        // mBgAlpha 1 gives -90 degrees, so the cover is edge-on; 0 leaves it flat.
        mCamera.rotateY(-90 * mBgAlpha)
        mCamera.getMatrix(mMatrix)
        mCamera.restore()

        mMatrix.preTranslate(0.0f, -mHalfCoverHeight)
        mMatrix.postTranslate(0.0f, mHalfCoverHeight)
        // 先画背景
        canvas.drawBitmap(bgBitmap, null, mDestRect, mPaint)
        // 再画封面
        canvas.drawBitmap(coverBitmap, mMatrix, mPaint)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = width
        mViewHeight = height

        // Being clickable lets the view take touches while it is shown on top.
        isClickable = true
    }

}
