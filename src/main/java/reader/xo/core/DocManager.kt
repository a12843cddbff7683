/*
 * Keeps a sliding window of up to three laid-out chapter documents (previous, current, next) for
 * the reader widget, maps page indexes and scroll offsets onto them, and fills the window in the
 * background. The loading methods share one loadJob and cancel it first. Layout runs on
 * Dispatchers.IO, and window fields are swapped on Dispatchers.Main. After each swap, totalLength
 * is recomputed with PageLayout2.stackPageOffsets before the panel is told. loadDocument chains
 * into preLoadNextDoc, which can chain into preLoadPreDoc. onDocChange rotates the window when the
 * panel's page enters a neighbouring document, and reader.callback hears about load start and end,
 * document open and running out of pages.
 */
package reader.xo.core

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

/**
 * All panel updates, block views and callbacks are reached through reader; its viewScope must be
 * non-null or every async loader silently does nothing.
 */
class DocManager(val reader: XoReader) {
    /**
     * Stays null until setViewSize runs, and every loader returns early without it, so the view
     * must be measured before any document can load.
     */
    var viewSize: ViewSize? = null
    var currentDoc: XoDoc? = null
    var nextDoc: XoDoc? = null
    var preDoc: XoDoc? = null
    var loadJob: Job? = null
    /**
     * Total stacked height of all documents in docList, as returned by stackPageOffsets; it is
     * recomputed after every window or page change so page offsets and length stay consistent.
     */
    var totalLength = 0.0f
    /**
     * Built fresh on every read in pre, current, next order with null slots skipped; neighbour
     * lookups and stacked offsets depend on that order, e.g. with only current and next loaded the
     * list is [current, next].
     */
    val docList: ArrayList<XoDoc>
        get() {
            val list = ArrayList<XoDoc>()
            preDoc?.let { list.add(it) }
            currentDoc?.let { list.add(it) }
            nextDoc?.let { list.add(it) }
            return list
        }
    /**
     * Linear search of the window by fid; returns null for any document outside the three slots.
     */
    fun findDoc(fid: String): XoDoc? {
        docList.forEach { doc ->
            if (TextUtils.equals(doc.fid, fid)) {
                return doc
            }
        }
        return null
    }

    fun notifyLoadEnd(xoFile: XoFile) {
        XoLogger.i("DocManager onLoadEnd: $xoFile")
        reader.callback?.onLoadEnd(xoFile)
    }
    fun notifyPageChange(pageIndex: PageIndex?, forward: Boolean) {
        XoLogger.i("DocManager onPageChange: $pageIndex")
        if (pageIndex != null) {
            reader.callback?.onPageChange(pageIndex.index, forward)
        }
    }

    /**
     * Space below the last layout page: maxHeight minus that page's innerOffset and bottomSpace,
     * e.g. 1000 - 600 - 50 = 350; 0 when the document is missing or has no layout pages.
     */
    fun getDocTailLength(fid: String):Float{
        val doc = findDoc(fid) ?: return 0.0f
        return doc.layoutPages.lastOrNull()
            ?.let {
                doc.maxHeight - it.innerOffset - it.bottomSpace
            }
            ?: 0.0f
    }


    fun getExtBlockView(blockId:Int): ExtBlockView? {
        return reader.blockViewProvider?.getExtView(blockId)
    }
    /**
     * Tries the following page in the same document first and falls back to page 0 of the next
     * document in docList. For a 5-page document, index 4 gives 5, which is not below 5, so the
     * next document is used; the result is null when neither exists.
     */
    fun getNextPageIndex(pageIndex: PageIndex): PageIndex? {
        var nextIndex: PageIndex? = null
        findDoc(pageIndex.fid)?.let { doc ->
            if (doc.hasPages() && (pageIndex.index + 1) < doc.pages.size) {
                nextIndex = PageIndex(pageIndex.fid, pageIndex.index + 1)
            }
        }
        if (nextIndex == null) { // 是否有下一章节
            getNextDocById(pageIndex.fid)?.let { nextDoc ->
                if (nextDoc.hasPages()) {
                    nextIndex = PageIndex(nextDoc.fid, 0)
                }
            }
        }
        return nextIndex
    }

