/*
 * Holds one laid-out row of chars with its spacing. buildLines creates it through createLine,
 * which applies indent and spacing, then appends chars with addChar, may move a trailing word to
 * the next line with popTrailingChars, and finally calls justify to set each char's xOffset.
 */
package reader.xo.core

import kotlin.math.max

/**
 * 文档行
 */
class TextLine(
    val pIndex: Int,
    // 是否段落首行
    val isFirstLineInParagraph: Boolean = false,
    // 内容宽度
    var contentWidth: Float = 0.0f,
    var contentHeight: Float = 0.0f
) {

    // 段前
    var topSpace: Float = 0.0f

    // 段后
    var bottomSpace: Float = 0.0f

    // 左侧
    var leftSpace: Float = 0.0f

    // 右侧
    var rightSpace: Float = 0.0f

    // 段落结尾
    var lastInParagraph = false

    // all draw chars
    val charList: ArrayList<XoChar> = ArrayList()

    /**
     * Full vertical extent used for paging and drawing: top space plus content plus line spacing.
     */
    val totalHeight : Float
        get() = topSpace + bottomSpace + contentHeight

    fun getStartCharIndex(): Int {
        // An empty line reports 0 for both its start and end index.
        return if (charList.isEmpty()) 0 else charList.first().index
    }

    fun getEndCharIndex(): Int {
        return if (charList.isEmpty()) 0 else charList.last().index
    }

    fun removeCharAt(index: Int) {
        if (index >= charList.size || index < 0)
            return

        val xoChar = charList.removeAt(index)
        // Only the width is reduced; contentHeight stays as it was until justify recomputes it.
        contentWidth -= xoChar.advance
    }

    fun addChars(charList: ArrayList<XoChar>) {
        for (xoChar in charList)
            addChar(xoChar)
    }

    fun addChar(xoChar: XoChar) {
        charList.add(xoChar)
        contentWidth += xoChar.advance
        // Line height is the tallest char so far.
        contentHeight = max(xoChar.height, contentHeight)
    }

    fun applyStyle(style: TextMetrics) {
        // Only a paragraph's first line gets the indent and paragraph spacing, but every line gets
        // lineSpacing below it.
        if (isFirstLineInParagraph) {
            leftSpace = style.indentWidth
            topSpace = style.paragraphSpacing
        }
        bottomSpace = style.lineSpacing
    }

    /**
     * 均分剩余宽度
     */
    fun justify(pStyle: TextMetrics, lineWidth: Int, startX: Int, forceJustify: Boolean) {

        // Width and height are rebuilt from the chars so that earlier removals cannot leave stale
        // values.
        contentWidth = 0f
        contentHeight = 0f

        for (xoChar in charList) {

            contentWidth += xoChar.advance
            contentHeight = max(xoChar.height, contentHeight)
        }

        // 剩余宽度
        val residual = lineWidth - leftSpace - rightSpace - contentWidth

        // 范围内均分剩余宽度
        val letterSpacing = if (lastInParagraph
            || charList.isEmpty()
            || (!forceJustify && residual > pStyle.charWidth * 2)) {

            // Last lines, empty lines and (unless forced) lines with more than two char widths
            // left keep natural spacing.
            0f
        }
        else {
            residual / (charList.size - 1)
        }

        // Chars are placed left to right from the doc's left padding plus the indent, each spaced
        // by its advance plus letterSpacing.
        var x = startX + leftSpace
        for (xoChar in charList) {
            xoChar.xOffset = x
            x += xoChar.advance + letterSpacing
        }
    }

    /**
     * 弹出尾部直到空格
     */
    fun popTrailingChars(popList: ArrayList<XoChar>) {

        if (charList.isNotEmpty()) {

            // 查找空格
            var spaceIndex = -1
            for (n in charList.size - 1 downTo 0) {

                if (charList[n].breakLine) {
                    spaceIndex = n
                    break
                }
            }

            // The line is cut only when the last break char is past index 0. Example: a, b, space,
            // c, d pops d, c and space, and the reversal restores the order space, c, d. When the
            // only break char is at 0 or none exists, nothing moves.
            if (spaceIndex > 0) {
                for (n in charList.size - 1 downTo spaceIndex) {
                    popList.add(charList[n])
                    removeCharAt(n)
                }
            }
        }
        // Restores the removed chars to reading order, because they were collected from the end
        // backwards.
        popList.reverse()
    }

    fun hasChars(): Boolean {
        return charList.isNotEmpty()
    }

    companion object TextLineFactory {
        fun createLine(paragraphIndex: Int, charIndex: Int, startIndex: Int, style: TextMetrics): TextLine {

            val line = TextLine(paragraphIndex, charIndex == startIndex)
            line.applyStyle(style)
            return line
        }
    }

    override fun toString(): String {
        return "XoLine(pIndex=$pIndex, isFirstLineInParagraph=$isFirstLineInParagraph, topSpace=$topSpace, bottomSpace=$bottomSpace, leftSpace=$leftSpace, rightSpace=$rightSpace, contentWidth=$contentWidth, contentHeight=$contentHeight, isLastLineInParagraph=$lastInParagraph, y=${0.0f})"
    }
}
