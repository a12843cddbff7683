/*
 * Represents one laid-out line of a paragraph, which gathers characters while tracking its content
 * width and tallest character height. After a line is filled, justify recomputes both values and
 * assigns every character its x position. The surrounding spacing comes from the style through
 * create and applyStyle.
 */
package reader.document.core

import kotlin.math.max

/**
 * 行定位
 */
data class XoLine(
    // 所属段落
    val pIndex: Int,
    // 是否段落的首行
    var isFirstLineInParagraph: Boolean = false,
    var contentWidth: Float = 0f,
    var contentHeight: Float = 0f
) {
    /**
     * Only a paragraph's first line gets the indent and paragraph spacing, but every line gets the
     * style's line spacing below it.
     */
    fun applyStyle(style: TextStyle) {
        if (isFirstLineInParagraph) {
            leftSpace = style.indentWidth
            topSpace = style.paragraphSpacing
        }
        bottomSpace = style.lineSpacing
    }

    var topSpace = 0f               // 顶部间距
    var bottomSpace = 0f            // 底部间距
    var leftSpace = 0f              // 行首左侧偏移
    val rightSpace: Float     // 行尾右侧缩进
        get() = 0f
    var isLastLineInParagraph = false // 是否段落的末行
    val lineHeight: Float
        get() = topSpace + bottomSpace + contentHeight

    var charList = ArrayList<XoChar>()
    /**
     * An empty line reports 0, the same as a line starting at index 0.
     */
    val firstCharPos: Int
        get() = if (charList.isEmpty()) 0
        else charList.first().index

    val lastCharPos: Int
        get() = if (charList.isEmpty()) 0
        else charList.last().index

    fun hasChars() = charList.isNotEmpty()

    /**
     * Out-of-range indices are ignored, and only the width is reduced, so contentHeight may stay
     * at a removed character's height until justify runs.
     */
    fun removeChar(i: Int) {
        if (i >= charList.size) return
        if (i < 0) return
        val re = charList.removeAt(i)
        contentWidth -= re.getAdvance()
    }

    fun addChars(charList: ArrayList<XoChar>) {
        charList.forEach { c ->
            addChar(c)
        }
    }

    fun addChar(xoChar: XoChar) {
        charList.add(xoChar)
        contentWidth += xoChar.getAdvance()
        // 可变化高度
        contentHeight = max(xoChar.getHeight(), contentHeight)
    }

    fun justify(pStyle: TextStyle, maxWidth: Int, paddingLeft: Int, enableLastJustify: Boolean) {
        // Both measures are rebuilt from scratch because removals adjust only the width.
        contentWidth = 0f
        contentHeight = 0f
        charList.forEach { c ->
            contentWidth += c.getAdvance()
            contentHeight = max(c.getHeight(), contentHeight)
        }

        val squeeze = maxWidth - leftSpace - rightSpace - contentWidth
        var itemSpace = 0f
        if (!isLastLineInParagraph) {    // 末行不强制两端对齐
            if (charList.isNotEmpty()) {
                // Leftover space is spread across the gaps between characters either when the flag
                // is set or when the leftover is at most two ideograph widths. For example, 20 px
                // left over on an 11-character line adds 2 px per gap. A paragraph's last line
                // gets no extra spacing.
                itemSpace = if (enableLastJustify || squeeze <= pStyle.charWidth * 2) {
                    squeeze / (charList.size - 1)
                } else 0f
            }
        }

        // Positions start at the document's left padding plus this line's indent.
        var x = paddingLeft + leftSpace
        charList.forEach { c ->
            c.offsetX = x
            x += c.getAdvance() + itemSpace
        }
    }

    fun popTrailing(popList: ArrayList<XoChar>) {
        if (charList.isNotEmpty()) {
            var breakIndex = -1
            // Searches back for the last break-point character. If it lies after the first
            // position, it and every character after it are removed.
            for (i in charList.size - 1 downTo 0) {
                if (charList[i].breakLine) {
                    breakIndex = i
                    break
                }
            }
            if (breakIndex > 0) {
                for (i in (charList.size - 1) downTo breakIndex) {
                    popList.add(charList[i])
                    removeChar(i)
                }
            }
        }

        // The removed characters were collected from the end backward, so reversing restores
        // reading order for the next line.
        popList.reverse()
    }

    override fun toString(): String {
        return "XoLine(pIndex=$pIndex, isFirstLineInParagraph=$isFirstLineInParagraph, topSpace=$topSpace, " +
                "bottomSpace=$bottomSpace, leftSpace=$leftSpace, rightSpace=$rightSpace, " +
                "contentWidth=$contentWidth, contentHeight=$contentHeight, " +
                "isLastLineInParagraph=$isLastLineInParagraph, y=0.0)"
    }

    companion object {
        fun create(pIndex: Int, charIndex: Int, offset: Int, style: TextStyle): XoLine {
            val line = XoLine(
                pIndex = pIndex,
                isFirstLineInParagraph = charIndex == offset
            )
            line.applyStyle(style)
            return line
        }
    }
}