    /**
     * Drops any running load and fetches the neighbouring chapter past the edge in the given
     * direction.
     */
    fun turnToEndPage(pageIndex: PageIndex,forward: Boolean) {
        XoLogger.i("DocManager onTurnEndPage: $pageIndex, forward:  $forward")
        loadJob?.cancel()
        loadPageAsync(pageIndex,forward)
    }

    /**
     * Pairs the page with its owning document; null when the document is not in the window or has
     * no page at that index.
     */
    fun getBlockPair(pageIndex: PageIndex):PageBundle?{
        return findDoc(pageIndex.fid)
            ?.getPage(pageIndex.index)
            ?.let {
                PageBundle(findDoc(pageIndex.fid)!!,it)
            }
    }

    /**
     * Returns the document right after fid in docList. Index stays -1 when fid is absent and
     * becomes list.size when fid is last; both fall outside list.indices and give null.
     */
    fun getNextDocById(fid: String): XoDoc? {
        val list = docList
        var index = -1
        for ((i,doc) in list.withIndex()){
            if (TextUtils.equals(doc.fid, fid)) {
                index = i + 1
                break
            }
        }
        return if (index in list.indices) {
            list[index]
        } else {
            null
        }
    }

    /**
     * p is read as a percentage of the current document's pages. With 20 pages, p = 50 gives page
     * 10, while p = 100 gives 20 and is clamped to 19; a negative p clamps to 0.
     */
    fun jumpToProgress(p: Int) {
        reader.panel.currentDocInfo.let {
            if (it.pageCount == 0){
                return
            }
            val progress = (it.pageCount * p / 100F).toInt()
            val index = min(it.pageCount-1,max(0,progress))
            val pageIndex = PageIndex(it.fid,index)
            reader.panel.setCurrentIndex(pageIndex)
        }
    }

