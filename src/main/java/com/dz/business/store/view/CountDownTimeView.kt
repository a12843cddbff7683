/*
 * Shows a countdown as four red rounded blocks for days, hours, minutes and seconds, each followed
 * by its unit character, and drives it with a one-second CountDownTimer. startCountdown replaces
 * any running timer. Each tick passes the remaining whole seconds to updateTime, which splits and
 * zero-pads them into the four strings, then invalidates. onDraw lays the segments out left to
 * right by resetting cursorX to 0 and advancing it, so the draw helpers read and move shared state
 * and must run in that order. Every helper centres vertically on centerY, which onSizeChanged sets
 * to half the height.
 */
package com.dz.business.store.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.dz.business.store.R
import java.util.concurrent.TimeUnit

class CountDownTimeView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context!!, R.color.common_FFE55749)
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = DensityUtils.dpToPx(0.5f)
    }
    private val fontMetrics = Paint.FontMetrics()

    /**
     * Height of every block, and width of the hour, minute and second blocks; the wider size fits
     * a day string of three or more characters.
     */
    private val blockWidth = DensityUtils.dpToPxInt(21)
    private val wideBlockWidth = DensityUtils.dpToPxInt(29)
    private val cornerRadius = DensityUtils.dpToPx(3f)
    /**
     * Horizontal gap after each block, in which the unit character is centred.
     */
    private val separatorWidth = DensityUtils.dpToPxInt(18)

    /**
     * Left edge of the next thing to draw; onDraw resets it to 0 before drawing.
     */
    private var cursorX = DensityUtils.dpToPx(10f)
    private var centerY = 0f

    private var days: String = "0天"
    private var hours: String = "00"
    private var minutes: String = "00"
    private var seconds: String = "00"
    /**
     * Width chosen by drawDayBlock on the latest draw; the day value text and the cursor advance
     * read it afterwards.
     */
    private var daysWidth = 0
    private var timer: CountDownTimer? = null
    private var duration: Long = 0

    /**
     * Called from the timer's onFinish, after the display has been set to zeros.
     */
    var onTimeEndListener: (() -> Unit)? = null

    /**
     * Subtracts each whole unit before converting the rest. Example: 90061 gives 1 day, leaving
     * 3661, then 1 hour leaving 61, then 1 minute and 1 second, shown as 01, 01, 01, 01. Only
     * values up to 9 get a leading zero, so 123 days stays "123". Only the strings change; the
     * caller must invalidate.
     */
    fun updateTime(totalSeconds: Long) {
        val dayCount = TimeUnit.SECONDS.toDays(totalSeconds)
        var remaining = totalSeconds - dayCount * 60 * 60 * 24
        val hourCount = TimeUnit.SECONDS.toHours(remaining)
        remaining -= hourCount * 60 * 60
        val minuteCount = TimeUnit.SECONDS.toMinutes(remaining)
        remaining -= minuteCount * 60
        val secondCount = remaining

        days = if (dayCount > 9) "$dayCount" else "0$dayCount"
        hours = if (hourCount > 9) "$hourCount" else "0$hourCount"
        minutes = if (minuteCount > 9) "$minuteCount" else "0$minuteCount"
        seconds = if (secondCount > 9) "$secondCount" else "0$secondCount"

    }

    /**
     * A wrap_content width becomes 180dp and a wrap_content height becomes one block; when neither
     * is wrap_content, the size from super.onMeasure stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widi = DensityUtils.dpToPxInt(180)
        val h = blockWidth
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widi, h)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widi, heightSize)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, h)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerY = height / 2f
    }

    /**
     * Centres the value horizontally inside the block that starts at cursorX. Subtracting half of
     * ascent plus descent from centerY puts the glyphs' vertical middle on the centre line. The
     * paint is reconfigured each call because drawUnit leaves other settings on it.
     */
    fun drawValueText(canvas: Canvas, value: String, blockWidth: Int) {
        textPaint.color = Color.WHITE
        textPaint.textSize = DensityUtils.dpToPx(14f)
        textPaint.isFakeBoldText = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.getFontMetrics(fontMetrics)
        val baseline = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2
        canvas.drawText(value, cursorX + blockWidth / 2, baseline, textPaint)
    }

    fun drawTimeBlock(canvas: Canvas) {
        blockPaint.style = Paint.Style.FILL
        blockPaint.color = ContextCompat.getColor(context!!, R.color.common_FFE55749)
        val top = centerY - blockWidth / 2
        val bottom = centerY + blockWidth / 2
        canvas.drawRoundRect(cursorX, top, cursorX + blockWidth, bottom, cornerRadius, cornerRadius, blockPaint)
    }

    /**
     * Like drawTimeBlock, but widens to wideBlockWidth when the day string is longer than two
     * characters, and stores the width in daysWidth. It must run before the day text and the
     * cursor advance.
     */
    fun drawDayBlock(canvas: Canvas) {
        blockPaint.style = Paint.Style.FILL
        blockPaint.color = ContextCompat.getColor(context!!, R.color.common_FFE55749)
        val w = if (days.length > 2) wideBlockWidth else blockWidth
        daysWidth = w
        val top = centerY - blockWidth / 2
        val bottom = centerY + blockWidth / 2
        canvas.drawRoundRect(cursorX, top, cursorX + w, bottom, cornerRadius, cornerRadius, blockPaint)
    }

    /**
     * Centres the unit in the gap just after the block, in a smaller accent colour.
     */
    fun drawUnit(canvas: Canvas, unit: String) {
        textPaint.color = ContextCompat.getColor(context!!, R.color.common_FFE78777_FFC47365)
        textPaint.isFakeBoldText = true
        textPaint.textSize = DensityUtils.dpToPx(12f)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.getFontMetrics(fontMetrics)
        val baseline = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2
        canvas.drawText(unit, cursorX + separatorWidth / 2, baseline, textPaint)
    }

    /**
     * Each segment draws its block, then its value, advances past the block, draws the unit and
     * advances past the gap; the last segment has no gap advance.
     */
    override fun onDraw(canvas: Canvas) {
        cursorX = 0f

        // 天部分
        drawDayBlock(canvas)
        drawValueText(canvas, days, daysWidth)
        cursorX += daysWidth
        drawUnit(canvas, "天")
        cursorX += separatorWidth

        // 小时部分
        drawTimeBlock(canvas)
        drawValueText(canvas, hours, blockWidth)
        cursorX += blockWidth
        drawUnit(canvas, "时")
        cursorX += separatorWidth

        // 分钟部分
        drawTimeBlock(canvas)
        drawValueText(canvas, minutes, blockWidth)
        cursorX += blockWidth
        drawUnit(canvas, "分")
        cursorX += separatorWidth

        // 秒部分
        drawTimeBlock(canvas)
        drawValueText(canvas, seconds, blockWidth)
        cursorX += blockWidth
        drawUnit(canvas, "秒")
    }

    /**
     * Cancels any running timer first, so two timers never write the same fields. The seconds are
     * converted to milliseconds with a one-second interval.
     */
    fun startCountdown(durationSeconds: Long) {
        duration = durationSeconds
        timer?.cancel()
        timer = object : CountDownTimer(durationSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, so 9,500 ms shows as 9.
                val totalSeconds = millisUntilFinished / 1000
                updateTime(totalSeconds)
                invalidate()
            }

            // Sets every field to zeros and requests a redraw before notifying the listener.
            override fun onFinish() {
                days = "00"
                hours = "00"
                minutes = "00"
                seconds = "00"
                invalidate()
                onTimeEndListener?.invoke()
            }
        }.also { it.start() }
    }

    /**
     * Stops the timer so it no longer invalidates or calls the listener for a detached view; a
     * later startCountdown creates a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
