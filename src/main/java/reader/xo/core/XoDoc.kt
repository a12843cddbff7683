/*
 * Stores a document as one flat list of XoChar, with paragraphs that each cover a contiguous run
 * of it by startIndex and charCount, plus the laid-out pages. It converts between char offsets,
 * paragraph numbers and PageIndex positions. Type 0 pages hold text and can carry one bound block,
 * and type 3 pages are found by block id. A new colorStyle reaches the TextMetrics only when
 * applyStyles runs, as applyColorStyle does.
 */
package reader.xo.core

import android.text.TextUtils
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

data class XoDoc(
    val fid: String,
    val file: XoFile,
    val pageWidth: Int,
    val pageHeight: Int,
    val baseFontSize: Int = ReaderConfigs.fontSize,
    var colorStyle: ColorStyle = ReaderConfigs.colorStyle,
    val layoutStyle: LayoutStyle = ReaderConfigs.layoutStyle,
    val paddingLeft: Int = ReaderConfigs.paddingLeft,
    val paddingRight: Int = ReaderConfigs.paddingRight,
) {
    /**
     * With pageWidth 1080 and paddings of 40 and 40, contentWidth is 1000.
     */
    val contentWidth: Int
        get() = pageWidth - paddingLeft - paddingRight

    /**
     * Rebuilt on every read: spaceBefore holds each paragraph's list position (set by
     * addParagraph), so this yields one section per paragraph, in order.
     */
    val sections: List<TextSection>
        get() {
            val result = ArrayList<TextSection>()
            for (paragraph in paragraphs) {
                buildSection(paragraph.spaceBefore)?.let(result::add)
            }
            return result
        }

    val chars = ArrayList<XoChar>()
    val paragraphs = ArrayList<TextParagraph>()
    val pages = ArrayList<TextPage>()

    var layoutPages = ArrayList<TextPage>()
    val styleMap = HashMap<String, TextMetrics>()
    val defaultStyle = TextMetrics(isTitle = false, isFirstIndent = true)
        .apply { applyStyle(baseFontSize, colorStyle, layoutStyle) }
    val titleStyle = TextMetrics(isTitle = true, isFirstIndent = false)
        .apply { applyStyle(baseFontSize, colorStyle, layoutStyle) }
    var lastBlock: Block? = null
    var section: TextSection? = null

    companion object

    fun applyStyles() {
        defaultStyle.applyStyle(baseFontSize, colorStyle, layoutStyle)
        titleStyle.applyStyle(baseFontSize, colorStyle, layoutStyle)
        styleMap.values.forEach {
            it.applyStyle(baseFontSize, colorStyle, layoutStyle)
        }
    }

    fun applyColorStyle(style: ColorStyle) {
        colorStyle = style
        applyStyles()
    }

    fun hasNoPages(): Boolean = this.pages.isEmpty()
    fun hasPages(): Boolean = this.pages.isNotEmpty()

    /**
     * On a text page it uses the char at the locator's offset. Otherwise it takes the start of the
     * next text page, then the end of the previous one, else 0; for pages [text, block, text] and
     * index 1 it returns page 2's start.
     */
    fun getPageOffset(locator: PageIndex): Int {
        val currPage = pages[locator.index]
        if (currPage.isTextPage()) return currPage.findCharIndexAt(locator.offset)
        if (pages.size > 1) {
            for (i in locator.index + 1 until pages.size) {
                val p = pages[i]
                if (p.isTextPage()) return p.getStartCharIndex()
            }
            for (i in locator.index - 1 downTo 0) {
                val p = pages[i]
                if (p.isTextPage()) return p.getEndCharIndex()
            }
        }
        return 0
    }

    fun locateOffset(offset: Int?): PageIndex {
        if (offset == null) return PageIndex(fid, 0)
        // Only an offset strictly past chars.size maps straight to the last page; an offset equal
        // to chars.size goes through the search below.
        if (offset > this.chars.size && pages.size > 0) return PageIndex(fid, pages.size - 1)

        var index = 0
        var page: TextPage? = null
        // Picks the first text page ending at or after the offset; if none does, the result stays
        // page 0 at offset 0.
        for (i in 0 until pages.size) {
            val p = pages[i]
            if (p.isTextPage() && p.getEndCharIndex() >= offset) {
                page = p
                index = i
                break
            }
        }
        var pageOffset = 0f
        if (page != null) {
            var innerOffset = page.innerOffset
            // Sums line heights from the page's innerOffset up to the line holding the offset:
            // innerOffset 10 and lines of 40 and 40 give 50 for the second line.
            for (line in page.lineList) {
                if (line.getEndCharIndex() >= offset) {
                    pageOffset = innerOffset
                    break
                }
                innerOffset += (line.totalHeight)
            }
        }
        return PageIndex(fid, index, pageOffset)
    }

    /**
     * Scans back from the last page to the latest text page with a block, detaches it and clears
     * lastBlock, or returns null if no page qualifies.
     */
    fun findUnboundPage(): PageIndex? {
        for (pageIndex in pages.size - 1 downTo 0) {
            val page = pages[pageIndex]
            // type 0: text page
            if (page.type == 0 && page.block != null) {
                this.lastBlock = null
                page.block = null
                return PageIndex(fid, pageIndex)
            }
        }
        return null
    }

    /**
     * Returns the first type 3 page whose block has this id; pages without a block are skipped.
     */
    fun findBlockPage(blockId: String): PageIndex? {
        for (pageIndex in 0 until pages.size) {
            val page = getPage(pageIndex)
            val block = page?.block ?: continue
            // type 3: block page
            if (page.type == 3 && block.id == blockId) {
                return PageIndex(fid, pageIndex)
            }
        }
        return null
    }

    /**
     * Binds to the last type 0 page, replacing any block it had; with no such page, lastBlock
     * stays unchanged and null is returned.
     */
    fun bindBlockToPage(block: Block): PageIndex? {
        for (pageIndex in pages.size - 1 downTo 0) {
            val page = pages[pageIndex]
            if (page.type == 0) {
                this.lastBlock = block
                page.block = block
                return PageIndex(fid, pageIndex)
            }
        }
        return null
    }

    fun getDrawChar(i: Int): XoChar? {
        if (i < 0 || i >= this.chars.size) return null
        return this.chars[i]
    }

    /**
     * Appends at the end: with 100 chars stored and 5 new ones, startIndex is 100 and the chars
     * get indexes 100 to 104. pType 1 selects the title style key.
     */
    fun addParagraph(paragraph: TextParagraph, newChars: java.util.ArrayList<XoChar>) {
        paragraph.spaceBefore = this.paragraphs.size
        paragraph.startIndex = this.chars.size
        paragraph.charCount = newChars.size
        if (paragraph.pType == 1) {
            paragraph.styleKey = "p_style_dz_title"
        } else {
            paragraph.styleKey = "p_style_text"
        }
        this.paragraphs.add(paragraph)

        var i = 0
        newChars.forEach {
            it.index = paragraph.startIndex + (i++)
            this.chars.add(it)
        }
    }

    /**
     * Returns the first type 0 page at or after index i, or null when i is out of range or no such
     * page follows.
     */
    fun findPageFrom(i: Int): TextPage? {
        if (pages.isEmpty() || i < 0 || i >= this.pages.size) return null
        for (pageIndex in i until this.pages.size) {
            if (pages[pageIndex].type == 0)
                return pages[pageIndex]
        }
        return null
    }

    /**
     * The two built-in keys map to the title and default styles, and any tag missing from styleMap
     * also falls back to defaultStyle.
     */
    fun getStyleByTag(styleTag: String): TextMetrics {
        return when {
            TextUtils.equals(styleTag, "p_style_dz_title") -> this.titleStyle
            TextUtils.equals(styleTag, "p_style_text") -> this.defaultStyle
            else -> this.styleMap[styleTag] ?: this.defaultStyle
        }
    }

    fun getPage(i: Int): TextPage? {
        if (pages.isEmpty() || i < 0 || i >= pages.size) return null
        return pages[i]
    }

    fun locateParagraph(i: Int): PageIndex {
        return locateOffset(getParagraphStart(i))
    }

    /**
     * Takes a page index and returns the pIndex of the first line on the first text page from
     * there, or 0 when there is none.
     */
    fun getParagraphStartLine(i: Int): Int {
        val page = findPageFrom(i)
        if (page == null) return 0
        return page.lineList.first().pIndex
    }

    fun getParagraphStart(pIndex: Int): Int {
        return if (pIndex < 0 || pIndex >= this.paragraphs.size) {
            0
        } else {
            this.paragraphs[pIndex].startIndex
        }
    }

    fun buildSection(paragraphIndex: Int): TextSection? {
        if (paragraphIndex < 0 || paragraphIndex >= this.paragraphs.size) return null
        val section = TextSection(fid, paragraphIndex)
        val sb = StringBuilder()
        this.paragraphs[paragraphIndex].apply {
            for (i in startIndex until (startIndex + charCount)) {
                this@XoDoc.getDrawChar(i)?.let { sb.append(it.charArray) }
            }
        }
        val content = sb.toString()
        section.setText(content)
        return section
    }

    /**
     * Maps a page index through getParagraphStartLine to a paragraph number, then builds that
     * paragraph's section.
     */
    fun buildSectionForPage(i: Int): TextSection? {
        val pIndex = getParagraphStartLine(i)
        return buildSection(pIndex)
    }
}
