/*
 * Lays out an XoDoc into lines and pages and draws those pages on an Android Canvas. createDoc and
 * createTextDoc fill a new doc (through a plugin or StringPlugin) and relayoutDoc copies content
 * from an existing doc; all three then call paginate. paginate runs buildLines, which measures
 * chars and wraps them into TextLine objects, then splitPages, which packs lines into TextPage
 * objects, and finally appends the pages to the doc with optional block pages from the callback.
 * stackPageOffsets chains page offsets across several docs, and drawPage renders one page using
 * the shared Paint objects, which are recoloured on each call.
 */
package reader.xo.core

import android.graphics.Canvas
import android.graphics.Paint
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import reader.xo.plugin.PluginFactory
import reader.xo.plugin.StringPlugin

/**
 * 文档排版引擎
 */
object PageLayout2 {

    /**
     * Shared by drawCharBounds and drawPageBounds; each sets its own colour before drawing, so the
     * colour left by an earlier call never matters.
     */
    private val boundPaint = Paint().apply {
        color = 0x80ff6600.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 2f
    }
    private val linePaint = Paint().apply {
        color = 0x80009966.toInt()
        style = Paint.Style.FILL
    }
    /**
     * No colour is set here; drawPage sets it from ReaderConfigs.highLightColor before every
     * highlight.
     */
    private val highlightPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * 堆叠多个文档的页面偏移
     */
    fun stackPageOffsets(docList: ArrayList<XoDoc>): Float {
        // getTotalHeight already includes pageOffset, so assigning it carries the running sum.
        // Example: two pages with innerOffset + contentHeight of 800 and 500 and no block get
        // offsets 0 and 800, and 1300 is returned.
        var totalOffset = 0f
        for (doc in docList) {
            for (page in doc.pageList) {
                page.pageOffset = totalOffset
                totalOffset = page.getTotalHeight()
            }
        }
        return totalOffset
    }

    /**
     * 构建文档行列表
     */
    fun buildLines(doc: XoDoc): ArrayList<TextLine> {

        // 字符按行分组
        val lineList = ArrayList<TextLine>()

        // pIndex is the paragraph's position in paragraphList, and drawPage later uses it on each
        // line to look up the paragraph style.
        for ((pIndex, paragraph) in doc.paragraphList.withIndex()) {

            // Paragraphs flagged empty produce no lines at all.
            if (paragraph.isEmpty)
                continue

            val pStyle = doc.getStyleByTag(paragraph.styleKey)
            var tmpLine: TextLine? = null

            for (cIndex in paragraph.startIndex until paragraph.startIndex + paragraph.charCount) {
                val xoChar = doc.getDrawChar(cIndex)
                if (xoChar == null) continue

                // A char without its own style tag falls back to the paragraph style, and it is
                // measured before its width is checked.
                val cStyle = if (xoChar.styleTag == null) pStyle else doc.getStyleByTag(xoChar.styleTag!!)
                xoChar.measure(cStyle)

                // The line is created at the first drawable char. It is marked as a paragraph's
                // first line only when that char sits at startIndex, so a null draw char at
                // startIndex drops the indent and paragraph spacing.
                if (tmpLine == null) {
                    tmpLine = TextLine.createLine(pIndex, cIndex, paragraph.startIndex, cStyle)
                }

                val needWidth = 0.0f

                // 判断是否转行
                if (tmpLine.contentWidth + tmpLine.leftSpace + tmpLine.rightSpace + needWidth + xoChar.width > doc.contentWidth) {
                    // The line wraps when its widths plus this char's width exceed
                    // doc.contentWidth. Unless the char is itself a break char, everything from
                    // the last break char onward moves to the new line, so a word is not split;
                    // the current char then follows the moved chars.
                    val popList = ArrayList<XoChar>()

                    if (!xoChar.breakLine)
                        tmpLine.popTrailingChars(popList)

                    tmpLine.justify(pStyle, doc.contentWidth, doc.paddingLeft, doc.file.enableJustify)
                    lineList.add(tmpLine)

                    // cIndex is past startIndex here, so the new line gets only line spacing and
                    // no first-line indent.
                    tmpLine = TextLine.createLine(pIndex, cIndex, paragraph.startIndex, cStyle)
                    tmpLine.addChars(popList)
                }

                tmpLine.addChar(xoChar)

                // 段落末尾，结束当前行
                if (xoChar.isImage || cIndex == paragraph.startIndex + paragraph.charCount - 1) {
                    // An image char always closes its line, as does the paragraph's last index,
                    // and the next char starts a fresh line.
                    tmpLine.lastInParagraph = true
                    tmpLine.justify(pStyle, doc.contentWidth, doc.paddingLeft, doc.file.enableJustify)
                    lineList.add(tmpLine)
                    tmpLine = null
                }
            }

            // 段落末尾字符为空时，结束剩余行
            if (tmpLine != null) {
                // Reached when the paragraph's trailing indexes have no draw char, so the open
                // line still has to be justified and kept.
                tmpLine.lastInParagraph = true
                tmpLine.justify(pStyle, doc.contentWidth, doc.paddingLeft, doc.file.enableJustify)
                lineList.add(tmpLine)
            }
        }

        return lineList
    }

