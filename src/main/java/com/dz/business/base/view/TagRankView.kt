/*
 * Draws a ranking tag in two parts: a light rounded panel holding rankName, then a darker rounded
 * tag holding a crown icon and rankDes, with a slanted edge joining them. onDraw computes every
 * width from the current text, while the height comes from the size cached in onSizeChanged.
 * onMeasure gives sides declared wrap_content defaults of 200dp wide and 16dp high, and setData
 * swaps both texts and requests a redraw.
 */
package com.dz.business.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dz.business.base.R
import app.util.DensityUtils

class TagRankView(
    context: Context?, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Cached in onSizeChanged; it stays 0 until the first size change, so a draw before layout
     * uses zero height.
     */
    private var width = 0

    private var height = 0

    var rankName: String = "争霸类完结榜"
    var rankDes: String = "第1000名"

    private val horizontalPadding = DensityUtils.dpToPx(4f)
    private val cornerRadius = DensityUtils.dpToPx(2f)
    private val iconSize = DensityUtils.dpToPx(10f)
    private val iconMargin = DensityUtils.dpToPx(3f)
    private val textGap = DensityUtils.dpToPx(2f)
    private val arrowWidth = DensityUtils.dpToPx(4f)

    private val bgRect = RectF()
    private val tagRect = RectF()
    /**
     * All stops are the same color, so the gradient fills flat; darkGradientColors works the same
     * way.
     */
    private val lightGradientColors = intArrayOf(
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3"),
        Color.parseColor("#FFFFEED3"),
    )
    private val darkGradientColors = intArrayOf(
        Color.parseColor("#FFA07447"), Color.parseColor("#FFA07447")
    )

    private val namePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.dpToPx(12f)
        isFakeBoldText = false // 非粗体
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FF483217")
    }
    private val rankDesPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils.dpToPx(12f)
        isFakeBoldText = true // 粗体
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#FFFFFFFF")
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tagPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fontMetrics = Paint.FontMetrics()


    /**
     * Traced with right = R, the points (R, top), (R + cornerRadius, top), (R + cornerRadius,
     * bottom) and (R - arrowWidth, bottom) form a quadrilateral whose left side slants from the
     * top down to a point arrowWidth further left. With 2dp and 4dp, the bottom edge spans 6dp and
     * the top edge spans 2dp.
     */
    fun buildArrowPath(right: Float, top: Float, arrowWidth: Float, height: Float): Path {
        val path = Path()
        // 起点：右上角
        path.moveTo(right, top)
        // 顶部边（右移圆角半径）
        path.lineTo(right + cornerRadius, top)
        // 右边竖直向下
        path.lineTo(right + cornerRadius, top + height)
        // 底部边向左到箭头尖部
        path.lineTo(right - arrowWidth, top + height)
        // 闭合回到起点，形成左侧斜边
        path.lineTo(right, top)
        return path
    }

    /**
     * Decodes twice. The first pass reads only the bounds to get outWidth; the second sets
     * inDensity to that width and inTargetDensity to the target, so the decoder scales by
     * target/outWidth. For example, a 40px-wide source with a 10px target is scaled by 0.25.
     */
    fun loadCrownBitmap(targetSizePx: Int): Bitmap {
        val options = android.graphics.BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // 1. 先获取原始资源信息
        BitmapFactory.decodeResource(resources, R.drawable.bbase_crown, options)
        // 2. 重置 options 并缩放
        options.apply {
            inJustDecodeBounds = false
            inDensity = outWidth // 原始宽度
            inTargetDensity = targetSizePx // 目标尺寸
        }
        // 3. 返回缩放后的 bitmap
        return BitmapFactory.decodeResource(resources, R.drawable.bbase_crown, options)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // With a 60px name and 4px padding this is 72px; the dark tag then starts at 72 -
        // cornerRadius, overlapping the light panel.
        val contentWidth = namePaint.measureText(rankName) + 3 * horizontalPadding

        // 背景
        bgRect.set(0f, 0f, contentWidth, height.toFloat())
        bgPaint.shader = LinearGradient(
            bgRect.left, bgRect.top, bgRect.right, bgRect.bottom, lightGradientColors, null, Shader.TileMode.CLAMP
        )
        bgPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint)

        // 排名名称
        namePaint.getFontMetrics(fontMetrics)
        // A baseline of height/2 - (ascent + descent)/2 centers the glyph box vertically, since
        // ascent is negative. With height 16, ascent -11 and descent 3, the baseline is 8 + 4 =
        // 12.
        canvas.drawText(
            rankName, horizontalPadding, height / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2f, namePaint
        )

        // 名次圆角矩形
        val tagContentWidth =
            iconMargin + iconSize + textGap + rankDesPaint.measureText(rankDes) + horizontalPadding

        // 渐变色
        val tagGradient = LinearGradient(
            contentWidth - horizontalPadding * 2,
            0f,
            contentWidth - horizontalPadding * 2 + tagContentWidth + horizontalPadding * 2,
            height.toFloat(),
            darkGradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        tagPaint.shader = tagGradient
        tagRect.set(contentWidth - cornerRadius, 0f, contentWidth - cornerRadius + tagContentWidth, height.toFloat())
        tagPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(tagRect, cornerRadius, cornerRadius, tagPaint)

        // === 绘制左侧斜边形状 ===
        val arrowPath = buildArrowPath(contentWidth - cornerRadius, 0f, arrowWidth, height.toFloat())
        canvas.drawPath(arrowPath, tagPaint) // tagPaint 已设置渐变色

        // === 绘制皇冠图标 ===
        val iconBitmap = loadCrownBitmap(iconSize.toInt())
        val iconLeft = contentWidth - cornerRadius + iconMargin
        val iconTop = height / 2 - iconSize / 2f
        canvas.drawBitmap(iconBitmap, iconLeft, iconTop, bgPaint)

        // 名次文本
        val desTextX = contentWidth - cornerRadius + iconMargin + iconSize + textGap
        rankDesPaint.getFontMetrics(fontMetrics)
        val desTextBaseline = height / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(rankDes, desTextX, desTextBaseline, rankDesPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        val h = View.MeasureSpec.getSize(heightMeasureSpec)

        //给一个默认值
        val w1 = DensityUtils.dpToPxInt(200)
        val h1 = DensityUtils.dpToPxInt(16)

        // Only sides declared WRAP_CONTENT get the defaults; when neither side is, the dimensions
        // measured by super stay in place.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(w1, h1)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Case 1: width is WRAP_CONTENT, height is MATCH_PARENT or a specific dp/px value
            setMeasuredDimension(w1, h)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Case 2: width is MATCH_PARENT or specific dp/px, height is WRAP_CONTENT
            setMeasuredDimension(w, h1)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = getWidth()
        height = getHeight()
    }

    fun setData(rankName: String, rankDes: String) {
        this@TagRankView.rankName = rankName
        this@TagRankView.rankDes = rankDes
        // invalidate schedules onDraw, which recomputes every width from the new texts.
        invalidate()
    }
}
