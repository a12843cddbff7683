/*
 * Draws a pill switch between a left "日榜" option (status 0) and a right "月榜" option (status 1),
 * with an indicator block that slides under the selected label. A click calls toggleStatus, which
 * flips status, notifies statusListener and animates indicatorX. onTouchEvent swallows touches on
 * the half that is already selected, so only taps on the other half reach the click listener.
 * onSizeChanged derives the indicator geometry that toggleStatus, setInitStatus and onDraw read.
 */
package com.dz.business.store.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.dz.business.store.R

class DayOrMonthView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.dpToPx(13f)
        isFakeBoldText = false
        textAlign = Paint.Align.CENTER
    }

    private val fontMetrics = Paint.FontMetrics()
    private val cornerRadius = DensityUtils.dpToPx(15f)
    private val inset = DensityUtils.dpToPx(1f)

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Half the width plus 3dp, so the indicator slightly overlaps the middle; indicatorX runs from
     * 0 to viewWidth minus this width.
     */
    private var indicatorWidth = 0
    private var indicatorX = 0f
    private var status = 0 // 0:日榜（左），1:月榜（右）

    interface StatusListener {
        fun onStatusChanged(status: Int)
    }
    var statusListener: StatusListener? = null

    private var selectedColor = 0
    private var unselectedColor = 0

    companion object {}

    init {
        setOnClickListener {
            toggleStatus()
        }
    }

    /**
     * The listener hears the new status before the 200 ms slide starts. The slide starts at the
     * current indicatorX, so a toggle made during a slide continues from wherever the indicator
     * is.
     */
    fun toggleStatus() {
        status = if (status == 0) 1 else 0
        statusListener?.onStatusChanged(status)
        val targetX = if (status == 0) 0f else (viewWidth.toFloat() - indicatorWidth)
        ValueAnimator.ofFloat(indicatorX, targetX).apply {
            duration = 200
            addUpdateListener {
                indicatorX = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (status) {
            0 -> {
                if (event.x <= viewWidth/2) {
                    return true
                }
            }
            else -> {
                if (event.x >= viewWidth/2) {
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Jumps without animating and without notifying the listener. The position uses the current
     * size, and onSizeChanged recomputes indicatorX for the current status.
     */
    fun setInitStatus(status: Int) {
        this.status = status
        indicatorX = if (status == 0) 0f else (viewWidth.toFloat() - indicatorWidth)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width
        viewHeight = height
        // Example: a 200 px width at 2 px per dp gives 100 + 6 = 106, so the right-hand indicatorX
        // is 94.
        indicatorWidth = viewWidth / 2 + DensityUtils.dpToPxInt(3)
        indicatorX = if (status == 0) 0f else (viewWidth.toFloat() - indicatorWidth)
    }

    /**
     * Colours are resolved on every draw. The stroke uses the same inset rectangle as the fill, so
     * it outlines the indicator.
     */
    override fun onDraw(canvas: Canvas) {
        // 1. 外圈灰色背景
        shapePaint.color = ContextCompat.getColor(context, R.color.common_FFEEEEEE_FF2E2E2E)
        shapePaint.style = Paint.Style.FILL
        canvas.drawRoundRect(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), cornerRadius, cornerRadius, shapePaint)
        // 2. 白色指示块填充
        shapePaint.color = ContextCompat.getColor(context, R.color.common_FFFFFFFF_FF4C4C4C)
        shapePaint.style = Paint.Style.FILL
        canvas.drawRoundRect(indicatorX + inset, inset, indicatorX + indicatorWidth - inset, viewHeight - inset, cornerRadius, cornerRadius, shapePaint)
        // 3. 白色指示块描边（内收）
        shapePaint.color = ContextCompat.getColor(context, R.color.common_FFEEEEEE_FF505050)
        shapePaint.style = Paint.Style.STROKE
        shapePaint.strokeWidth = DensityUtils.dpToPx(0.5f)
        canvas.drawRoundRect(indicatorX + inset, inset, indicatorX + indicatorWidth - inset, viewHeight - inset, cornerRadius, cornerRadius, shapePaint)
        // 4. 文字
        textPaint.getFontMetrics(fontMetrics)
        selectedColor = ContextCompat.getColor(context, R.color.common_FFFF5A5A)
        unselectedColor = ContextCompat.getColor(context, R.color.common_60_000000)
        // Subtracting half of ascent plus descent from the vertical middle centres the glyphs on
        // it.
        val baseline = viewHeight / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
        // 日榜
        textPaint.color = if (status == 0) selectedColor else unselectedColor
        // Each label sits at the centre of the indicator's resting place for its status, not at
        // the centre of that half of the view.
        canvas.drawText("日榜", indicatorWidth / 2f, baseline, textPaint)
        // 月榜
        textPaint.color = if (status == 1) selectedColor else unselectedColor
        canvas.drawText("月榜", viewWidth - indicatorWidth / 2f, baseline, textPaint)
    }
}