    /**
     * 构建文档页面
     */
    fun splitPages(doc: XoDoc, lineList: ArrayList<TextLine>) : ArrayList<TextPage> {

        // 页面列表
        val pages = ArrayList<TextPage>()
        // Sum of totalHeight of lines on the current page; the first line's top space is not
        // included because it moves into innerOffset.
        var height = 0f

        var page = TextPage(doc.fid)
        page.setIndex(0)

        for (line in lineList) {
            // The line's bottomSpace is left out, so trailing line spacing may run past
            // pageHeight. Example: height 700, line totalHeight 110 with bottomSpace 20,
            // pageHeight 800 gives 790, and the line stays on this page.
            if (height + line.totalHeight - line.bottomSpace > doc.pageHeight) {
                page.contentHeight = height

                pages.add(page)
                page = TextPage(doc.fid)
                page.setIndex(pages.size)

                height = 0f
            }

            // The first line on a page moves its top spacing into innerOffset and zeroes it, so
            // drawing and hit tests start below that offset.
            if (page.lineList.isEmpty()) {
                page.innerOffset = line.topSpace
                line.topSpace = 0f
            }

            page.lineList.add(line)
            height += line.totalHeight
        }

        // The last page is added only if it is a type 0 page with lines, so an empty lineList
        // yields no pages.
        if (page.isTextPage()) {
            page.contentHeight = height
            pages.add(page)
        }
        return pages
    }

    /**
     * 创建XoDoc
     */
    fun createTextDoc(text: String, size: ViewSize): XoDoc {
        // No callback is passed to paginate, so no extension pages are added, and the full view
        // height is used with no padding subtracted.
        val fid = ""
        val file = XoFile(fid)
        val doc = XoDoc(file.fid, file, size.width, size.height)

        // string plugin fill doc chars and paragraphs
        val plugin = StringPlugin()
        plugin.fillDoc(doc, text)
        paginate(doc, null)

        return doc
    }

    /**
     * 创建XoDoc
     */
    fun createDoc(xoFile: XoFile, viewSize: ViewSize, callback: ReaderCallback?): XoDoc {

        // XoDoc
        val doc = XoDoc(xoFile.fid, xoFile, viewSize.width,
            viewSize.height - ReaderConfigs.paddingTop - ReaderConfigs.paddingBottom)

        // run plugin
        runPlugin(doc, callback)
        // Pagination uses the chars and paragraphs the plugin filled; the doc height is the view
        // height less the top and bottom padding.
        paginate(doc, callback)
        return doc
    }

