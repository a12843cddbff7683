/*
 * Keeps a sliding window of up to three laid-out documents (previous, current, next) and answers
 * the reader panel's questions about pages, scroll positions and blocks across them. Loads,
 * relayouts and preloads run as coroutines on reader.viewScope: layout happens on Dispatchers.IO,
 * then the window fields are swapped on Main. The single loadJob field holds the job in flight,
 * and each launcher cancels it first. After each window change, totalLength is recomputed over all
 * held documents and the panel is notified with its current index. setViewSize must be called
 * before any load, because every load returns early while viewSize is null.
 */
package reader.document.core

import reader.xo.core.ViewSize
import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import reader.xo.base.XoLogger
import reader.xo.block.AppendBlockView
import reader.xo.block.Block
import reader.xo.block.EmptyBlockView
import reader.xo.block.ExtBlockView
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.widgets.XoReader
import kotlin.math.max
import kotlin.math.min

class DocManager(val reader: XoReader) {
    /**
     * Layout size passed to TextLayout. While it is null, every launched load exits immediately
     * and does nothing.
     */
    private var viewSize: ViewSize? = null
    private var preDoc: XoDoc? = null            // 上一篇文档
    private var currentDoc: XoDoc? = null        // 当前文档
    private var nextDoc: XoDoc? = null           // 下一篇文档
    /**
     * Summed height of all held documents from TextLayout.measureHeight(getDocList()). It must be
     * recomputed whenever a slot changes or a page is added or removed.
     */
    var totalLength: Float = 0f
    /**
     * Only one load runs at a time. A later turn, relayout or document change cancels whatever
     * preload chain is still pending.
     */
    private var loadJob: Job? = null

    /**
     * Order is pre, current, next, with null slots skipped. findPreDoc and findNextDoc rely on
     * this order for adjacency, so if currentDoc is null, pre and next count as neighbours.
     */
    private fun getDocList(): ArrayList<XoDoc> {
        return ArrayList<XoDoc>().apply {
            preDoc?.let { add(it) }
            currentDoc?.let { add(it) }
            nextDoc?.let { add(it) }
        }
    }


    /**
     * Maps a percentage onto the current document only. For example, 40 pages at progress 55 gives
     * 40*55/100 = 22, so page 22. Progress 100 gives 40, which is clamped to 39. A document with
     * no pages leaves the position untouched.
     */
    fun jumpToProgress(progress: Int) {
        val docInfo = reader.panel.getCurrentDocInfo()
        if (docInfo.pageCount == 0) {
            return
        }
        val index = ((docInfo.pageCount) * progress / 100f).toInt()
        val pageIndex = min(docInfo.pageCount - 1, max(0, index))
        val locatePageIndex = PageIndex(docInfo.fid, pageIndex)
        reader.panel.setCurrentIndex(locatePageIndex)
    }


