/*
 * Lays out a document's parsed characters into lines and pages, and draws those pages onto an
 * Android Canvas. layoutFile sizes an XoDoc to the view height minus the configured top and bottom
 * padding. It runs the parsing plugin, then calls fillPages, which calls buildLines and then
 * paginate and appends the results to doc.pageList. relayout skips parsing by copying the existing
 * char and paragraph lists into a newly sized doc. drawPage walks one page's lines using the
 * offsets set during layout. The three Paint objects are shared by every call, and the debug
 * helpers change their colors before each use.
 */
package reader.document.core

import reader.xo.core.ViewSize
import android.graphics.Canvas
import android.graphics.Paint
import reader.document.plugin.PluginFactory
import reader.document.plugin.TextInsertPlugin
import reader.document.plugin.BasePlugin
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs

object TextLayout {

    /**
     * Shared by drawCharBox and drawPageDebug, which each set their own color on this same
     * instance before drawing, so the color set here does not last.
     */
    private val strokePaint = Paint().apply {
        color = 0x80FF6600.toInt()
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    private val fillPaint = Paint().apply {
        color = 0x80009966.toInt()
        style = Paint.Style.FILL
    }

    /**
     * Its color is reset from ReaderConfigs.highLightColor on every highlighted line in drawPage.
     */
    private val highlightPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    /* 使用已解析的内容重新布局 */
    fun relayout(xoDoc: XoDoc, viewSize: ViewSize, callback: ReaderCallback?): XoDoc {
        // Only the content lists and the current block or selection carry over; lines and pages
        // are rebuilt by fillPages for the new width and height.
        val doc = XoDoc(
            xoDoc.fid,
            xoDoc.file,
            viewSize.width,
            viewSize.height - ReaderConfigs.paddingTop - ReaderConfigs.paddingBottom
        )
        doc.charList.addAll(xoDoc.charList)
        doc.paragraphList.addAll(xoDoc.paragraphList)
        doc.currentBlock = xoDoc.currentBlock
        doc.textSection = xoDoc.textSection
        fillPages(doc, callback)
        return doc
    }

    /* 计算总高度 */
    fun measureHeight(docList: ArrayList<XoDoc>): Float {
        var offset = 0f
        docList.forEach { doc ->
            doc.pageList.forEach { page ->
                page.offset = offset
                // Each page starts where the previous one ends, because totalHeight is offset plus
                // contentOffset plus pageHeight plus any block height. For example, a first page
                // with offset 0, contentOffset 10 and pageHeight 500 puts the next page at 510. An
                // empty list returns 0.
                offset = page.totalHeight
            }
        }

        return offset
    }

    /* 构建行 */
    fun buildLines(doc: XoDoc): ArrayList<XoLine> {
        // 组建行列表
        val lineList: ArrayList<XoLine> = arrayListOf()
        doc.paragraphList.forEachIndexed { pIndex, paragraph ->
            if (paragraph.isEmpty) return@forEachIndexed

            // A null line means the next character opens a new line.
            var line: XoLine? = null

            val pStyle = doc.getStyle(paragraph.styleKey)

            val pEnd = paragraph.charStart + paragraph.charCount
            for (i in paragraph.charStart until pEnd) {
                // Missing characters are skipped, so a paragraph whose last index is missing is
                // closed by the check after the loop instead.
                val char = doc.getChar(i) ?: continue
                // A per-character style tag overrides the paragraph style, and measure must run
                // before width is read below.
                val style = char.styleTag?.let { doc.getStyle(it) } ?: pStyle
                char.measure(style)

                if (line == null) {
                    // The line counts as the paragraph's first line only when it opens at
                    // charStart, and only then does it get the indent and paragraph spacing.
                    line = XoLine.create(pIndex, i, paragraph.charStart, style)
                }

                // The first line's indent counts against the width, and rightSpace is always 0.
                val nextWidth = line.contentWidth + line.leftSpace + line.rightSpace + char.width
                val maxWidth = doc.contentWidth
                // On overflow the current line is closed before this character is added, so the
                // character always opens the next line.
                if (nextWidth > maxWidth) {
                    // [main|brk|W]
                    // [||brk|W]
                    val popedList = ArrayList<XoChar>()
                    // If the overflowing character is not itself a break point, the characters
                    // from the line's last break point onward move down with it, which wraps at
                    // that break point instead of mid-run.
                    if (!char.breakLine) {
                        line.popTrailing(popedList)
                    }
                    line.justify(pStyle, doc.contentWidth, doc.paddingLeft, doc.file.enableJustify)
                    lineList.add(line)
                    line = XoLine.create(pIndex, i, paragraph.charStart, style)
                    // The moved characters go in before the current character, which keeps their
                    // original order.
                    line.addChars(popedList)
                }

                line.addChar(char)

                // A block-type character or the paragraph's final index always ends the line,
                // marks it as the paragraph's last line and leaves it unstretched.
                if (char.isBlockType() || i == paragraph.charStart + paragraph.charCount - 1) {
                    line.isLastLineInParagraph = true
                    line.justify(pStyle, doc.contentWidth, doc.paddingLeft, doc.file.enableJustify)
                    lineList.add(line)
                    line = null
                }
            }
            // This catches a line left open when the paragraph's final indices returned no
            // character.
            line?.let {
                it.isLastLineInParagraph = true
                it.justify(pStyle, doc.contentWidth, doc.paddingLeft, doc.file.enableJustify)
                lineList.add(it)
            }
        }
        return lineList
    }

    /* 页面分页 */
    fun paginate(doc: XoDoc, lineList: ArrayList<XoLine>): ArrayList<XoPage> {
        val pageList = ArrayList<XoPage>()
        var pageIndex = 0
        var page = XoPage(doc.fid)
        page.setPageIndex(pageIndex)
        var pageOffset = 0f

        for (line in lineList) {
            // The fit test leaves out the line's bottomSpace, so trailing spacing may run past the
            // page bottom. With pageHeight 600, pageOffset 560 and a line of 50 including 12
            // bottom spacing, 560 + 38 = 598 fits.
            if (pageOffset + line.lineHeight - line.bottomSpace > doc.pageHeight) {
                // A page's height is the sum of the lineHeight values placed on it.
                page.pageHeight = pageOffset
                // 本页确认
                pageList.add(page)

                pageIndex++
                page = XoPage(doc.fid)
                page.setPageIndex(pageIndex)
                pageOffset = 0f
            }
            // 标题保留上间距
            if (page.lineList.isEmpty()) {
                page.contentOffset = line.topSpace
                line.topSpace = 0f
            }
            page.lineList.add(line)
            pageOffset += line.lineHeight
        }
        // The final page is kept only if it holds lines, so a document without lines returns an
        // empty list.
        if (page.isTextPage) {
            page.pageHeight = pageOffset
            pageList.add(page)
        }
        return pageList
    }

    fun layoutText(text: String, size: ViewSize): XoDoc {
        val file = XoFile("")
        // Unlike layoutFile, the full view height is used with no padding removed, and no callback
        // is passed, so no extra blocks or errors are reported.
        val doc = XoDoc(file.fid, file, size.width, size.height)
        val plugin = TextInsertPlugin()
        plugin.insertText(doc, text)
        fillPages(doc, null)
        return doc
    }

    fun layoutFile(xoFile: XoFile, viewSize: ViewSize, callback: ReaderCallback?): XoDoc {
        val doc = XoDoc(
            xoFile.fid,
            xoFile,
            viewSize.width,
            viewSize.height - ReaderConfigs.paddingTop - ReaderConfigs.paddingBottom
        )
        // Parsing must come first, because fillPages reads the paragraph and char lists that the
        // plugin fills.
        runPlugin(doc, callback)
        fillPages(doc, callback)
        return doc
    }

    fun fillPages(doc: XoDoc, callback: ReaderCallback?) {
        val lineList = buildLines(doc)
        val pageList = paginate(doc, lineList)

        // The title style's paragraph spacing becomes the top offset of block pages, and the
        // height left for blocks is reduced by the same amount.
        val pStyle = doc.getStyle("p_style_dz_title")
        val contentOffset = pStyle.paragraphSpacing
        val pageHeight = doc.pageHeight - contentOffset
        // When no text page exists, a single type 1 page holding only a Block of the file's block
        // type is produced.
        if (pageList.isEmpty()) {
            // only block
            val page = XoPage(doc.fid, 1)
            page.block = Block(doc.fid, doc.file.blockType, pageHeight, doc.file.tag)
            page.contentOffset = contentOffset
            doc.pageList.add(page)
        } else {
            if (pageList.size == 1) {
                // A lone text page is stretched to the full usable height instead of the sum of
                // its lines.
                pageList.first().pageHeight = pageHeight
            }

            doc.currentBlock?.let {
                // The document's current block hangs below the last text page and adds to that
                // page's totalHeight.
                pageList.last().block = it
            }

            val size = pageList.size
            // Each text page is recorded in extraPages and pageList. The callback may then supply
            // a block for page index out of size, which is clipped to pageHeight and inserted
            // right after that page as a type 3 page.
            pageList.forEachIndexed { index, page ->
                doc.extraPages.add(page)
                doc.pageList.add(page)
                val blkHeight = pageHeight
                callback?.getExtBlock(doc.file, index, size, blkHeight)?.let {
                    if (it.height > pageHeight) {
                        it.height = pageHeight
                    }
                    val bl = XoPage(doc.fid, 3)
                    bl.block = it
                    bl.contentOffset = contentOffset
                    doc.pageList.add(bl)
                }
            }
        }
    }

    fun runPlugin(doc: XoDoc, callback: ReaderCallback?) {
        var plugin: BasePlugin?
        plugin = PluginFactory.createPlugin(doc.file)
        // With no plugin for the file, nothing is parsed, the callback gets error 1001, and
        // fillPages later yields the block-only page.
        plugin?.parse(doc, callback)

        if (plugin == null) {
            callback?.onError(1001)
        }
    }

    fun drawPage(
        canvas: Canvas,
        bundle: PageBundle,
        width: Int,
        height: Int,
        pageTop: Float
    ) {
        val doc = bundle.doc
        val page = bundle.page

        // Drawing starts below the page top by contentOffset, which holds the first line's top
        // spacing moved there by paginate.
        var offsetY = pageTop + page.contentOffset
        for (line in page.lineList) {
            // Lines starting below the canvas height are not drawn.
            if (offsetY > height) break
            val lineTop = offsetY + line.topSpace

            // Glyphs sit on the line bottom lifted by each character's descent, so characters of
            // mixed height share a bottom edge.
            val lineBot = lineTop + line.contentHeight
            val paragraph = doc.paragraphList[line.pIndex]
            val pStyle = doc.getStyle(paragraph.styleKey)

            line.charList.forEach { c ->
                val style = c.styleTag?.let { doc.getStyle(it) } ?: pStyle
                // Characters for which isBreakable is true are positioned but not drawn.
                if (!c.isBreakable()) {
                    canvas.drawText(
                        c.charArray,
                        0,
                        c.charArray.size,
                        c.offsetX,
                        lineBot - c.decent,
                        style.paint
                    )

                    if (ReaderConfigs.debugChar) {
                        drawCharBox(canvas, c, lineBot)
                    }
                }
            }

            doc.textSection?.let {
                // Every line of the selected paragraph is filled from its first character's left
                // edge to its last character's right edge, over the content height only.
                if (line.pIndex == it.paragraphIndex) {
                    if (line.charList.isNotEmpty()) {
                        val paint = highlightPaint
                        paint.color = ReaderConfigs.highLightColor
                        val c1 = line.charList.first()
                        val c2 = line.charList.last()
                        canvas.drawRect(
                            c1.offsetX,
                            lineTop,
                            c2.offsetX + c2.width,
                            lineBot,
                            paint
                        )
                    }
                }
            }

            if (ReaderConfigs.debugLine) {
                drawLineDebug(canvas, line, lineTop, lineBot, width)
            }

            // Advances by topSpace, content height and bottomSpace together.
            offsetY += line.lineHeight
        }

        if (ReaderConfigs.debugPage) {
            drawPageDebug(canvas, page, width, pageTop)
        }
    }

    fun drawCharBox(canvas: Canvas, charData: XoChar, lineBot: Float) {
        // apply changes the shared strokePaint itself, so this color stays until the next debug
        // helper resets it.
        val paint = strokePaint.apply {
            color = 0x80FF9900.toInt()
        }
        canvas.drawRect(
            charData.offsetX,
            lineBot - charData.getHeight(),
            charData.offsetX + charData.width,
            lineBot,
            paint
        )
    }

    fun drawLineDebug(
        canvas: Canvas,
        line: XoLine,
        lineTop: Float,
        lineBottom: Float,
        width: Int
    ) {
        // The debug bands span the padded content width, not each line's own extent.
        val leftIndent = ReaderConfigs.paddingLeft.toFloat()
        val lineEnd = width.toFloat() - ReaderConfigs.paddingRight
        run {
            val paint = fillPaint.apply {
                color = 0x80009966.toInt()
            }
            // 顶部间距
            canvas.drawRect(
                leftIndent,
                lineTop - line.topSpace,
                lineEnd,
                lineTop,
                paint
            )
        }
        run {
            // 底部间距
            val paint = fillPaint.apply {
                color = 0x803366CC.toInt()
            }
            canvas.drawRect(
                leftIndent,
                lineBottom,
                lineEnd,
                lineBottom + line.bottomSpace,
                paint
            )
        }
    }

    fun drawPageDebug(
        canvas: Canvas,
        page: XoPage,
        width: Int,
        pageTop: Float
    ) {
        val paint = strokePaint.apply {
            color = 0x80FF6600.toInt()
        }
        val top = pageTop
        // The outline covers the content offset and the laid-out page height, but not any attached
        // block.
        val bot = pageTop + page.contentOffset + page.pageHeight
        val left = ReaderConfigs.paddingLeft.toFloat()
        val right = width.toFloat() - ReaderConfigs.paddingRight
        canvas.drawRect(
            left,
            top,
            right,
            bot,
            paint
        )
    }
}