    fun relayoutDoc(xoDoc: XoDoc, viewSize: ViewSize, callback: ReaderCallback?): XoDoc {

        // XoDoc
        val doc = XoDoc(xoDoc.fid, xoDoc.file, viewSize.width,
            viewSize.height - ReaderConfigs.paddingTop - ReaderConfigs.paddingBottom)

        // The existing chars, paragraphs, last block and section are put into a fresh doc instead
        // of running the plugin again, so only measuring, wrapping and paging are redone for the
        // new size.
        doc.chars.addAll(xoDoc.chars)
        doc.paragraphList.addAll(xoDoc.paragraphList)
        doc.lastBlock = xoDoc.lastBlock
        doc.section = xoDoc.section

        paginate(doc, callback)
        return doc
    }

    /**
     * 绘制页面
     */
    fun drawPage(canvas: Canvas, bundle: PageBundle, contentWidth: Int, clipBottom: Int, pageTop: Float) {

        val doc = bundle.doc
        val page = bundle.page

        // Lines start below the page's innerOffset, which holds the first line's paragraph
        // spacing.
        var y = pageTop + page.innerOffset
        for (line in page.lineList) {

            // draw line beyond bottom, ignore remaining lines
            if (y > clipBottom)
                // Lines starting below clipBottom are skipped, along with every line after them.
                break

            val topY = y + line.topSpace
            // The line's bottom edge is its text baseline reference: each char is drawn at bottomY
            // minus its descent.
            val bottomY = topY + line.contentHeight
            val pStyle = doc.getStyleByTag(doc.paragraphList[line.pIndex].styleKey)

            // 绘制字符
            for (xoChar in line.charList) {
                val cStyle = if (xoChar.styleTag == null) pStyle else doc.getStyleByTag(xoChar.styleTag!!)

                // Special chars are neither drawn nor outlined.
                if (xoChar.isSpecial)
                    continue

                // draw chars
                canvas.drawText(
                    xoChar.charArray, 0, xoChar.charArray.size,
                    xoChar.xOffset, bottomY - xoChar.descent, cStyle.paint
                )

                // draw bounds
                if (ReaderConfigs.debugChar)
                    drawCharBounds(canvas, xoChar, bottomY)
            }

            // highlight
            doc.section?.let {
                // Every line of the section's paragraph gets a rectangle from its first char's
                // left edge to its last char's right edge.
                if (it.paragraphIndex == line.pIndex) {
                    if (line.charList.isNotEmpty()) {
                        highlightPaint.color = ReaderConfigs.highLightColor
                        val startChar = line.charList.first()
                        val endChar = line.charList.last()
                        canvas.drawRect(startChar.xOffset, topY, endChar.xOffset + endChar.width, bottomY, highlightPaint)
                    }
                }
            }

            // draw bounds
            if (ReaderConfigs.debugLine)
                drawLineBounds(canvas, line, topY, bottomY, contentWidth)

            // Advancing by totalHeight includes topSpace and bottomSpace, matching the height
            // splitPages counted.
            y += line.totalHeight
        }

        // draw page bound
        if (ReaderConfigs.debugPage)
            drawPageBounds(canvas, page, contentWidth, pageTop)
    }

    /**
     * 绘制边界
     */
    fun drawCharBounds(canvas: Canvas, xoChar: XoChar, bottomY: Float) {
        // Outlines the char from bottomY up by its height and across its width when character
        // debugging is on.
        boundPaint.color = 0x80ff9900.toInt()
        canvas.drawRect(
            xoChar.xOffset,
            bottomY - xoChar.height,
            xoChar.xOffset + xoChar.width,
            bottomY, boundPaint
        )
    }

