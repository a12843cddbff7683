/*
 * Holds one laid-out character cell: its chars, a type code, and metrics that measure fills in
 * from a TextStyle's paint. Height and advance are derived from those metrics. Image and block
 * cells get zero width and spacing but still take the font's ascent and descent.
 */
package reader.document.core

/**
 * 字符对象
 */
data class XoChar(
    var charArray: CharArray,
    var breakLine: Boolean = false,
    var index: Int = 0,
    var charType: Int = TypeNormal,
    var width: Float = 0f,
    var ascent: Float = 0f,
    var decent: Float = 0f,
    var space: Float = 0f,
    var styleTag: String? = null
) {
    companion object {
        //是否是换行字符
        fun isNewline(c: Char): Boolean {
            return c == '\n'
        }

        //是否是空白字符
        fun isBlankChar(c: Char): Boolean {
            return Character.isWhitespace(c) || c == 65279.toChar() || c == 12288.toChar() || c == ' ' || c == 160.toChar() || c == 8195.toChar() || c == 8194.toChar()
        }

        const val TypeNormal = 0
        const val TypeUrl = 1
        const val TypeImage = 2
        const val TypeBlock = 3
    }

    var offsetX: Float = 0f

    fun measure(style: TextStyle) {
        // Only normal and URL cells occupy horizontal space, so only they are measured and given
        // char spacing.
        if (charType != TypeImage && charType != TypeBlock) {
            width = style.paint.measureText(this.charArray, 0, this.charArray.size)
            space = style.charSpacing
        } else {
            width = 0f
            space = 0f
        }
        val fontMetrics = style.paint.fontMetrics
        ascent = fontMetrics.ascent
        decent = fontMetrics.descent
    }

    fun getHeight(): Float {
        // Android font ascent is negative, so ascent -20 and descent 5 give a height of 25.
        return decent - ascent
    }
    fun getAdvance(): Float {
        return width + space
    }

    fun isBlockType() = charType == TypeBlock
    fun isInlineType() = charType == TypeImage || charType == TypeUrl
    /**
     * Block, image and URL cells count as breakable; only normal text does not.
     */
    fun isBreakable() = isBlockType() || isInlineType()
}
