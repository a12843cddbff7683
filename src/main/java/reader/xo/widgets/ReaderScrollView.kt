/*
 * A vertically scrolling reader surface that maps one float, viewYOffset, into the DocManager's
 * continuous document length and shows whatever pages fall inside the viewport. Touch input
 * arrives through ScrollTouchHelper and ends in setYOffset, which clamps the offset, reports page
 * or document changes to the DocManager and then re-binds pooled block views in requestInvalidate,
 * while onDraw paints page text with TextLayout. Flings and animations share one Scroller and are
 * anchored to a PageIndex, so computeScroll turns the scroller's relative Y into an absolute
 * offset each frame. Style changes are pushed into three view pools chosen by page type.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.max
import reader.xo.base.TextSection
import reader.xo.base.ViewMap
import reader.xo.base.XoLogger
import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.document.core.DocManager
import reader.document.core.PageBundle
import reader.document.core.PageIndex
import reader.document.core.TextLayout
import reader.xo.ext.dp2px

class ReaderScrollView @JvmOverloads constructor(
    val docManager: DocManager, context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Values for mScrollState; STATE_INIT equals the 0 that onScrollEnd resets to, and
     * FLOAT_ERROR_RANGE is the slack allowed past the document end when clamping.
     */
    companion object {
        const val STATE_INIT = 0
        const val DISABLE_UP = 1
        const val DISABLE_DOWN = 2
        const val SCROLL = 3
        const val FLOAT_ERROR_RANGE = 0.001f
    }

    // 当前页面第一个渲染的点
    var mPageIndex: PageIndex? = null

    /**
     * Set once per drag in onScrollStart and reset in onScrollEnd; while it is SCROLL or a DISABLE
     * state, animToYOffset refuses to start.
     */
    private var mScrollState = 0

    /**
     * Shared by fling and animation; which one is running is told by which anchor index is
     * non-null, and starting either one stops the other first.
     */
    private val scroller = Scroller(context)
    private val scrollHelper: ScrollTouchHelper

    private var animStartIndex: PageIndex? = null
    var flingStartIndex: PageIndex? = null

    // Separate view pools for empty (type 1), ext (type 3) and appended pages
    private val emptyViewMap = ViewMap()
    private val extViewMap = ViewMap()
    private val appendViewMap = ViewMap()

    /**
     * Absolute top of the viewport in document coordinates, kept by setYOffset between 0 and
     * totalLength - viewHeight + FLOAT_ERROR_RANGE.
     */
    var viewYOffset = 0f
    var viewHeight = 0
    var viewWidth = 0
    /**
     * Invoked with mPageIndex at the start of every requestInvalidate, before any view is
     * re-bound.
     */
    var resetStatusBlock: ((PageIndex?) -> Unit)? = null
    /**
     * Turned off by any drag and back on when checkCurrentPageContainsTextSection finds the
     * section on screen; it gates the animation in syncTextSection.
     */
    var textSectionSyncEnable = true
        set(value) {
            field = value
            XoLogger.d("ReaderPanelVertical setTextSectionSyncEnable:" + value)
        }

    init {
        scrollHelper = ScrollTouchHelper(this, object : ScrollTouchHelper.TouchListener {
            override fun onDown(x: Int, y: Int) {
                stopFling()
                stopAnim()
            }

            override fun onFling(velocityX: Float, velocityY: Float) {
                startFling(velocityY)
            }

            override fun onScroll(distanceX: Float, distanceY: Float) {
                // Dragging stops section syncing so a later syncTextSection call cannot pull the
                // view away from where the user scrolled.
                textSectionSyncEnable = false
                setYOffset(viewYOffset + distanceY)
            }

            override fun onScrollEnd(
                xMotionUp: Int, yMotionUp: Int, xDown: Int, yDown: Int
            ): Boolean {
                // A drag that began against an edge turns the page instead of scrolling:
                // DISABLE_UP passes false and DISABLE_DOWN passes true to turnToPage, and true
                // reports the gesture as consumed.
                val index = getCurrentPageIndex()
                return if (mScrollState == DISABLE_UP && index != null) {
                    docManager.turnToPage(index, false)
                    true
                } else if (mScrollState == DISABLE_DOWN && index != null) {
                    docManager.turnToPage(index, true)
                    true
                } else {
                    false
                }.also {
                    mScrollState = 0
                }
            }

            override fun onScrollStart(touchX: Int, touchY: Int, initTouchX: Int, initTouchY: Int) {
                // Positive when the finger moved up; for example initTouchY 500 and touchY 450
                // give 50, and if the view is already at the bottom canScrollVertically(50) is
                // false, so the state becomes DISABLE_DOWN.
                val scrollY = initTouchY - touchY
                if (canScrollVertically(scrollY)) {
                    mScrollState = SCROLL
                } else if (scrollY < 0) {
                    mScrollState = DISABLE_UP
                } else {
                    mScrollState = DISABLE_DOWN
                }
            }

            override fun onLongTap(x: Int, y: Int) {

            }

            override fun onSingleTap(x: Int, y: Int) {
                docManager.notifyMenuClick()
            }

            override fun onLongPressMove(x1: Int, y1: Int, x2: Int, y2: Int) {

            }

            override fun onLongPressMoveEnd(x1: Int, y1: Int, x2: Int, y2: Int) {
            }
        })
        // A ViewGroup skips onDraw by default, and the page text is painted there.
        setWillNotDraw(false)
    }

    /**
     * startYOffset is the target offset; the scroller runs from 0 to the remaining distance, e.g.
     * viewYOffset 1000 and target 700 give dest -300, and computeScroll adds currY to the anchor
     * page's position.
     */
    private fun animToYOffset(startYOffset: Float) {
        if (mScrollState == SCROLL) return
        if (mScrollState == DISABLE_UP || mScrollState == DISABLE_DOWN) return
        val currentPageIndex = getCurrentPageIndex() ?: return
        if (flingStartIndex != null) stopFling()
        stopAnim()
        animStartIndex = currentPageIndex
        val dest = (startYOffset - viewYOffset).toInt()
        scroller.startScroll(0, 0, 0, dest, ReaderConfigs.readerScrollAnimDuration)
        invalidate()
    }

    private fun bindBlockView(
        bundle: PageBundle, block: Block, view: BaseBlockView, lp: FrameLayout.LayoutParams, top: Float
    ) {
        // Must use the same page-type mapping as getBlockView so the view is marked in the pool it
        // came from.
        val viewMap = when (bundle.page.type) {
            1 -> emptyViewMap
            3 -> extViewMap
            else -> appendViewMap
        }
        viewMap.markUsed(block.type, view)
        view.layoutParams = lp
        view.translationY = top
        view.bindData(bundle.doc.fid, block)
    }

    private fun getBlockView(blockType: Int, pageType: Int): BaseBlockView? {
        val viewMap = when (pageType) {
            1 -> emptyViewMap
            3 -> extViewMap
            else -> appendViewMap
        }
        // Reuses a pooled view first; a newly created one is added as a child and given the
        // current ReaderConfigs styles, since earlier setColorStyle, setLayoutStyle and
        // setFontSize calls only reached views already in the pools.
        var view = viewMap.getFirst(blockType)
        if (view == null) {
            view = when (pageType) {
                1 -> docManager.getEmptyView(blockType)
                3 -> docManager.getExtBlockView(blockType)
                else -> docManager.getAppendView(blockType)
            }
            if (view != null) {
                addView(view)
                view.setColorStyle(ReaderConfigs.colorStyle)
                view.setLayoutStyle(ReaderConfigs.layoutStyle)
                view.setFontSize(ReaderConfigs.fontSize)
            }
        }
        return view
    }

    private fun requestInvalidate() {

        resetStatusBlock?.invoke(mPageIndex)
        // The pools are recycled before re-binding, so only blocks inside the current range are
        // bound on this pass.
        emptyViewMap.recycle()
        extViewMap.recycle()
        appendViewMap.recycle()

        val docPages = docManager.getBlocksInRange(viewYOffset, viewYOffset + viewHeight)
        for (docPage in docPages) {
            val page = docPage.page
            val block = page.block ?: continue
            val view = getBlockView(block.type, page.type) ?: continue
            val lp = FrameLayout.LayoutParams(viewWidth, block.height.toInt())
            // A block sits after its page's content; for example page.offset 2000, contentOffset
            // 40, pageHeight 600 and viewYOffset 2300 give a top of 340 px in view coordinates.
            val mTop = page.offset + page.contentOffset + page.pageHeight - viewYOffset
            bindBlockView(docPage, block, view, lp, mTop)
        }

        invalidate()
    }


    /**
     * A fling takes priority over an animation; the next frame is scheduled through setYOffset,
     * whose requestInvalidate calls invalidate. If the anchor page cannot be found, that frame is
     * skipped while the scroller keeps running.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            val currY = scroller.currY
            val fStartIndex = flingStartIndex
            if (fStartIndex != null) {
                docManager.getDocPage(fStartIndex)?.let {
                    setYOffset(it.page.offset + fStartIndex.offset + currY)
                }
            } else {
                val aStartIndex = animStartIndex
                if (aStartIndex != null) {
                    docManager.getDocPage(aStartIndex)?.let {
                        setYOffset(it.page.offset + aStartIndex.offset + currY)
                    }
                }
            }
        } else {
            // Once the scroller is finished, clearing the active anchor also triggers one last
            // re-layout.
            if (flingStartIndex != null) {
                stopFling()
            } else if (animStartIndex != null) {
                stopAnim()
            }
        }
    }

    fun getCurrentPageIndex(): PageIndex? {
        return docManager.findPageAt(viewYOffset)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Pages reaching past the viewport are clipped; each page's offsetY is negative when it
        // starts above the top edge.
        canvas.clipRect(0, 0, viewWidth, viewHeight)
        val docPages = docManager.getBlocksInRange(viewYOffset, viewYOffset + viewHeight)

        for (docPage in docPages) {
            val offsetY = docPage.page.offset - viewYOffset
            TextLayout.drawPage(canvas, docPage, viewWidth, viewHeight, offsetY)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only caches the size; nothing is re-bound until the next setYOffset or
        // requestInvalidate.
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w
            viewHeight = h
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scrollHelper.onTouchEvent(event)
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        emptyViewMap.resetColorStyle(colorStyle)
        extViewMap.resetColorStyle(colorStyle)
        appendViewMap.resetColorStyle(colorStyle)
    }

    fun setCurrent(index: PageIndex?) {
        stopAnim()
        // Clearing mPageIndex first means setYOffset sees no old index and sends no page or
        // document change; when the index's page is not found, the offset stays where it was.
        mPageIndex = null
        if (index != null) {
            val bundle = docManager.getDocPage(index)
            if (bundle != null) {
                val sy = bundle.page.offset + index.offset
                XoLogger.d("ReaderScrollView setCurrent: $index, offset:$sy")
                setYOffset(sy)
            }
        } else {
            viewYOffset = 0f
            requestInvalidate()
        }
    }

    /**
     * Positive direction means later content; a direction of 0 falls through and returns true.
     */
    override fun canScrollVertically(direction: Int): Boolean = when {
        direction > 0 && viewYOffset + viewHeight >= docManager.totalLength -> false
        direction < 0 && viewYOffset <= 0f -> false
        else -> true
    }

    private fun setYOffset(yOffset: Float) {
        viewYOffset = yOffset
        val total = docManager.totalLength
        // For example total 5000, viewHeight 1000 and a request of 4200 overshoot by 200, so the
        // offset becomes 4000.001; a document shorter than the viewport always stays at 0.
        when {
            viewHeight >= total -> viewYOffset = 0f
            viewYOffset + viewHeight - total > FLOAT_ERROR_RANGE -> {
                viewYOffset = total - viewHeight + FLOAT_ERROR_RANGE
            }
            viewYOffset < 0f -> viewYOffset = 0f
        }

        val oldIndex = mPageIndex
        val newIndex = docManager.findPageAt(viewYOffset)
        mPageIndex = newIndex
        // Changes are reported only when both indices exist; a different fid is a document change,
        // otherwise a different page index within the same document is a page change with its
        // direction.
        if (oldIndex != null && newIndex != null) {
            if (TextUtils.equals(newIndex.fid, oldIndex.fid).not()) {
                XoLogger.d("ReaderScrollView setYOffset newPage:$newIndex, oldPage:$oldIndex, mPageIndex:$mPageIndex")
                docManager.getDocPage(newIndex)?.let { pageBundle ->
                    val isNextDoc = docManager.isNextDoc(newIndex)
                    // Entering the next document whose file sets stopFlingWhenEnter ends the fling
                    // and snaps the view to the top of that page.
                    if (pageBundle.doc.file.stopFlingWhenEnter && isNextDoc) {
                        flingStartIndex = null
                        scroller.forceFinished(true)
                        viewYOffset = pageBundle.page.offset
                        mPageIndex = docManager.findPageAt(viewYOffset)
                    }
                }
                docManager.onDocChange(mPageIndex)
            } else if (newIndex.index != oldIndex.index) {
                val forward = newIndex.index > oldIndex.index
                docManager.notifyPageChange(newIndex, forward)
            }
        }
        requestInvalidate()
    }

    private fun startFling(velocityY: Float): Boolean {
        stopAnim()
        stopFling()
        val currentPageIndex = getCurrentPageIndex() ?: return false
        flingStartIndex = currentPageIndex
        // Scroller positions are relative to the starting offset: the lower bound -viewYOffset
        // reaches the top, and the upper bound allows 50 px past the end, which setYOffset's clamp
        // then absorbs.
        val maxY = docManager.totalLength - viewHeight
        scroller.fling(
            0,
            0,
            0,
            -velocityY.toInt(),
            0,
            0,
            (-viewYOffset).toInt(),
            (maxY - viewYOffset + 50).toInt()
        )
        invalidate()
        return true
    }

    private fun stopAnim() {
        if (animStartIndex != null) {
            animStartIndex = null
            scroller.forceFinished(true)
            requestInvalidate()
        }
    }

    private fun stopFling() {
        if (flingStartIndex != null) {
            flingStartIndex = null
            scroller.forceFinished(true)
            requestInvalidate()
        }

    }

    fun setFontSize(fontSize: Int) {
        emptyViewMap.resetFontSize(fontSize)
        extViewMap.resetFontSize(fontSize)
        appendViewMap.resetFontSize(fontSize)
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        emptyViewMap.resetLayoutStyle(layoutStyle)
        extViewMap.resetLayoutStyle(layoutStyle)
        appendViewMap.resetLayoutStyle(layoutStyle)
    }

    /**
     * Gap kept above a synced paragraph so it does not land at the very top edge.
     */
    private val syncTopSpace = 80.dp2px()
    fun animToPageIndex(index: PageIndex) {
        docManager.getDocPage(index)?.let { pageBundle ->
            val pageIndexOffset = pageBundle.page.offset + index.offset
            val firstPage = pageBundle.doc.getPage(0)
            val start = firstPage?.offset ?: pageIndexOffset
            // For example a paragraph at 3000, a gap of 240 px and a document starting at 2900
            // give max(2760, 2900) = 2900, so the view never rises above the start of the
            // paragraph's document.
            val targetOffset: Float = max(pageIndexOffset - syncTopSpace, start)
            animToYOffset(targetOffset)
        }
    }

    fun checkCurrentPageContainsTextSection(section: TextSection?): Boolean {
        if (section == null) return false
        docManager.getBlocksInRange(viewYOffset, viewYOffset + viewHeight).forEach { pageBundle ->
            if (!TextUtils.equals(pageBundle.doc.fid, section.fid)) return@forEach
            val page = pageBundle.page
            // Line positions are rebuilt by adding each lineHeight from the page's content start;
            // a line counts as visible when its top is above the viewport bottom and its content
            // bottom is below the viewport top.
            var startOffset = page.offset + page.contentOffset
            page.lineList.forEach {
                if (startOffset < viewYOffset + viewHeight && it.topSpace + startOffset + it.contentHeight > viewYOffset) {
                    if ((it.pIndex == section.paragraphIndex)) {
                        textSectionSyncEnable = true
                        // Returns from the whole function out of the inline forEach and turns
                        // syncing back on.
                        return true
                    }
                }
                startOffset += it.lineHeight
            }
        }
        return false
    }

    fun syncTextSection(fid: String, section: TextSection?) {
        // The animation runs only while syncing is enabled, but the view is re-bound in every
        // case.
        if (textSectionSyncEnable && section != null) {
            XoLogger.d("ReaderScrollView syncTextSection fid:${section.fid} paragraphIndex:${section.paragraphIndex}")
            docManager.findDoc(section.fid)?.let { doc ->
                animToPageIndex(doc.locateParagraphStart(section.paragraphIndex))
            }
        }
        requestInvalidate()
    }

    fun turnNextPage(byAnim: Boolean) {
        XoLogger.d("ReaderScrollView turnNextPage anim:$byAnim")
    }

    fun turnPrePage(byAnim: Boolean) {
        XoLogger.d("ReaderScrollView turnPrePage anim:$byAnim")
    }
}
