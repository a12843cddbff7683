/*
 * Draws a horizontal download bar whose filled width follows a percentage, with a centered label
 * that shows the same percentage. Callers pass counts to setDownloadProgress, which computes the
 * percent and requests a redraw. onSizeChanged caches the view size and reapplies the colors, and
 * onDraw reads the cached size and the percent.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.util.DensityUtils
import com.dz.business.reader.utils.ReaderConfigUtils

class BatchLoadProgressView(
    context: Context?,
    attrs: AttributeSet?
) : View(context, attrs) {
    private var downloaded = 0
    private var total = 1
    private var percent = 0
    var isDownloading = false
        private set

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var viewWidth = 0
    private var viewHeight = 0

    private val fontMetrics = Paint.FontMetrics()

    init {
        progressPaint.color = Color.parseColor("#FFFE9107") // 底下进度条颜色
        textPaint.color = Color.parseColor("#4D000000")

        textPaint.textSize = DensityUtils.dpToPx(17f)
        textPaint.textAlign = Paint.Align.CENTER
    }

    // 更新颜色的方法
    fun updateColors() {
        if (ReaderConfigUtils.isNightMode()) {
            progressPaint.setColor(Color.parseColor("#80FF7238"))
            textPaint.setColor(Color.parseColor("#66FFFFFF"))
        } else {
            progressPaint.setColor(Color.parseColor("#80FF7238"))
            textPaint.setColor(Color.parseColor("#CC000000"))
        }
    }

    /**
     * 设置底层进度条进度
     * @param total 总数
     * @param downloaded 已下载
     */
    fun setDownloadProgress(total: Int, downloaded: Int) {
        this.total = total
        this.downloaded = downloaded
        // Dividing as floats before scaling keeps fractions. Total 40 with 10 downloaded gives 25,
        // and 1 of 3 truncates to 33. Only values above 100 are clamped.
        percent = ((downloaded.toFloat() / total) * 100).toInt()
        if (percent > 100) percent = 100
        // isDownloading becomes false only when percent reaches exactly 100.
        isDownloading = percent != 100
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制底层进度条
        val progressWidth = (viewWidth.toFloat() / 100) * percent
        canvas.drawRect(0f, 0f, progressWidth, viewHeight.toFloat(), progressPaint)

        // 字体基线相对view垂直居中显示，绘制文字
        textPaint.getFontMetrics(fontMetrics)
        // Ascent is negative and descent is positive, so subtracting half their sum centers the
        // glyph box vertically.
        val baseline = viewHeight / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2
        canvas.drawText("下载中（$percent%）", viewWidth / 2f, baseline, textPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = getWidth()
        viewHeight = getHeight()
        // Colors are reapplied on every size change, replacing the colors set in init.
        updateColors()
    }
}