    /**
     * Replaces the whole window with one file. The steps are: lay out on IO, drop both neighbours,
     * install the new current document, locate the page for file.pos, position the panel and
     * report the open. It then starts the next-file preload with preLoadSync true, which
     * afterwards chains the previous-file preload.
     */
    fun loadDocument(file: XoFile) {
        XoLogger.d("DocManager loadDocument file:${file.fid}")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            notifyLoadStart(file)
            // This local currentDoc shadows the field, which is why the assignments below use
            // this@DocManager.
            val currentDoc = withContext(Dispatchers.IO) {
                TextLayout.layoutFile(file, size, reader.callback)
            }
            withContext(Dispatchers.Main) {
                // The neighbours are cleared before resetCurrent, so totalLength measures only the
                // new document.
                this@DocManager.nextDoc = null
                this@DocManager.preDoc = null
                this@DocManager.currentDoc = currentDoc
                notifyLoadEnd(file)
                val pageIndex = currentDoc.locatePage(file.pos)
                XoLogger.i("DocManager loadDocument file:${file.fid}, pageIndex:${pageIndex}")
                this@DocManager.resetCurrent(pageIndex)
                notifyBookOpen(currentDoc, pageIndex, null)
                this@DocManager.preLoadNextDoc(file, true)
            }
        }
    }

    /**
     * Re-lays out every held document for the current viewSize while keeping the reading spot.
     * docInfo is captured before launching, so its charIndex comes from the old layout and is
     * mapped to a page in the new layout through locatePage.
     */
    fun reLayoutAllDoc() {
        val docInfo = reader.panel.getCurrentDocInfo()
        XoLogger.i("reLayoutAllDoc docInfo:${docInfo}")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            var layoutCurrentDoc: XoDoc? = null
            var layoutNextDoc: XoDoc? = null
            var layoutPreDoc: XoDoc? = null
            // The three documents are laid out one after another in a single IO block, and an
            // empty slot stays null.
            withContext(Dispatchers.IO) {
                layoutCurrentDoc = currentDoc?.let { TextLayout.relayout(it, size, reader.callback) }
                layoutNextDoc = nextDoc?.let { TextLayout.relayout(it, size, reader.callback) }
                layoutPreDoc = preDoc?.let { TextLayout.relayout(it, size, reader.callback) }
            }
            withContext(Dispatchers.Main) {
                currentDoc = layoutCurrentDoc
                nextDoc = layoutNextDoc
                preDoc = layoutPreDoc
                // If the saved fid is not among the relaid documents, neither the position nor
                // totalLength is updated here.
                val doc = findDoc(docInfo.fid)
                if (doc != null) {
                    val pageIndex = doc.locatePage(docInfo.charIndex)
                    this@DocManager.resetCurrent(pageIndex)
                }
            }
        }
    }

    /**
     * Changes colours on the existing layouts without relayout. Re-setting the panel's current
     * index makes it redraw at the same page.
     */
    fun applyStyle(style: ColorStyle) {
        currentDoc?.colorStyle = style
        nextDoc?.colorStyle = style
        preDoc?.colorStyle = style
        resetCurrent(reader.panel.getCurrentIndex())
    }

    /**
     * Lays out the file after `file` through getNextFile(file, false). With preLoadSync true, the
     * previous-file preload is started only after this one finishes. Starting both together would
     * fail, because the second would cancel the first through loadJob.
     */
    private fun preLoadNextDoc(file: XoFile, preLoadSync: Boolean) {
        XoLogger.d("DocManager preLoadNextDoc file:${file.fid}, loadPre:${preLoadSync}")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            val nextDoc = withContext(Dispatchers.IO) {
                reader.callback?.getNextFile(file, false)?.let { nextFile ->
                    TextLayout.layoutFile(nextFile, size, reader.callback)
                }
            }
            withContext(Dispatchers.Main) {
                // In TTS mode the laid-out document is discarded, but the chained previous-file
                // preload still runs.
                if (nextDoc != null && !reader.ttsModeEnable) {
                    val index = this@DocManager.reader.panel.getCurrentIndex()
                    XoLogger.i("DocManager preLoadNextDoc file:${nextDoc.fid}, pageIndex:${index}")
                    this@DocManager.nextDoc = nextDoc
                    this@DocManager.totalLength = TextLayout.measureHeight(this@DocManager.getDocList())
                    this@DocManager.reader.panel.notifyPreLoadNextComplete(index)
                }
                if (preLoadSync) {
                    this@DocManager.preLoadPreDoc(file)
                }
            }
        }
    }

    /**
     * Mirrors preLoadNextDoc for the file before `file`, but chains nothing further.
     */
    private fun preLoadPreDoc(file: XoFile) {
        XoLogger.d("DocManager preLoadPreDoc file:${file.fid}")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            val preFile = withContext(Dispatchers.IO) {
                reader.callback?.getPreFile(file, false)?.let { nextFile ->
                    TextLayout.layoutFile(nextFile, size, reader.callback)
                }
            }
            withContext(Dispatchers.Main) {
                if (preFile != null && !reader.ttsModeEnable) {
                    val index = this@DocManager.reader.panel.getCurrentIndex()
                    XoLogger.i("DocManager loadPreDoc file:${preFile.fid},  pageIndex:${index}")
                    this@DocManager.preDoc = preFile
                    // Prepending a document shifts the offsets of every later page. The panel is
                    // therefore given its current index so it can keep the visible page in place.
                    this@DocManager.totalLength = TextLayout.measureHeight(this@DocManager.getDocList())
                    this@DocManager.reader.panel.notifyPreLoadPreComplete(index)
                }
            }
        }
    }


    /**
     * Linear scan over at most three documents. TextUtils.equals compares by content and treats
     * two nulls as equal.
     */
    fun findDoc(fileId: String): XoDoc? {
        val list = getDocList()
        for (index in list.indices) {
            if (TextUtils.equals(list[index].fid, fileId)) {
                return list[index]
            }
        }
        return null
    }

    /**
     * Finds the neighbour by list position rather than by slot. It returns null when the fid is
     * not held or belongs to the first entry.
     */
    private fun findPreDoc(fileId: String): XoDoc? {
        val list = getDocList()
        var preIndex = -1
        for (index in list.indices) {
            if (TextUtils.equals(list[index].fid, fileId)) {
                preIndex = index - 1
                break
            }
        }
        if (preIndex in list.indices) {
            return list[preIndex]
        }
        return null
    }

    private fun findNextDoc(fileId: String): XoDoc? {
        val list = getDocList()
        var nextIndex = -1
        for (index in list.indices) {
            if (TextUtils.equals(list[index].fid, fileId)) {
                nextIndex = index + 1
                break
            }
        }
        if (nextIndex in list.indices) {
            return list[nextIndex]
        }
        return null
    }

    /**
     * Maps an absolute y in the stacked layout to a page. A page matches when offset <= y <
     * totalHeight, and the returned offset is relative to the page top. For example, a page at
     * 1200 with totalHeight 2400 and y = 1500 gives offset 300.
     */
    fun findPageAt(y: Float): PageIndex? {
        val docs = getDocList()
        for (doc in docs) {
            for (index in doc.pageList.indices) {
                val page = doc.pageList[index]
                if (page.offset > y || page.totalHeight <= y) {
                    continue
                }
                return PageIndex(doc.fid, index, y - page.offset)
            }
        }
        return null
    }

    fun getDocPage(pageIndex: PageIndex): PageBundle? {
        val doc = findDoc(pageIndex.fid)
        val page = doc?.getPage(pageIndex.index)
        if (doc != null && page != null) {
            return PageBundle(doc, page)
        }
        return null
    }

    fun getDocInfo(pageIndex: PageIndex?): DocInfo {
        val docInfo = DocInfo()
        if (pageIndex == null) {
            return docInfo
        }
        val doc = findDoc(pageIndex.fid) ?: return docInfo
        docInfo.fid = doc.fid
        docInfo.bookName = doc.file.bookName
        docInfo.chapterName = doc.file.chapterName
        docInfo.contentPageCount = doc.extraPages.size
        docInfo.pageCount = doc.pageList.size
        docInfo.pageIndex = pageIndex.index
        docInfo.charIndex = doc.getPageOffset(pageIndex)
        docInfo.charCount = doc.charList.size
        return docInfo
    }

    fun getTextSections(fileId: String): List<TextSection>? {
        return findDoc(fileId)?.findSections()
    }

    fun getTextSection(fileId: String, charIndex: Int): TextSection? {
        val doc = findDoc(fileId)
        return doc?.buildSectionForPage(charIndex)
    }

    /**
     * Collects pages starting inside [start, end) plus any page straddling start. For example,
     * with start 1000 and end 2000, a page spanning 900 to 1100 is included by the second branch,
     * while a page starting at 2000 is excluded.
     */
    fun getBlocksInRange(start: Float, end: Float): ArrayList<PageBundle> {
        val result = ArrayList<PageBundle>()
        val docs = getDocList()
        for (doc in docs) {
            for (page in doc.pageList) {
                if (page.offset >= start && page.offset < end) {
                    result.add(PageBundle(doc, page))
                } else if (page.offset < start && page.totalHeight > start) {
                    result.add(PageBundle(doc, page))
                }
            }
        }
        return result
    }

    /**
     * Tries the next page in the same document first. From the last page it moves to page 0 of the
     * following held document, and it returns null if neither has pages. For example, page 9 of a
     * 10-page document leads to the next document's page 0.
     */
    fun getNextPageIndex(pageIndex: PageIndex): PageIndex? {
        val doc = findDoc(pageIndex.fid)
        var nextPageIndex: PageIndex? = null
        if (doc != null) {
            val index = pageIndex.index + 1
            if (doc.hasPages && index < doc.pageList.size) {
                nextPageIndex = PageIndex(pageIndex.fid, index)
            }
        }
        if (nextPageIndex == null) {
            val nextDoc = findNextDoc(pageIndex.fid)
            if (nextDoc != null && nextDoc.hasPages) {
                nextPageIndex = PageIndex(nextDoc.fid, 0)
            }
        }
        return nextPageIndex
    }

    /**
     * Mirror of getNextPageIndex. From page 0 it moves to the last page of the preceding held
     * document.
     */
    fun getPrevPageIndex(pageIndex: PageIndex): PageIndex? {
        val doc = findDoc(pageIndex.fid)
        var prevPageIndex: PageIndex? = null
        if (doc != null) {
            val index = pageIndex.index - 1
            if (doc.hasPages && index >= 0) {
                prevPageIndex = PageIndex(pageIndex.fid, index)
            }
        }
        if (prevPageIndex == null) {
            val preDoc = findPreDoc(pageIndex.fid)
            if (preDoc != null && preDoc.hasPages) {
                prevPageIndex = PageIndex(preDoc.fid, preDoc.pageList.size - 1)
            }
        }
        return prevPageIndex
    }

    fun isNextDoc(pageIndex: PageIndex): Boolean {
        return nextDoc != null && TextUtils.equals(nextDoc?.fid, pageIndex.fid)
    }

    /**
     * Called when a page turn hits the edge of the window. It drops pending preloads, then asks
     * for the adjacent file with the forcing flag set.
     */
    fun turnToPage(index: PageIndex, forward: Boolean) {
        XoLogger.i("DocManager onTurnEndPage: $index, forward:  $forward")
        loadJob?.cancel()
        jumpToPage(index, forward)
    }

    /**
     * Rotates the window when the visible page has moved into a neighbour. Going forward, the old
     * pre is dropped, current becomes pre, next becomes current, and a fresh next is preloaded
     * without chaining. Going backward is symmetric.
     */
    fun onDocChange(pageIndex: PageIndex?) {
        XoLogger.i("DocManager onDocChange: $pageIndex")
        loadJob?.cancel()
        if (pageIndex == null) {
            return
        }
        if (nextDoc != null && TextUtils.equals(pageIndex.fid, nextDoc?.fid)) {
            val doc = nextDoc
            // The open is reported before rotating. The document is still in getDocList, so
            // getDocPage resolves the page.
            notifyBookOpen(doc!!, pageIndex, true)
            preDoc = currentDoc
            currentDoc = nextDoc
            nextDoc = null
            XoLogger.i("DocManager onDocChange nextDoc, notifyIndex: $pageIndex")
            totalLength = TextLayout.measureHeight(getDocList())
            reader.panel.notifyPreLoadNextComplete(pageIndex)
            preLoadNextDoc(doc.file, false)
        }
        // This is checked after the forward branch. After a forward rotation, preDoc holds the old
        // current document with a different fid, so this branch does not also fire.
        if (preDoc != null && TextUtils.equals(pageIndex.fid, preDoc?.fid)) {
            val doc = preDoc
            notifyBookOpen(doc!!, pageIndex, false)
            nextDoc = currentDoc
            currentDoc = preDoc
            preDoc = null
            XoLogger.i("DocManager onDocChange preDoc,setCurrent index: $pageIndex")
            totalLength = TextLayout.measureHeight(getDocList())
            reader.panel.notifyPreLoadPreComplete(pageIndex)
            preLoadPreDoc(doc.file)
        }
    }

    fun clearTextSections() {
        // Passes a null section, so every held document ends with textSection null whichever
        // branch it takes.
        setTextSection("", null)
    }

    /**
     * At most the matching documents keep the section, and all others are cleared. The panel is
     * synced afterwards.
     */
    fun setTextSection(fileId: String, section: TextSection?) {
        val list = getDocList()
        for (doc in list) {
            if (TextUtils.equals(doc.fid, fileId)) {
                doc.textSection = section
            } else {
                doc.textSection = null
            }
        }
        reader.panel.syncTextSection(fileId, section)
    }

    /**
     * Keeps only the current document and remeasures, so both neighbours must be preloaded again.
     */
    fun resetDocs() {
        preDoc = null
        nextDoc = null
        resetCurrent(reader.panel.getCurrentIndex())
    }

    /**
     * True only when pageIndex is in the same file and that page contains paragraph pIndex.
     */
    fun isBlockAt(pageIndex: PageIndex?, fileId: String, pIndex: Int): Boolean {
        if (pageIndex != null && TextUtils.equals(pageIndex.fid, fileId)) {
            val doc = findDoc(fileId)
            val page = doc?.getPage(pageIndex.index)
            return page?.containsLine(pIndex) ?: false
        }
        return false
    }

    fun getLineIndex(pageIndex: PageIndex?): Int {
        if (pageIndex == null) {
            return 0
        }
        val pageBundle = getDocPage(pageIndex)
        if (pageBundle != null) {
            with(pageBundle.page) {
                var offset = contentOffset
                for (line in lineList) {
                    if (offset + line.topSpace + line.contentHeight > pageIndex.offset) {
                        return line.pIndex
                    }
                    offset += line.lineHeight
                }
            }
        }
        return 0
    }

    /**
     * findFreePageFor places the block. If it returns null, nothing is remeasured or notified.
     * prePage is passed so the panel can hold its position.
     */
    fun addEndBlock(fileId: String, block: Block) {
        XoLogger.i("DocManager addEndBlock fid:$fileId, block:$block")
        val doc = findDoc(fileId)
        if (doc != null) {
            val pageIndex = doc.findFreePageFor(block)
            if (pageIndex != null) {
                val prePage = this.reader.panel.getCurrentIndex()
                this.totalLength = TextLayout.measureHeight(getDocList())
                this.reader.panel.notifyEndBlockAdd(pageIndex, prePage)
            }
        }
    }

    fun removeEndBlock(fileId: String) {
        val doc = findDoc(fileId)
        if (doc != null) {
            val pageIndex = doc.findLastFreePage()
            if (pageIndex != null) {
                val prePage = this.reader.panel.getCurrentIndex()
                this.totalLength = TextLayout.measureHeight(getDocList())
                this.reader.panel.notifyEndBlockRemove(pageIndex, prePage)
            }
        }
    }

    /**
     * Removes the page directly from pageList. If the reader sits in the same document at or after
     * the removed page, its index is decremented in place. For example, reading page 7 and
     * removing page 5 gives page 6. Sitting on the removed page itself moves the reader to the
     * page before it.
     */
    fun removeExtBlock(fileId: String, blockId: String) {
        val doc = findDoc(fileId)
        if (doc != null) {
            val pageIndex = doc.findPageByBlockId(blockId)
            if (pageIndex != null) {
                val prePage = this.reader.panel.getCurrentIndex()
                doc.pageList.removeAt(pageIndex.index)
                if (prePage != null && TextUtils.equals(prePage.fid, doc.fid)
                    && prePage.index >= pageIndex.index
                ) {
                    prePage.index -= 1
                }
                this.totalLength = TextLayout.measureHeight(getDocList())
                this.reader.panel.notifyExtBlockRemove(pageIndex, prePage)
            }
        }
    }

    /**
     * Most window changes end here, so the height is measured before the panel is repositioned.
     */
    private fun resetCurrent(pageIndex: PageIndex?) {
        totalLength = TextLayout.measureHeight(getDocList())
        XoLogger.i("DocManager resetCurrent totalLength:$totalLength, pageIndex:$pageIndex")
        reader.panel.setCurrentIndex(pageIndex)
    }

    fun notifyMenuClick() {
        reader.callback?.onMenuAreaClick()
    }

    fun notifyLoadStart(file: XoFile) {
        XoLogger.i("DocManager onLoadStart: $file")
        reader.callback?.onLoadStart(file)
    }

    fun notifyLoadEnd(file: XoFile) {
        XoLogger.i("DocManager onLoadEnd: $file")
        reader.callback?.onLoadEnd(file)
    }

    fun notifyPageChange(pageIndex: PageIndex?, forward: Boolean) {
        XoLogger.i("DocManager onPageChange: $pageIndex")
        pageIndex ?: return
        reader.callback?.onPageChange(pageIndex.index, forward)
    }

    /**
     * preDoc is null for an initial load, true after moving forward into the next document and
     * false after moving back. The callback runs only if the page exists.
     */
    fun notifyBookOpen(doc: XoDoc, pageIndex: PageIndex, preDoc: Boolean?) {
        XoLogger.i("DocManager onDocOpen: $doc")
        val pageBundle = getDocPage(pageIndex)
        if (pageBundle != null) {
            reader.callback?.onBookOpen(
                doc.file,
                pageIndex.index,
                doc.pageList.size,
                pageBundle.page.block,
                preDoc
            )
        }
    }

    fun setViewSize(viewWidth: Int, viewHeight: Int) {
        XoLogger.i("DocManager setViewSize: w=$viewWidth, h=$viewHeight")
        this.viewSize = ViewSize(viewWidth, viewHeight)
    }

    /**
     * Asks for the adjacent file with the flag true, whereas preloads pass false. If there is no
     * file or TTS is on, it reports onNoMorePage. The result fills the next or pre slot only if
     * the panel is still on the page that triggered the request, and it is discarded otherwise.
     */
    fun jumpToPage(pageIndex: PageIndex, forward: Boolean) {
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = this@DocManager.viewSize ?: return@launch
            val targetDoc = findDoc(pageIndex.fid) ?: return@launch
            val loadFile = withContext(Dispatchers.IO) {
                val targetFile =
                    if (forward) {
                        reader.callback?.getNextFile(targetDoc.file, true)
                    } else {
                        reader.callback?.getPreFile(targetDoc.file, true)
                    }
                targetFile?.let { TextLayout.layoutFile(it, size, reader.callback) }
            }
            withContext(Dispatchers.Main) {
                if (loadFile == null || reader.ttsModeEnable) {
                    reader.callback?.onNoMorePage(targetDoc.file, forward)
                    return@withContext
                }
                val prePage = reader.panel.getCurrentIndex()
                if (prePage != null && TextUtils.equals(pageIndex.fid, prePage.fid)
                    && pageIndex.index == prePage.index
                ) {
                    if (forward) {
                        nextDoc = loadFile
                    } else {
                        preDoc = loadFile
                    }
                    totalLength = TextLayout.measureHeight(getDocList())
                    reader.panel.notifyEndLoadComplete(prePage, forward)
                }
            }
        }
    }

    fun getTopStatusView(): StatusBlockView? {
        return reader.blockViewProvider?.getTopStatusView()
    }

    fun getBottomStatusView(): StatusBlockView? {
        return reader.blockViewProvider?.getBottomStatusView()
    }

    fun getAppendView(index: Int): AppendBlockView? {
        return reader.blockViewProvider?.getAppendView(index)
    }

    fun getEmptyView(index: Int): EmptyBlockView? {
        return reader.blockViewProvider?.getEmptyView(index)
    }

    fun getExtBlockView(index: Int): ExtBlockView? {
        return reader.blockViewProvider?.getExtView(index)
    }

    /**
     * Counts extraPages, not pageList.
     */
    fun getPageCount(fileId: String): Int {
        val doc = findDoc(fileId)
        return doc?.extraPages?.size ?: 0
    }

    /**
     * Space left below the last extra page. For example, pageHeight 1000, contentOffset 600 and
     * page height 300 give 100. With no extra pages or no document, it returns 0.
     */
    fun getPageOffset(fileId: String): Float {
        val doc = findDoc(fileId)
        if (doc != null) {
            val page = doc.extraPages.lastOrNull()
            if (page != null) {
                return doc.pageHeight - page.contentOffset - page.pageHeight
            }
        }
        return 0f
    }
}