    /**
     * Asks the callback for the file before the given one with flag false and lays it out off the
     * main thread. The result is dropped when null or while TTS mode is on; otherwise the panel is
     * told with the current index so it can keep its place after offsets shift.
     */
    fun preLoadPreDoc(file: XoFile) {
        XoLogger.d("DocManager preLoadPreDoc file:${file.fid}")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            val doc = withContext(Dispatchers.IO) {
                reader.callback?.getPreFile(file,false)?.let { file ->
                    PageLayout2.createDoc(file, size,reader.callback)
                }
            }
            withContext(Dispatchers.Main) {
                if (doc != null && !reader.ttsModeEnable) {
                    val notifyIndex = reader.panel.currentIndex
                    XoLogger.i("DocManager loadPreDoc file:${doc.fid},  pageIndex:$notifyIndex")
                    preDoc = doc
                    totalLength = PageLayout2.stackPageOffsets(docList)
                    reader.panel.notifyPreLoadPreComplete(notifyIndex)
                }
            }
        }
    }

    /**
     * Mirror of getNextPageIndex: the previous page in the same document, else the last page of
     * the previous document in docList.
     */
    fun getPrevPageIndex(pageIndex: PageIndex): PageIndex? {
        var prevIndex: PageIndex? = null
        findDoc(pageIndex.fid)?.let { doc ->
            if (doc.hasPages() && (pageIndex.index - 1) >= 0) {
                prevIndex = PageIndex(pageIndex.fid, pageIndex.index - 1)
            }
        }
        if (prevIndex == null) {
            getPrevDocById(pageIndex.fid)?.let { prevDoc ->
                if (prevDoc.hasPages()) {
                    prevIndex = PageIndex(prevDoc.fid, prevDoc.pages.size - 1)
                }
            }
        }
        return prevIndex
    }

    /**
     * Returns the document just before fid; a match at position 0 or no match both leave index -1
     * and give null.
     */
    fun getPrevDocById(fid: String): XoDoc? {
        val list = docList
        var index = -1
        for ((i,doc) in list.withIndex()){
            if (TextUtils.equals(fid, doc.fid)) {
                index = i - 1
                break
            }
        }
        return if (index in list.indices) {
            list[index]
        } else {
            null
        }
    }

    //获取章节数据
    fun getTextSections(fid: String):List<TextSection>? {
        return findDoc(fid)?.getSections()
    }

    fun onMenuClick() {
        reader.callback?.onMenuAreaClick()
    }

    fun isNextDoc(pageIndex: PageIndex):Boolean {
        return if (nextDoc == null) {
            false
        } else {
            TextUtils.equals(nextDoc?.fid, pageIndex.fid)
        }
    }

    /**
     * Counts layoutPages, which getDocInfo reports as contentPageCount, not the full pages list.
     */
    fun getDocPageCount(fid: String): Int {
        return findDoc(fid)?.let { it.layoutPages.size } ?: 0
    }

    /**
     * docInfo is read before the job starts, so its charIndex reflects the layout being replaced.
     * After relayout, the same character offset is located again to restore the reading position.
     */
    fun reLayoutAll() {
        val docInfo = reader.panel.currentDocInfo
        XoLogger.i("reLayoutAllDoc docInfo:$docInfo")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            val list = withContext(Dispatchers.IO) {
                // The infix pairs nest as ((current, next), pre), which is why the Main block
                // reads first.first, first.second and second.
                currentDoc?.let {PageLayout2.relayoutDoc(it, size, reader.callback)} to
                nextDoc?.let {PageLayout2.relayoutDoc(it, size, reader.callback)} to
                preDoc?.let {PageLayout2.relayoutDoc(it, size, reader.callback)}
            }
            withContext(Dispatchers.Main) {
                currentDoc = list.first.first
                nextDoc = list.first.second
                preDoc = list.second
                findDoc(docInfo.fid)
                    ?.let {doc ->
                        resetCurrent(doc.locateOffset(docInfo.charIndex))
                    }
            }
        }
    }

    /**
     * Collects pages that start inside [start, end) plus any page that starts before start but
     * whose totalHeight reaches past it. For start 100 and end 300, a page at 50 with totalHeight
     * 150 is included and a page at 300 is not.
     */
    fun getBlocksInRange(start: Float, end: Float): ArrayList<PageBundle> {
        val list = ArrayList<PageBundle>()
        docList.forEach { doc ->
            doc.pages.forEach { page ->
                if (page.pageOffset >= start && page.pageOffset < end) {
                    list.add(PageBundle(doc,page))
                } else if (page.pageOffset < start && page.totalHeight > start) {
                    list.add(PageBundle(doc,page))
                }
            }
        }
        return list
    }

    /**
     * Only when the document reports an unbound page are offsets restacked and the panel told,
     * with the current index passed along so it can hold position.
     */
    fun removeEndBlock(fid: String) {
        findDoc(fid)?.let {
            it.findUnboundPage()?.let { pageIndex ->
                val notifyIndex = reader.panel.currentIndex
                totalLength = PageLayout2.stackPageOffsets(docList)
                reader.panel.notifyEndBlockRemove(pageIndex, notifyIndex)
            }
        }
    }

    /**
     * Returns an empty DocInfo when pageIndex is null or its document is not in the window.
     */
    fun getDocInfo(pageIndex: PageIndex?): DocInfo {
        val docInfo = DocInfo()
        pageIndex?.let {
            findDoc(it.fid)?.let { doc ->
                docInfo.fid = doc.fid
                docInfo.bookName = doc.file.bookName
                docInfo.chapterName = doc.file.chapterName
                docInfo.contentPageCount = doc.layoutPages.size
                docInfo.pageCount = doc.pages.size
                docInfo.pageIndex = it.index
                docInfo.charIndex = doc.getPageOffset(it)
                docInfo.charCount = doc.chars.size
            }
        }
        return docInfo
    }

    /**
     * If the page now belongs to nextDoc, the window shifts forward: pre takes current, current
     * takes next and next is cleared. A page in preDoc shifts the window back the same way. The
     * local names shadow the fields, so this@DocManager is needed to reach the fields.
     */
    fun onDocChange(pageIndex: PageIndex?) {
        XoLogger.i("DocManager onDocChange: $pageIndex")
        loadJob?.cancel()

        if (pageIndex != null) {
            nextDoc?.let {nextDoc ->
                if (TextUtils.equals(pageIndex.fid, nextDoc.fid)) {
                    notifyDocOpen(nextDoc, pageIndex, true)
                    preDoc = currentDoc
                    currentDoc = this@DocManager.nextDoc
                    this@DocManager.nextDoc = null
                    XoLogger.i("DocManager onDocChange nextDoc, notifyIndex: $pageIndex")
                    totalLength = PageLayout2.stackPageOffsets(docList)
                    reader.panel.notifyPreLoadNextComplete(pageIndex)
                    // The local nextDoc is now the current document, so this loads the chapter
                    // after it; loadPre is false because the old current already fills preDoc.
                    preLoadNextDoc(nextDoc.file, false)
                }
            }

            preDoc?.let {preDoc ->
                if (TextUtils.equals(pageIndex.fid, preDoc.fid)) {
                    notifyDocOpen(preDoc, pageIndex, false)
                    nextDoc = currentDoc
                    currentDoc = this@DocManager.preDoc
                    this@DocManager.preDoc = null
                    XoLogger.i("DocManager onDocChange preDoc,setCurrent index: $pageIndex")
                    totalLength = PageLayout2.stackPageOffsets(docList)
                    reader.panel.notifyPreLoadPreComplete(pageIndex)
                    // Refills the previous slot relative to the new current document; nextDoc
                    // already holds the old current.
                    preLoadPreDoc(preDoc.file)
                }
            }
        }
    }

    fun getTextSection(fid: String,pageIndex: Int): TextSection? {
        return findDoc(fid)?.buildSectionForPage(pageIndex)
    }

    /**
     * Drops both neighbours but keeps currentDoc, then restacks offsets for the remaining
     * document.
     */
    fun resetDocs() {
        preDoc = null
        nextDoc = null
        resetCurrent(reader.panel.currentIndex)
    }

    fun getAppendView(blockId: Int): AppendBlockView? {
        return reader.blockViewProvider?.getAppendView(blockId)
    }
    fun getTopStatusView(): StatusBlockView? {
        return reader.blockViewProvider?.getTopStatusView()
    }
    fun getBottomStatusView(): StatusBlockView? {
        return reader.blockViewProvider?.getBottomStatusView()
    }
    /**
     * Restacks offsets before moving the panel, so the index is resolved against up-to-date page
     * positions.
     */
    fun resetCurrent(pageIndex: PageIndex?) {
        val list = docList
        totalLength = PageLayout2.stackPageOffsets(list)
        XoLogger.i("DocManager resetCurrent totalLength:${totalLength}, pageIndex:$pageIndex")
        reader.panel.setCurrentIndex(pageIndex)
    }

    fun clearTextSection() {
        setTextSection("", null)
    }

    /**
     * Returns the first page whose range [pageOffset, totalHeight) holds totalOffset, along with
     * the offset inside that page. A page at 800 with totalHeight 1600 and totalOffset 1000 gives
     * offset 200.
     */
    fun getPageAt(totalOffset: Float): PageIndex? {
        docList.forEach { doc ->
            for (i in 0 until doc.pages.size){
                val page = doc.pages[i]
                if (page.pageOffset <= totalOffset && page.totalHeight > totalOffset) {
                    return PageIndex(doc.fid,i,totalOffset - page.pageOffset)
                }
            }
        }
        return null
    }

    fun getEmptyBlockView(blockId: Int):EmptyBlockView? {
        return reader.blockViewProvider?.getEmptyView(blockId)
    }

    fun setViewSize(width: Int, height: Int) {
        XoLogger.i("DocManager setViewSize: w=$width, h=$height")
        viewSize = ViewSize(width, height)
    }

    /**
     * Removes the page holding blockId. If the current index is in the same document at or after
     * the removed page, it is moved back one so it stays on the same content; e.g. 5 becomes 4
     * when page 3 goes. The index object is changed in place.
     */
    fun removeExtBlock(fid: String,blockId: String) {
        findDoc(fid)?.let { doc ->
            doc.findBlockPage(blockId)?.let { pageIndex ->
                val currentIndex = reader.panel.currentIndex
                doc.pages.removeAt(pageIndex.index)
                if (currentIndex != null){
                    if (TextUtils.equals(currentIndex.fid,doc.fid) && currentIndex.index >= pageIndex.index){
                        currentIndex.index -= 1
                    }
                }
                totalLength = PageLayout2.stackPageOffsets(docList)
                reader.panel.notifyExtBlockRemove(pageIndex, currentIndex)
            }

        }
    }

    /**
     * At most the matching document keeps a section; every other document in the window has its
     * section cleared before the panel is synced.
     */
    fun setTextSection(fid: String, section: TextSection?) {
        docList.forEach {doc ->
            if (TextUtils.equals(doc.fid,fid)){
                doc.setSection(section)
            } else {
                doc.setSection(null)
            }
        }
        reader.panel.syncTextSection(fid, section)
    }

    /**
     * The panel is notified only when bindBlockToPage yields a page index; otherwise nothing
     * changes.
     */
    fun addEndBlock(fid: String, block: Block) {
        XoLogger.i("DocManager addEndBlock fid:$fid, block:$block")
        findDoc(fid)?.let {
            it.bindBlockToPage(block)?.let {pageIndex ->
                val notifyIndex = reader.panel.currentIndex
                totalLength = PageLayout2.stackPageOffsets(docList)
                reader.panel.notifyEndBlockAdd(pageIndex,notifyIndex)
            }
        }
    }

    /**
     * Replaces the whole window with the freshly laid out file and opens it at xoFile.pos through
     * locateOffset. forward is null because this is not a page turn, and it then preloads the next
     * chapter with loadPre true so the previous chapter follows.
     */
    fun loadDocument(xoFile: XoFile) {
        XoLogger.d("DocManager loadDocument file:${xoFile.fid}")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            notifyLoadStart(xoFile)
            val doc = withContext(Dispatchers.IO) {
                PageLayout2.createDoc(xoFile, size,reader.callback)
            }
            withContext(Dispatchers.Main) {
                nextDoc = null
                preDoc = null
                currentDoc = doc
                notifyLoadEnd(xoFile)
                val newIndex = doc.locateOffset(xoFile.pos)
                XoLogger.i("DocManager loadDocument file:${xoFile.fid}, pageIndex:$newIndex")
                resetCurrent(newIndex)
                notifyDocOpen(doc,newIndex,null)
                preLoadNextDoc(xoFile, true)
            }

        }
    }

    fun notifyLoadStart(xoFile: XoFile) {
        XoLogger.i("DocManager onLoadStart: $xoFile")
        reader.callback?.onLoadStart(xoFile)
    }

    /**
     * The loadPre chain runs even when the next document is null or TTS mode discards it, so the
     * previous chapter is still fetched after an initial load.
     */
    fun preLoadNextDoc(file: XoFile,loadPre:Boolean) {
        XoLogger.d("DocManager preLoadNextDoc file:${file.fid}, loadPre:$loadPre")
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val size = viewSize ?: return@launch
            val doc = withContext(Dispatchers.IO) {
                reader.callback?.getNextFile(file,false)?.let {nextFile ->
                    PageLayout2.createDoc(nextFile, size,reader.callback)
                }
            }
            withContext(Dispatchers.Main) {
                if (doc != null && !reader.ttsModeEnable) {
                    val pageIndex = reader.panel.currentIndex
                    XoLogger.i("DocManager preLoadNextDoc file:${doc.fid}, pageIndex:$pageIndex")
                    nextDoc = doc
                    totalLength = PageLayout2.stackPageOffsets(docList)
                    reader.panel.notifyPreLoadNextComplete(pageIndex)
                }
                if (loadPre){
                    preLoadPreDoc(file)
                }
            }
        }
    }

    /**
     * Restyles every loaded document, then restacks offsets and reapplies the current index.
     */
    fun applyStyle(style: ColorStyle) {
        currentDoc?.setColorStyle(style)
        nextDoc?.setColorStyle(style)
        preDoc?.setColorStyle(style)
        val index = reader.panel.currentIndex
        resetCurrent(index)
    }

    /**
     * Passes true to the file callbacks, unlike the preloaders. A loaded neighbour is applied only
     * if the panel still shows exactly pageIndex, and is otherwise discarded. A null result or TTS
     * mode reports onNoMorePage instead.
     */
    fun loadPageAsync(pageIndex: PageIndex, forward: Boolean) {
        loadJob?.cancel()
        loadJob = reader.viewScope?.launch {
            val vs = viewSize ?: return@launch
            val doc = findDoc(pageIndex.fid) ?: return@launch
            val futureDoc = withContext(Dispatchers.IO) {
                val futureFile = if (forward) {
                    reader.callback?.getNextFile(doc.file,true)
                } else {
                    reader.callback?.getPreFile(doc.file,true)
                }
                futureFile?.let { PageLayout2.createDoc(it, vs, reader.callback) }
            }
            withContext(Dispatchers.Main) {
                if (futureDoc != null && !reader.ttsModeEnable){
                    val curIndex = reader.panel.currentIndex
                    if (curIndex != null && TextUtils.equals(pageIndex.fid, curIndex.fid) && pageIndex.index == curIndex.index) {
                        if (forward){
                            nextDoc = futureDoc
                        } else {
                            preDoc = futureDoc
                        }
                        totalLength = PageLayout2.stackPageOffsets(docList)
                        reader.panel.notifyEndLoadComplete(curIndex,forward)
                    }
                } else {
                    reader.callback?.onNoMorePage(doc.file,forward)
                }
            }
        }
    }

    /**
     * The callback fires only when the page exists, and it gets that page's block, page number and
     * total page count.
     */
    fun notifyDocOpen(doc: XoDoc, pageIndex: PageIndex,forward: Boolean?) {
        XoLogger.i("DocManager onDocOpen: $doc")
        getBlockPair(pageIndex)?.let {
            reader.callback?.onBookOpen(doc.file,pageIndex.index, doc.pages.size, it.page.block,forward)
        }
    }

    /**
     * False unless pageIndex belongs to fid and that page exists and reports the paragraph.
     */
    fun hasPageLine(pageIndex: PageIndex?, fid: String, paragraphIndex: Int): Boolean {
        var result = false
        if (pageIndex != null && TextUtils.equals(pageIndex.fid, fid)) {
            findDoc(fid)?.let { doc->
                doc.getPage(pageIndex.index)?.let {page ->
                    result = page.hasParagraph(paragraphIndex)
                }
            }
        }
        return result
    }

    /**
     * Walks lines from the page's innerOffset, adding each line's total height, and returns the
     * pIndex of the first line whose content bottom passes the in-page offset. With innerOffset
     * 20, topSpace 10 and contentHeight 30, that bottom is 60, so offset 50 selects the first
     * line; with no match the result is 0.
     */
    fun getLineIndex(pageIndex: PageIndex?): Int {
        var index = 0
        if (pageIndex != null) {
           val bundle = getBlockPair(pageIndex)
            bundle?.let{
                it.page.let{ page ->
                    var lineOffset = page.innerOffset
                    for (line in page.lineList) {
                        if (lineOffset + line.topSpace + line.contentHeight > pageIndex.offset) {
                            index = line.pIndex
                            break
                        }
                        lineOffset += line.getTotalHeight()
                    }
                }
            }
        }
        return index
    }
}
