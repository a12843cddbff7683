/*
 * Shows a document as horizontally turned pages: it extends PageLayout, supplies a
 * PageProviderView built on the DocManager, and turns paging callbacks into DocManager calls. A
 * text-section sync flag is switched off by taps on the side zones and by touch scrolling, and
 * switched back on when checkCurrentPageContainsTextSection finds the section's paragraph on the
 * current page. syncTextSection reads that flag and isAnimRunning, which the animation callbacks
 * keep up to date, to decide whether to turn one page forward or jump to a paragraph. Load and
 * block notifications move the provider through setCurrentIndex, which first cancels any running
 * animation.
 */
package reader.xo.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import reader.xo.base.DocInfo
import reader.xo.base.TextSection
import reader.xo.base.XoLogger
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.document.core.DocManager
import reader.document.core.PageIndex
import reader.xo.widgets.page.PageLayout
import reader.xo.widgets.page.PageListener
import reader.xo.widgets.page.anim.AnimStyle

class ReaderPanelHorizontal @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context,
    attrs: AttributeSet? = null
) :
    PageLayout(context, attrs), ReaderPanel {

    /**
     * Created once and never replaced; every index lookup, page-content query and style change in
     * this class goes through this provider.
     */
    private val mPageProvider: PageProviderView = PageProviderView(docManager, context)

    /**
     * Controls whether syncTextSection may move the page at all. It starts as true, so sync works
     * until the user first interacts.
     */
    private var textSectionSyncEnable = true

    /**
     * Stored by onSizeChanged and used only for the tap zones in onSingleTap. Before the first
     * layout it is 0, so any tap with x above 0 falls into the right zone.
     */
    var viewWidth = 0
    var viewHeight = 0

    init {
        setPageProvider(mPageProvider)
        pageListener = (object : PageListener {
            override fun onNextPageCancel(forward: Boolean) {
                // Runs when a page turn is abandoned. Asking the reader to recheck the document's
                // section can switch sync back on if the page still holds that paragraph.
                val index = getCurrentIndex() ?: return
                val doc = docManager.findDoc(index.fid) ?: return
                doc.textSection?.let {
                    docManager.reader.checkCurrentPageContainsTextSection(it)
                }
            }

            override fun onNextPageShow(forward: Boolean) {
                // 翻页开始找到下一页
                val current = mPageProvider.getCurrentPageIndex()
                val next = if (forward) mPageProvider.getNextPageIndex() else mPageProvider.getPrePageIndex()
                if (next != null && current != null) {
                    // Within one document only a page change is reported. Crossing into a
                    // different fid reports a document change for the page being left.
                    if (TextUtils.equals(current.fid, next.fid)) {
                        docManager.notifyPageChange(current, !forward)
                    } else {
                        // 翻页至文章末尾或文章开头
                        docManager.onDocChange(current)
                    }
                }
            }

            override fun onLongTap(x: Int, y: Int) {

            }

            override fun onLongPressMove(x0: Int, y0: Int, x: Int, y: Int) {

            }

            override fun onLongPressMoveEnd(x0: Int, y0: Int, x: Int, y: Int) {

            }

            override fun onPageAnimEnd() {
                isAnimRunning = false
            }

            override fun onPageAnimStart() {
                isAnimRunning = true
            }

            override fun onSingleTap(x: Int, y: Int) {
                // 响应中心点
                if (x > viewWidth * 2 / 3f) {
                    setTextSectionSyncEnable(false)
                    performClick(x, y)
                } else if (x < viewWidth / 3f) {
                    setTextSectionSyncEnable(false)
                    performClick(x, y)
                } else {
                    docManager.notifyMenuClick()
                }
            }

            override fun onTurnEndPage(forward: Boolean) {
                // 翻页至文章末尾或文章开头
                val current = mPageProvider.getCurrentPageIndex() ?: return
                // Passes the inverted direction, matching notifyPageChange in onNextPageShow.
                docManager.turnToPage(current, !forward)
            }
        })
    }


    /**
     * Written only by the animation start and end callbacks, and read by syncTextSection so that a
     * section sync does not move the page during an animation.
     */
    private var isAnimRunning = false

    override fun enableTextSectionSync(enable: Boolean) {
        setTextSectionSyncEnable(enable)
    }

    private fun setTextSectionSyncEnable(value: Boolean) {
        textSectionSyncEnable = value
        XoLogger.d("ReaderPanelHorizontal setTextSectionSyncEnable:$value")
    }

    override fun checkCurrentPageContainsTextSection(section: TextSection?): Boolean {
        // 检查当前页面是否包含section
        val index = getCurrentIndex()
        var result = false
        // Returns false when the section or index is null, when the section belongs to another
        // document, or when the page cannot be found.
        if (section != null && index != null && TextUtils.equals(index.fid, section.fid)) {
            val page = docManager.getDocPage(index)
            val line = page?.page?.lineList
            // Every line is visited with no early exit. One line whose paragraph index matches is
            // enough to set the result.
            line?.forEach {
                if (it.pIndex == section.paragraphIndex) {
                    result = true
                }
            }
            // A match only ever turns sync on; a miss leaves the flag as it was.
            if (result) setTextSectionSyncEnable(true)
        }
        return result
    }

    override fun getCurrentDocInfo(): DocInfo {
        return docManager.getDocInfo(mPageProvider.getCurrentPageIndex())
    }

    override fun getCurrentIndex(): PageIndex? {
        return mPageProvider.getCurrentPageIndex()
    }

    override fun setCurrentIndex(index: PageIndex?) {
        cancelAnim()
        mPageProvider.setCurrentPage(index)
    }

    override fun getFirstParagraphIndexInScreen(): Int {
        // 获取当前文章段落Index
        return docManager.getLineIndex(mPageProvider.getCurrentPageIndex())
    }

    override fun goToParagraph(paragraphIndex: Int) {
        // 从当前文档跳到指定段落
        val current = getCurrentIndex() ?: return
        val doc = docManager.findDoc(current.fid) ?: return
        // The offset is reset to 0 so the page starts exactly at the paragraph's first line.
        setCurrentIndex(doc.locateParagraphStart(paragraphIndex).also {
            it.offset = 0f
        })
    }

    override fun notifyEndBlockAdd(resIndex: PageIndex, selectIndex: PageIndex?) {
        // Only repositions when the changed block index is currently held by the provider. Changes
        // elsewhere leave the view alone.
        if (mPageProvider.containIndex(resIndex)) {
            XoLogger.d("ReaderPanelHorizontal notifyEndBlockAdd setCurrentIndex:$selectIndex")
            setCurrentIndex(selectIndex)
        }
    }

    override fun notifyEndBlockRemove(resIndex: PageIndex, selectIndex: PageIndex?) {
        if (mPageProvider.containIndex(resIndex)) {
            XoLogger.d("ReaderPanelHorizontal notifyEndBlockRemove setCurrentIndex:$selectIndex")
            setCurrentIndex(selectIndex)
        }
    }

    override fun notifyEndLoadComplete(index: PageIndex?, forward: Boolean) {
        setCurrentIndex(index)
        // The view first moves to the loaded index and then turns one page in the requested
        // direction.
        if (forward) turnNextPage(true) else turnPrePage(true)
    }

    override fun notifyExtBlockRemove(resIndex: PageIndex, selectIndex: PageIndex?) {
        if (mPageProvider.containIndex(resIndex)) {
            XoLogger.d("ReaderPanelHorizontal notifyExtBlockRemove setCurrentIndex:$selectIndex")
            setCurrentIndex(selectIndex)
        }
    }

    override fun notifyPreLoadNextComplete(index: PageIndex?) {
        // Repositions only when the provider reports no next page, so the newly loaded content
        // fills the missing side. Loads that finish while a next page already exists are ignored
        // here.
        if (!mPageProvider.hasNext(false)) {
            XoLogger.d("ReaderPanelHorizontal notifyPreLoadNextComplete setCurrentIndex:$index")
            setCurrentIndex(index)
        }
    }

    override fun notifyPreLoadPreComplete(index: PageIndex?) {
        // Mirror of the next-page case, passing true to hasNext for the previous side.
        if (!mPageProvider.hasNext(true)) {
            XoLogger.d("ReaderPanelHorizontal notifyPreLoadPreComplete setCurrentIndex:$index")
            setCurrentIndex(index)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both sizes are updated together, and only when either one changes.
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w
            viewHeight = h
        }
    }

    override fun onUserTouchScroll() {
        setTextSectionSyncEnable(false)
        // 用户手动滚动取消SectionSync
    }

    override fun setAnimType(type: AnimType) {
        when (type) {
            AnimType.COVER -> setAnimStyle(AnimStyle.Cover)
            AnimType.CURL -> setAnimStyle(AnimStyle.Curl)
            // Any other animation type falls back to AnimStyle.None.
            AnimType.SLIDE -> setAnimStyle(AnimStyle.Slide)
            else -> setAnimStyle(AnimStyle.None)
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        mPageProvider.setColorStyle(colorStyle)
    }

    override fun setFontSize(fontSize: Int) {
        mPageProvider.setFontSize(fontSize)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        mPageProvider.setLayoutStyle(layoutStyle)
    }

    override fun syncTextSection(fid: String, section: TextSection?) {
        XoLogger.d("ReaderPanelHorizontal syncTextSection fid:$fid")
        // These two steps run on every call, even when sync is disabled or the section is null.
        abortAnim()
        mPageProvider.invalidatePage();
        if (!isAnimRunning && textSectionSyncEnable && section != null) {
            val paragraphIndex = section.paragraphIndex
            val scrollIndex = docManager.findDoc(section.fid)?.locateParagraphStart(paragraphIndex)
            val cur = getCurrentIndex()
            if (scrollIndex != null && cur != null) {
                // 下一页包含该段落且当前页不包含时翻页
                var shouldTurnNext = mPageProvider.isNextPageContainsParagraph(fid, paragraphIndex)
                // A paragraph already on the current page cancels the turn. For example, if it
                // appears on both the current page and the next, the page stays where it is.
                if (mPageProvider.isCurrentPageContainsParagraph(fid, paragraphIndex)) {
                    shouldTurnNext = false
                }
                XoLogger.d(
                    "ReaderPanelHorizontal syncTextSection fid:$fid, paragraphIndex:${section.paragraphIndex}, shouldTurnNext:$shouldTurnNext"
                )
                if (shouldTurnNext) {
                    turnNextPage(true)
                } else {
                    // When no page turn is needed, the view only ever jumps forward to the
                    // paragraph. A paragraph behind the current position leaves the page where it
                    // is, and a paragraph of another document does not move it.
                    if (TextUtils.equals(cur.fid, section.fid) && scrollIndex.index > cur.index) {
                        // goToParagraph looks up the document by the current fid, which equals the
                        // section fid here.
                        goToParagraph(paragraphIndex)
                    }
                }
            }
        }
    }

}
