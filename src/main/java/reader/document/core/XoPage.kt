/*
 * Represents one page: either a stack of text lines or a holder for a Block, with vertical
 * measures that place it within the whole document. contentOffset is the gap above the first line,
 * pageHeight is the height of the lines, and offset is where the page starts in the document.
 */
package reader.document.core

import reader.xo.block.Block

data class XoPage(
    val fid: String,
    val type: Int = 0,
) {

    companion object {
        const val TypeFree = 0
        const val TypeBlock = 3
    }

    val firstLineIndex: Int
        get() = if (lineList.isEmpty()) {
            0
        } else {
            lineList.first().firstCharPos
        }

    val lastLineEnd: Int
        get() = if (lineList.isEmpty()) {
            0
        } else lineList.last().lastCharPos

    /**
     * Maps a y position on the page to the first char index of the line under it, and skips lines
     * without characters. Clicks above or below the page clamp to its first or last char index.
     */
    fun findIndexAt(y: Float): Int {
        if (y <= 0) return firstLineIndex
        if (y >= pageHeight) return lastLineEnd

        var offset = contentOffset
        for (line in lineList) {
            if (offset + line.lineHeight > y && line.hasChars()) return line.firstCharPos
            offset += line.lineHeight
        }
        return firstLineIndex
    }

    fun containsLine(pIndex: Int): Boolean {
        lineList.forEach {
            if (it.pIndex == pIndex) return true
        }
        return false
    }

    var pageHeight = 0f
    var contentOffset = 0f
    var offset = 0f
    var block: Block? = null

    val lineList = ArrayList<XoLine>()
    val isTextPage: Boolean
        get() = type == 0 && lineList.isNotEmpty()

    // 当前页面距离全书顶部高度
    val totalHeight: Float
        get() {
            // This is the document position of the page's bottom, including any attached block.
            return offset + contentOffset + pageHeight + (block?.height ?: 0f)
        }

    fun setPageIndex(pageIndex: Int) {
    }
}
