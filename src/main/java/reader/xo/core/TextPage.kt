/*
 * Holds the lines of one page along with its vertical metrics and an optional block. splitPages
 * and paginate fill lineList, contentHeight and innerOffset; stackPageOffsets sets pageOffset, and
 * getTotalHeight turns it into the page's bottom edge.
 */
package reader.xo.core

import reader.xo.block.Block

/**
 * 文档页
 */
class TextPage(fid: String, val type: Int = 0) {

    // 页内行列表
    val lineList = ArrayList<TextLine>()

    // 内容高度
    var contentHeight: Float = 0f

    // 内部偏移
    var innerOffset: Float = 0f

    // 页面偏移
    var pageOffset: Float = 0f

    // 页面block
    var block: Block? = null

    fun findCharIndexAt(y: Float): Int {

        // Positions above the page map to its first char, and positions at or below contentHeight
        // map to its last char.
        if (y <= 0)
            return getStartCharIndex()

        if (y >= contentHeight)
            return getEndCharIndex()

        var offset = innerOffset
        for (line in lineList) {
            val bottom = offset + line.totalHeight

            // Returns the first line with chars whose bottom edge lies below y; lines without
            // chars are skipped.
            if (bottom > y && line.hasChars())
                return line.getStartCharIndex()

            offset += line.totalHeight
        }
        return getStartCharIndex()
    }

    fun hasParagraph(paragraphIndex: Int): Boolean {

        for (line in lineList) {
            if (line.pIndex == paragraphIndex)
                return true
        }
        return false
    }

    fun getStartCharIndex(): Int {
        return if (lineList.isEmpty()) 0 else lineList.first().getStartCharIndex()
    }

    fun getEndCharIndex(): Int {
        return if (lineList.isEmpty()) 0 else lineList.last().getEndCharIndex()
    }

    fun getTotalHeight(): Float {
        var totalHeight =  pageOffset + innerOffset + contentHeight
        block?.let { totalHeight += it.height }
        return totalHeight
    }

    fun isTextPage() : Boolean {
        // Type 0 marks pages built from text; paginate uses 1 for the empty placeholder and 3 for
        // callback block pages.
        return type == 0 && lineList.isNotEmpty()
    }

    fun setIndex(index: Int) {
        // page index is not stored
    }

    companion object TextPageCompanion
}
