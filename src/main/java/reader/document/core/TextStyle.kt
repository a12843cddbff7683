/*
 * Holds a paint together with the size and spacing measurements for one text style, all derived in
 * applyConfig from a font size, color scheme and layout rates. The fields stay zero, or keep the
 * default font size, until applyConfig runs. Line and page layout reads these values as pixel
 * widths and heights.
 */
package reader.document.core

import android.graphics.Paint
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.ext.dp2px

data class TextStyle(
    val isTitle: Boolean = false,
    val isFirstIndent: Boolean = true,
    val paint: Paint = Paint(),
) {
    var fontSize: Float = 18f
    var charWidth: Float = 0f
    var charSpacing: Float = 0f     // 字符间距
    var indentWidth = 0f            // 缩进宽度
    var lineHeightBase: Float = 0f   // 行高基准
    var lineSpacing: Float = 0f      // 行间距

    var paragraphSpacing: Float = 0f

    fun applyConfig(fontSizeSp: Int, colorStyle: ColorStyle, layoutStyle: LayoutStyle) {
        // Titles scale the converted size by titleTextRate, and the paint is made fake-bold for
        // them.
        fontSize = if (isTitle) layoutStyle.titleTextRate * fontSizeSp.dp2px() else fontSizeSp.dp2px().toFloat()

        paint.textSize = fontSize
        paint.isFakeBoldText = isTitle

        paint.color = colorStyle.textColor

        paint.isAntiAlias = true

        val metrics = paint.fontMetrics

        // The width of one CJK ideograph is the unit for character spacing, indent and the justify
        // threshold.
        charWidth = paint.measureText("我")

        charSpacing = charWidth * layoutStyle.charSpacingRate

        indentWidth = if (isFirstIndent) {
            // For example, a firstLineIndent of 2 gives an indent two ideograph widths wide.
            charWidth * layoutStyle.firstLineIndent
        } else 0f

        // The ascent from font metrics is negative, so this is the full glyph height from the top
        // of ascent to the bottom of descent.
        lineHeightBase = metrics.descent - metrics.ascent

        lineSpacing = lineHeightBase *
                if (isTitle) layoutStyle.titleLineSpacingRate
                else layoutStyle.lineSpacingRate

        paragraphSpacing = lineHeightBase * layoutStyle.paragraphSpacingRate
    }
}