    fun drawLineBounds(canvas: Canvas, line: TextLine, lineTop: Float, lineBottom: Float, pageWidth: Int) {

        // identify top space
        linePaint.color = 0x80009966.toInt()
        // Shades the line's top space and bottom space bands across the width between the left and
        // right padding.
        canvas.drawRect(
            ReaderConfigs.paddingLeft.toFloat(),
            lineTop - line.topSpace,
            pageWidth.toFloat() - ReaderConfigs.paddingRight,
            lineTop, linePaint
        )

        // identify lines (division by line bottom space)
        linePaint.color = 0x803366cc.toInt()
        canvas.drawRect(
            ReaderConfigs.paddingLeft.toFloat(),
            lineBottom,
            pageWidth.toFloat() - ReaderConfigs.paddingRight,
            lineBottom + line.bottomSpace, linePaint
        )
    }

    fun drawPageBounds(canvas: Canvas, xoPage: TextPage, pageWidth: Int, pageTop: Float) {
        boundPaint.color = 0x80ff6600.toInt()
        // The page outline runs from pageTop down through innerOffset plus contentHeight.
        canvas.drawRect(
            ReaderConfigs.paddingLeft.toFloat(),
            pageTop,
            pageWidth - ReaderConfigs.paddingRight.toFloat(),
            pageTop + xoPage.innerOffset + xoPage.contentHeight, boundPaint
        )
    }

    /**
     * Paginate doc lines into pages
     */
    fun paginate(doc: XoDoc, callback: ReaderCallback?) {

        // build lines
        val lineList = buildLines(doc)

        // split pages
        val pageList = splitPages(doc, lineList)

        // The title style's paragraph spacing reserves room at the top of placeholder and
        // extension pages.
        val titleStyle = doc.getStyleByTag("p_style_dz_title")

        // Block and single-page heights are limited to the page height minus that spacing.
        val repaintLimitHeight = doc.pageHeight - titleStyle.paragraphSpacing

        if (pageList.isEmpty()) {
            // A doc with no text lines still gets one type 1 page holding a block of the file's
            // block type, sized to repaintLimitHeight.
            var page = TextPage(doc.fid, 1)
            page.block = Block(doc.fid, doc.file.blockType, repaintLimitHeight, doc.file.tag)
            page.innerOffset = titleStyle.paragraphSpacing
            doc.pageList.add(page)
        }
        else {

            if (pageList.size == 1)
                // A lone page is stretched to repaintLimitHeight, whatever its actual text height.
                pageList.first().contentHeight = repaintLimitHeight

            doc.lastBlock?.let {
                // The doc's lastBlock, if any, is attached to the final text page.
                pageList.last().block = it
            }

            for ((index, page) in pageList.withIndex()) {
                // Every text page goes to both layoutPages and pageList; pageList may also hold
                // extension pages.
                doc.layoutPages.add(page)
                doc.pageList.add(page)

                callback?.let {
                    // The callback is asked once per text page with its index and the page count;
                    // a returned block becomes a type 3 page placed right after that page.
                    val nextBlock = it.getExtBlock(doc.file, index, pageList.size, repaintLimitHeight)
                    nextBlock?.let{ block ->
                        if (block.height > repaintLimitHeight) {
                            // Blocks taller than the limit are clipped to it, so an extension page
                            // never exceeds the page height.
                            block.height = repaintLimitHeight
                        }

                        val extPage = TextPage(doc.fid, 3)
                        extPage.block = block
                        extPage.innerOffset = titleStyle.paragraphSpacing
                        doc.pageList.add(extPage)
                    }
                }
            }
        }
    }

    /**
     * Run doc plugin
     */
    fun runPlugin(doc: XoDoc, callback: ReaderCallback?) {

        val plugin = PluginFactory.instance.createPlugin(doc.file)
        plugin?.run(doc, callback)

        // no plugin for this file
        if (plugin == null && callback != null) {
            // The error is reported only when a callback exists; without one, a missing plugin
            // leaves the doc empty and paginate makes the placeholder page.
            callback.onError(1001)
        }
    }
}
