/*
 * Declares the operations a reader view exposes to callers: style and animation setters, reading
 * and setting the current PageIndex, page turns and paragraph jumps, and notifications after loads
 * and block changes. It also covers checks and syncing of text sections.
 */
package reader.xo.widgets

import reader.xo.base.DocInfo
import reader.xo.base.TextSection
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.document.core.PageIndex

/**
 * 文档阅读视图 用户操作的接口都统一调用这个类
 */
interface ReaderPanel {

    fun setFontSize(fontSize: Int)

    fun setColorStyle(colorStyle: ColorStyle)

    fun setLayoutStyle(layoutStyle: LayoutStyle)

    fun setAnimType(type: AnimType)

    fun getCurrentIndex(): PageIndex?

    fun setCurrentIndex(index: PageIndex?)

    fun turnNextPage(showAnim: Boolean)

    fun turnPrePage(showAnim: Boolean)

    fun goToParagraph(paragraphIndex: Int)

    fun getCurrentDocInfo(): DocInfo

    /**
     * The notify methods receive the PageIndex that a load or block change concerns, and that
     * argument may be null.
     */
    fun notifyEndLoadComplete(doc: PageIndex?, viewSizeChanged: Boolean);

    fun notifyPreLoadPreComplete(doc: PageIndex?);

    fun notifyPreLoadNextComplete(doc: PageIndex?);

    fun notifyEndBlockAdd(beforePagesCount: PageIndex, addIndex: PageIndex?);

    fun notifyEndBlockRemove(beforePages: PageIndex, removeIndex: PageIndex?);

    fun notifyExtBlockRemove(beforePages: PageIndex, removeIndex: PageIndex?);

    fun getFirstParagraphIndexInScreen() : Int

    fun enableTextSectionSync(enable : Boolean)

    fun checkCurrentPageContainsTextSection(textSection: TextSection?): Boolean

    /**
     * The text section may be null here, as in checkCurrentPageContainsTextSection.
     */
    fun syncTextSection(fid : String, textSection: TextSection?)
}
