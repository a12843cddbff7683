/*
 * Derives per-style text measurements from a Paint: applyStyle first configures the paint from the
 * dp size, colour and layout rates, then reads glyph width, spacing and line metrics back from it,
 * so every field except fontSize stays zero until applyStyle runs.
 */
package reader.xo.core

import android.graphics.Paint
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.ext.dp2px

class TextMetrics(
    val isTitle: Boolean = false,
    val isFirstIndent: Boolean = true,
    val paint: Paint = Paint()
) {
    var charWidth: Float = 0f
    var charSpacing: Float = 0f
    var indentWidth: Float = 0f
    var lineHeight: Float = 0f
    var lineSpacing: Float = 0f
    var paragraphSpacing: Float = 0f
    var fontSize: Float = 18f

    fun applyStyle(sizeDp: Int, colorStyle: ColorStyle, layoutStyle: LayoutStyle) {
        // Title size scales the pixel size: 18 dp at density 2 gives 36 px, and a titleTextRate of
        // 1.2 then gives 43.2.
        fontSize = (if (isTitle) layoutStyle.titleTextRate * sizeDp.dp2px() else sizeDp.dp2px()
            .toFloat())
        paint.textSize = fontSize
        paint.isFakeBoldText = isTitle
        paint.color = colorStyle.textColor
        paint.isAntiAlias = true;
        val fm = paint.fontMetrics
        charWidth = paint.measureText("我")
        charSpacing = charWidth * layoutStyle.charSpacingRate
        indentWidth = if (isFirstIndent) charWidth * layoutStyle.firstLineIndent else 0f
        lineHeight = fm.descent - fm.ascent
        lineSpacing =
            lineHeight * (if (isTitle) layoutStyle.titleLineSpacingRate else layoutStyle.lineSpacingRate)
        paragraphSpacing = lineHeight * layoutStyle.paragraphSpacingRate
    }
}
