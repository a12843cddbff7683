/*
 * Holds one document character in charArray with its type, style tag and metrics; measure fills
 * the metrics from a TextMetrics paint, and height and advance are derived from them.
 */
package reader.xo.core

data class XoChar(
    var charArray: CharArray,
    var breakLine: Boolean = false,
    var index: Int = 0,
    var charType: Int = 0,
    var width: Float = 0f,
    var ascent: Float = 0f,
    var decent: Float = 0f,
    var space: Float = 0f,
    var styleTag: String? = null,
) {
    /**
     * Android font ascent is negative above the baseline, so ascent -30 and descent 8 give a
     * height of 38.
     */
    val height get() = decent - ascent
    val advance get() = width + space
    var xOffset: Float = 0f // advance累计的宽度

    companion object {
        /**
         * Character.isWhitespace is false for the no-break space U+00A0 and for U+FEFF, so those
         * two need their own checks.
         */
        fun isSpace(char: Char): Boolean {
            return Character.isWhitespace(char)
                    || char == '\uFEFF' // Zero Width No-Break Space（零宽不换断空格）
                    || char == '\u3000' // (中文)全角空格
                    || char == ' '   // (西欧)半角空格
                    || char == '\u00A0' // 不换断空格 &nbsp;
                    || char == '\u2003'  // 全角空格
                    || char == '\u2002' // 半角空格
        }

        fun isNewline(char: Char): Boolean {
            return char == '\n'
        }
    }

    /**
     * Types 2 and 3 still take ascent and descent from the paint, so they add line height while
     * adding no width.
     */
    fun measure(style: TextMetrics) {
        // char types 2 and 3 take no horizontal space
        if (charType == 2
            || charType == 3
        ) {
            width = 0f
            space = 0f
        } else {
            width = style.paint.measureText(charArray, 0, charArray.size)
            space = style.charSpacing
        }
        val fontMetrics = style.paint.fontMetrics
        ascent = fontMetrics.ascent
        decent = fontMetrics.descent
    }

    fun isImage(): Boolean = this.charType == 3

    fun isSpecial(): Boolean {
        return isImage()
                || isHeadingLike()
    }

    fun isHeadingLike(): Boolean {
        return this.charType == 1
                || this.charType == 2
    }
}
