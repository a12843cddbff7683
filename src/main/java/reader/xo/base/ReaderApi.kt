/*
 * Declares what a reader exposes to its host: loading an XoFile, syncing and locating text
 * sections, attaching and removing end and extension blocks, querying document and page info,
 * paging and jumping, and reapplying animation, color, font and layout settings.
 */
package reader.xo.base

import reader.xo.block.Block

interface ReaderApi {

    fun loadDocument(file: XoFile)

    fun syncTextSection(fid: String, textSection: TextSection?)

    fun checkCurrentPageContainsTextSection(textSection: TextSection?): Boolean

    fun addEndBlock(id: String, block: Block)

    fun removeEndBlock(id: String)

    fun removeExtBlock(id: String, fid: String)

    fun getCurrentDocInfo(): DocInfo

    fun getFirstParagraphIndexInScreen(): Int

    fun getContentPageCount(fid: String): Int

    fun getLastContentPageRemaining(fid: String): Float

    /**
     * The returned list is nullable and mutable.
     */
    fun getTextSectionList(fid: String): MutableList<TextSection>?

    fun getTextSectionForPage(fid: String, pageIndex: Int): TextSection?

    fun turnNextPage(fromUser: Boolean)

    fun turnPrePage(fromUser: Boolean)

    fun goToParagraph(index: Int)

    fun goToPercent(percent: Int)

    fun resetAnimType()

    fun resetColorStyle()

    fun resetFontSize()

    fun resetLayoutStyle()
}
