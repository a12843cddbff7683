package reader.xo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import reader.document.core.DocManager
import reader.document.core.PageIndex
import reader.xo.R
import reader.xo.base.DocInfo
import reader.xo.base.TextSection
import reader.xo.base.XoLogger
import reader.xo.block.StatusBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs

/**
 * Description: 上下滚动阅读面板，带顶部和底部状态栏 <br>
 */
class ReaderPanelVertical @JvmOverloads constructor(
    val docManager: DocManager,
    context: Context,
    attr: AttributeSet? = null
) : ConstraintLayout(context, attr), ReaderPanel {

    /**
     * Owns the document content and is the only child created up front; the two status bars are
     * placed relative to its id, so it must be added before them.
     */
    private var scrollDocView: ReaderScrollView

    /**
     * Stays null until the first non-null page index arrives, so every use goes through a safe
     * call.
     */
    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null

    /**
     * Makes sure the status bars are created and added only once for the life of the panel.
     */
    private var isStatusViewInit = false

    init {
        scrollDocView = ReaderScrollView(docManager, context).apply {
            id = R.id.readerScrollView
            // Hands resetStatus to the scroll view as its callback, so the scroll view can refresh
            // the status bars with a page index.
            resetStatusBlock = ::resetStatus
        }
        id = R.id.readerPanelVertical
        addView(scrollDocView, getContentViewParams())
        // A tap on the panel's own area is reported to the document manager as a menu click and
        // then passed to the analytics click tracker.
        setOnClickListener {
            docManager.notifyMenuClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Places the bottom bar under the scroll view's bottom edge, inside the paddingBottom band,
     * with bottomStatusSpacing as the gap between them.
     */
    private fun getBottomViewParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_CONSTRAINT, ReaderConfigs.bottomStatusHeight).apply {
            topToBottom = scrollDocView.id
            leftToLeft = id
            rightToRight = id
            topMargin = ReaderConfigs.bottomStatusSpacing
        }
    }

    /**
     * Fills the panel on all four sides, minus paddingTop and paddingBottom, which leaves bands
     * for the status bars.
     */
    private fun getContentViewParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT).apply {
            topToTop = id
            leftToLeft = id
            rightToRight = id
            bottomToBottom = id
            topMargin = ReaderConfigs.paddingTop
            bottomMargin = ReaderConfigs.paddingBottom
        }
    }

    /**
     * Anchors the top bar's bottom edge above the scroll view. For example, with paddingTop 60,
     * topStatusSpacing 10 and topStatusHeight 20, the bar spans y 30 to 50.
     */
    private fun getTopViewParams(): LayoutParams {
        return LayoutParams(LayoutParams.MATCH_CONSTRAINT, ReaderConfigs.topStatusHeight).apply {
            bottomToTop = scrollDocView.id
            leftToLeft = id
            rightToRight = id
            bottomMargin = ReaderConfigs.topStatusSpacing
        }
    }

    /**
     * Does nothing for a null index, so the bars appear only once a real page is known. Views
     * supplied by the document manager win over the default top and bottom views.
     */
    private fun initStatusView(pageIndex: PageIndex?) {
        if (isStatusViewInit || pageIndex == null) return
        topStatusView = docManager.getTopStatusView() ?: TopStatusView(context)
        addView(topStatusView, getTopViewParams())
        bottomStatusView = docManager.getBottomStatusView() ?: BottomStatusView(context)
        addView(bottomStatusView, getBottomViewParams())
        isStatusViewInit = true
    }

    /**
     * Status text is pushed even for a null index. Visibility then follows the page's file
     * settings, and both bars are hidden when the page cannot be resolved.
     */
    internal fun resetStatus(index: PageIndex?) {
        val docInfo = docManager.getDocInfo(index)
        topStatusView?.setStatusInfo(docInfo, true)
        bottomStatusView?.setStatusInfo(docInfo, true)
        val docPage = index?.let { docManager.getDocPage(index) }
        if (docPage != null) {
            val pageConfig = docPage.doc.file
            topStatusView?.visibility = if (pageConfig.showTopStatus) View.VISIBLE else View.INVISIBLE
            bottomStatusView?.visibility = if (pageConfig.showBottomStatus) View.VISIBLE else View.INVISIBLE
        } else {
            // Uses INVISIBLE rather than removing the bars, so they keep their layout slots.
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
        }
    }

    override fun checkCurrentPageContainsTextSection(textSection: TextSection?): Boolean {
        return scrollDocView.checkCurrentPageContainsTextSection(textSection)
    }

    override fun enableTextSectionSync(enable: Boolean) {
        scrollDocView.textSectionSyncEnable = enable
    }


    override fun getCurrentDocInfo(): DocInfo {
        return docManager.getDocInfo(scrollDocView.getCurrentPageIndex())
    }

    override fun getCurrentIndex(): PageIndex? {
        return scrollDocView.getCurrentPageIndex()
    }

    /**
     * Asks the document manager for a line index at the scroll view's current page; a null current
     * index is passed through as is.
     */
    override fun getFirstParagraphIndexInScreen(): Int {
        return docManager.getLineIndex(scrollDocView.getCurrentPageIndex())
    }

    /**
     * Only searches the document of the current page (its fid). It is a no-op when there is no
     * current index or that document is not found.
     */
    override fun goToParagraph(paragraphIndex: Int) {
        getCurrentIndex()?.let {
            val xoDoc = docManager.findDoc(it.fid)
            if (xoDoc != null) {
                val pageIndex = xoDoc.locateParagraphStart(paragraphIndex)
                scrollDocView.animToPageIndex(pageIndex)
            }
        }
    }

    /**
     * Every end-block, extension-block and preload notification comes down to setCurrentIndex.
     * resIndex and hasNext are ignored.
     */
    override fun notifyEndBlockAdd(resIndex: PageIndex, newIndex: PageIndex?) {
        setCurrentIndex(newIndex)
    }

    override fun notifyEndBlockRemove(resIndex: PageIndex, newIndex: PageIndex?) {
        setCurrentIndex(newIndex)
    }

    override fun notifyEndLoadComplete(index: PageIndex?, hasNext: Boolean) {
        setCurrentIndex(index)
    }

    override fun notifyExtBlockRemove(resIndex: PageIndex, newIndex: PageIndex?) {
        setCurrentIndex(newIndex)
    }

    override fun notifyPreLoadNextComplete(index: PageIndex?) {
        setCurrentIndex(index)
    }

    override fun notifyPreLoadPreComplete(index: PageIndex?) {
        setCurrentIndex(index)
    }

    /**
     * Reapplies the content params so that changed ReaderConfigs paddings take effect; the bars
     * follow because they are constrained to the scroll view.
     */
    fun resetSafeArea() {
        XoLogger.d("ReaderPanelVertical resetSafeArea")
        scrollDocView.layoutParams = getContentViewParams()
    }

    /**
     * Only logs the type; the animation type does not change this panel.
     */
    override fun setAnimType(type: AnimType) {
        XoLogger.d("ReaderPanelVertical setAnimType type:$type")
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        val bgImage = colorStyle.bgImage
        // A background image, when present, takes the place of the background colour.
        if (bgImage == null) {
            setBackgroundColor(colorStyle.bgColor)
        } else {
            setBackgroundResource(bgImage)
        }
        topStatusView?.setColorStyle(colorStyle)
        bottomStatusView?.setColorStyle(colorStyle)
        scrollDocView.setColorStyle(colorStyle)
    }

    override fun setCurrentIndex(index: PageIndex?) {
        // Creates the status bars before moving the scroll view, so they already exist if the
        // scroll view calls resetStatus during setCurrent.
        initStatusView(index)
        scrollDocView.setCurrent(index)
    }


    override fun setFontSize(size: Int) {
        scrollDocView.setFontSize(size)
    }

    override fun setLayoutStyle(style: LayoutStyle) {
        scrollDocView.setLayoutStyle(style)
    }

    override fun syncTextSection(fid: String, textSection: TextSection?) {
        scrollDocView.syncTextSection(fid, textSection)
    }

    override fun turnNextPage(isAnim: Boolean) {
        scrollDocView.turnNextPage(isAnim)
    }

    override fun turnPrePage(isAnim: Boolean) {
        scrollDocView.turnPrePage(isAnim)
    }

}
