/*
 * Holds one document's parsed content: characters and paragraphs appended through addParagraph,
 * the pages built from them, and the text styles used to draw them. Character indices are global
 * across the document, and each paragraph records its start and count in charList. Page lookups
 * translate between those indices and PageIndex positions. Free pages can have a Block attached by
 * findFreePageFor or removed by findLastFreePage, and both keep currentBlock in step. Equality and
 * hashing use only the constructor settings, not the content lists.
 */
package reader.document.core

import android.text.TextUtils
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

/**
 * 文档对象 文字解析后的核心对象 非常重要
 */
class XoDoc(val fid: String,
            val file: XoFile,
            private val pageWidth: Int, val pageHeight: Int,
            val baseFontSize: Int = ReaderConfigs.fontSize,
            colorStyle: ColorStyle = ReaderConfigs.colorStyle,
            val layoutStyle: LayoutStyle = ReaderConfigs.layoutStyle,
            val paddingLeft: Int = ReaderConfigs.paddingLeft,
            val paddingRight: Int = ReaderConfigs.paddingRight) {


    /**
     * The setter re-applies config to textStyle, titleStyle and every styleMap entry, so existing
     * styles pick up the new colors.
     */
    var colorStyle : ColorStyle = colorStyle
        set(value) {
            field = value
            refreshStyles()
        }

    var currentBlock: Block? = null

    //内容宽度
    val contentWidth: Int
        get() = pageWidth - paddingLeft - paddingRight

    //所有字符对象
    val charList = arrayListOf<XoChar>()
    //所有段落对象
    val paragraphList = arrayListOf<XoParagraph>()
    //所有当前章节的 阅读页 （包括空页和文字页）
    val pageList = arrayListOf<XoPage>()
    //额外的阅读页
    var extraPages = arrayListOf<XoPage>()

    // 存储所有的样式
    val styleMap = hashMapOf<String, TextStyle>()
    var textSection : TextSection? = null

    //正文文本的样式
    val textStyle = TextStyle(false, true).apply {
        applyConfig(baseFontSize, colorStyle, layoutStyle)
    }
    //标题的样式
    val titleStyle = TextStyle(true, false).apply {
        applyConfig(baseFontSize, colorStyle, layoutStyle)
    }

    // 核心功能：下发样式
    fun refreshStyles() {
        textStyle.applyConfig(baseFontSize, colorStyle, layoutStyle)
        titleStyle.applyConfig(baseFontSize, colorStyle, layoutStyle)
        styleMap.values.forEach { style ->
            style.applyConfig(baseFontSize, colorStyle, layoutStyle)
        }
    }

    // 核心功能：通过 页面ID 找 页面对象
    fun getPage(index: Int): XoPage? {
        // An out-of-range index, including a negative one, yields null instead of throwing.
        if (pageList.isNotEmpty() && index in pageList.indices) {
            return pageList[index]
        } else {
            return null
        }
    }

    // 核心功能：通过 文字ID 找 文字对象
    fun getChar(index: Int): XoChar? {
        if (index in 0 until charList.size) {
            return charList[index]
        }
        return null
    }

    // 核心功能：获取 文字样式类型和 文字类型
    fun getStyle(tag: String): TextStyle {
        // These two fixed tags are the keys that addParagraph assigns. Any other tag is looked up
        // in styleMap and falls back to the body style.
        if (TextUtils.equals(tag, "p_style_dz_title"))
            return titleStyle
        if (TextUtils.equals(tag, "p_style_text"))
            return textStyle
        return styleMap[tag] ?: textStyle
    }

    // 核心功能：寻找最后一个挂有区块的空页，并移除该区块
    fun findLastFreePage(): PageIndex? {
        // Scans backwards, so only the last free page that carries a block is cleared, and
        // currentBlock is reset with it. Free pages without a block are skipped.
        for (i in pageList.indices.reversed()) {
            val p = pageList[i]
            if (p.type == XoPage.TypeFree) {
                if (p.block != null) {
                    currentBlock = null
                    p.block = null
                    return PageIndex(fid, i,0f)
                }
            }
        }
        return null
    }

    //为所有段落生成章节对象
    fun findSections() : List<TextSection> {
        // Each paragraph's indent is its position in paragraphList (set by addParagraph), so every
        // paragraph yields one section.
        return paragraphList.mapNotNull {
            buildSection(it.indent)
        }
    }

    val hasPages: Boolean
        get() = pageList.isNotEmpty()
    val hasNoPages: Boolean
        get() = pageList.isEmpty()

    //找到从目标页开始的第一个空页，返回其首行所在的段落序号
    fun countLinesOnPage(pageIndex: Int) : Int {
        //先找到从目标页开始的空页
        val emptyPage = findEmptyPageFrom(pageIndex)
        // Returns the pIndex of the first line on the first free page at or after pageIndex, or 0
        // when no such page exists.
        return if (emptyPage == null) {
            0
        } else {
            emptyPage.lineList.first().pIndex
        }
    }

    // 获取页面索引对应的文字位置
    fun getPageOffset(range: PageIndex): Int {
        //找到索引对应的页面
        val page = pageList[range.index]

        // range.index must be a valid pageList index. On a text page, the offset is turned into a
        // character index by findIndexAt.
        if (page.isTextPage) {
            //根据偏移量找到对应的文字位置
            val size = page.findIndexAt(range.offset)

            return size

        } else {
            //看后面的页或前面的页
            if (pageList.size > 1) {
                for (i in (range.index + 1) until pageList.size) {
                    val p2 = pageList[i]
                    if (p2.isTextPage) {
                        return p2.firstLineIndex
                    }
                }
                for (i in (range.index - 1) downTo 0) {
                    val p2 = pageList[i]
                    if (p2.isTextPage) {
                        return p2.lastLineEnd
                    }
                }
            }
            return 0
        }
    }

    fun locatePage(charIdx: Int?): PageIndex {
        // A null index means the start of the document.
        if (charIdx == null){
            return PageIndex(fid, 0f.toInt())
        }


        // An index past the end of charList maps to the last page when pages exist.
        if (charIdx > charList.size) {
            if (pageList.size > 0) {
                return PageIndex(fid,pageList.size - 1)
            }
        }
        var index = -1

        // index is bumped before each test, so on a match it equals that page's position. For
        // example, pages 0 (free) and 1 (text, lastLineEnd 50) with charIdx 30 give index 1.
        val page = pageList.firstOrNull {
            index++
            it.isTextPage && it.lastLineEnd >= charIdx
        }
        // No text page reaches charIdx, so the position falls back to page 0.
        if (page == null) {
            index = 0
        }

        var off = 0f
        val p = page
        if (p != null) {
            // The offset starts at contentOffset and adds each line's height until the line whose
            // lastCharPos reaches charIdx. For example, contentOffset 10 plus two earlier lines of
            // height 30 gives 70.
            off = p.contentOffset
            val line = p.lineList.firstOrNull {
                if (it.lastCharPos >= charIdx) {
                    true
                } else {
                    off += it.lineHeight
                    false
                }
            }
            // If no line reaches charIdx, the offset resets to the page top.
            if (line == null) {
                off = 0f
            }
        }

        return PageIndex(fid, index,off)
    }

    // 核心功能：跳转到指定段落
    fun locateParagraphStart(paragraphIdx: Int): PageIndex {
        val index = getParagraphStartIndex(paragraphIdx)
        val locatePage = locatePage(index)
        return locatePage
    }

    /**
     * An out-of-range paragraph index maps to character 0, which locatePage turns into the
     * document start.
     */
    fun getParagraphStartIndex(paragraphIdx: Int): Int {
        if (paragraphIdx in paragraphList.indices){
            return paragraphList[paragraphIdx].charStart
        }
        return 0
    }

    // 核心功能：生成指定段落的章节对象
    fun buildSection(paragraphIdx: Int): TextSection? {
        if (paragraphIdx in paragraphList.indices) {
            val section = TextSection(fid, paragraphIdx)
            val sb = StringBuilder()
            val paragraph = paragraphList[paragraphIdx]
            // Joins the chars in the paragraph's range of charList. Indices missing from charList
            // are skipped rather than failing.
            for (i in paragraph.charStart until paragraph.charStart + paragraph.charCount) {
                val xoChar = this.getChar(i)
                if (null != xoChar) {
                    sb.append(xoChar.charArray)
                }
            }
            section.text = sb.toString()
            return section
        }
        return null
    }

    // 核心功能：生成指定页面对应段落的章节对象
    fun buildSectionForPage(pageIndex: Int) : TextSection? {
        // If no free page follows pageIndex, countLinesOnPage returns 0, so this yields paragraph
        // 0's section.
        return buildSection(countLinesOnPage(pageIndex))
    }

    // 核心功能：找到第一个空页
    fun findEmptyPageFrom(startPos: Int): XoPage? {
        if (pageList.isEmpty()) return null
        if (startPos < 0 || startPos >= pageList.size) return null
        val length = pageList.size
        // The scan includes startPos itself and returns the page object rather than its index.
        for (i in startPos until length) {
            val p = getPage(i)
            if (p != null && p.type == XoPage.TypeFree) {
                return p
            }
        }
        return null
    }

    fun findPageByBlockId(blockId: String) : PageIndex? {
        // Only TypeBlock pages whose attached block has this id match. The earliest such page wins
        // and is returned with offset 0.
        val pageIndex = pageList.indices.firstOrNull {
            val page = getPage(it)
            if (page == null) {
                false
            } else {
                val block = page.block
                if (block == null) {
                    false
                } else {
                    page.type == XoPage.TypeBlock && block.id == blockId
                }

            }
        }
        return if (pageIndex == null) {
            null
        } else {
            return PageIndex(fid,pageIndex,0f)
        }
    }

    fun findFreePageFor(block: Block): PageIndex? {
        if (pageList.isEmpty()) return null
        // Attaches the block to the last free page, replacing any block already there, and records
        // it as currentBlock.
        for (i in pageList.indices.reversed()) {
            val p = pageList[i]
            if (p.type == XoPage.TypeFree) {
                currentBlock = block
                p.block = block
                return PageIndex(fid, i)
            }
        }
        return null
    }

    // 核心功能：添加段落及其字符
    fun addParagraph(paragraph: XoParagraph, list: ArrayList<XoChar>) {
        // Must be called in reading order, because indent and charStart come from the current list
        // sizes. For example, a first paragraph of 5 chars gets indent 0 and charStart 0, and the
        // next one starts at charStart 5.
        paragraph.indent = paragraphList.size
        paragraph.charStart = charList.size
        paragraph.charCount = list.size
        // 根据段落类型设置样式
        if (paragraph.pType == XoParagraph.TypeTitle) {
            paragraph.styleKey = "p_style_dz_title"
        } else {
            paragraph.styleKey = "p_style_text"
        }
        paragraphList.add(paragraph)
        // Each char's index is rewritten to its global position in charList.
        list.forEachIndexed { index, xoChar ->
            xoChar.index = paragraph.charStart + index
            charList.add(xoChar)
        }
    }

    /**
     * Compares only layout settings. charList, paragraphList, pages and styles are ignored, so two
     * docs with equal settings but different content are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XoDoc) return false

        if (fid != other.fid) return false
        if (file != other.file) return false
        if (pageWidth != other.pageWidth) return false
        if (pageHeight != other.pageHeight) return false
        if (baseFontSize != other.baseFontSize) return false
        if (colorStyle != other.colorStyle) return false
        if (layoutStyle != other.layoutStyle) return false
        if (paddingLeft != other.paddingLeft) return false
        if (paddingRight != other.paddingRight) return false

        return true
    }

    /**
     * Combines the same fields as equals, using the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = fid.hashCode()
        result = 31 * result + file.hashCode()
        result = 31 * result + pageWidth
        result = 31 * result + pageHeight
        result = 31 * result + baseFontSize
        result = 31 * result + colorStyle.hashCode()
        result = 31 * result + layoutStyle.hashCode()
        result = 31 * result + paddingLeft
        result = 31 * result + paddingRight
        return result
    }

    override fun toString(): String {
        return "XoDoc(fid=$fid, file=$file, pageWidth=$pageWidth, pageHeight=$pageHeight, baseFontSize=$baseFontSize, colorStyle=$colorStyle, layoutStyle=$layoutStyle, paddingLeft=$paddingLeft, paddingRight=$paddingRight)"
    }
}
