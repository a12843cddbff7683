/*
 * Keeps three stacked ReaderPageView children for the previous, current and next page, and rotates
 * their roles as pages turn so existing views are reused rather than rebuilt. setCurrentPage takes
 * the neighbour indices from DocManager and rebinds all three views. showNextPage rotates the
 * references, then calls resetPagePosition and setCurrentPage. onSizeChanged allocates two
 * view-sized bitmaps, which prepareBitmap fills with the current page and the page about to
 * appear, and the PageProvider members expose them. Style, font and invalidation calls are passed
 * on to all three views alike.
 */
package reader.xo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import reader.xo.R
import reader.xo.base.XoLogger
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.document.core.DocManager
import reader.document.core.PageIndex
import reader.xo.ext.drawToBmp
import reader.xo.widgets.page.PageProvider

/**
 * The lint suppression covers the constructor, which puts a DocManager ahead of the usual View
 * arguments.
 */
@SuppressLint("ViewConstructor")
class PageProviderView @JvmOverloads constructor(
    private val docManager: DocManager,
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr), PageProvider {
    /**
     * showNextPage swaps these references, so each field names a role rather than a fixed child;
     * each resource id stays with its view object.
     */
    private var currentPage: ReaderPageView
    private var prePage: ReaderPageView
    private var nextPage: ReaderPageView
    /**
     * Both bitmaps stay null until the first nonzero size reaches onSizeChanged; until then
     * prepareBitmap draws nothing and bitmapWidth and bitmapHeight report 0.
     */
    private var currentBmp: Bitmap? = null
    private var nextBmp: Bitmap? = null
    var viewWidth: Int = 0
    var viewHeight: Int = 0

    init {
        currentPage = ReaderPageView(docManager, context).apply {
            id = R.id.readerPageView01
        }
        prePage = ReaderPageView(docManager, context).apply {
            id = R.id.readerPageView02
        }
        nextPage = ReaderPageView(docManager, context).apply {
            id = R.id.readerPageView03
        }
        // -1 means MATCH_PARENT. currentPage is added last so it starts on top, and later role
        // swaps change references but never the child order.
        addView(prePage, ViewGroup.LayoutParams(-1, -1))
        addView(nextPage, ViewGroup.LayoutParams(-1, -1))
        addView(currentPage, ViewGroup.LayoutParams(-1, -1))
    }

    override val contentView: View
        get() = this

    override val currentBitmap: Bitmap?
        get() = currentBmp

    override val nextBitmap: Bitmap?
        get() = nextBmp

    override val bitmapWidth: Int
        get() = currentBmp?.width ?: 0

    override val bitmapHeight: Int
        get() = currentBmp?.height ?: 0

    /**
     * A neighbour counts as present only when setCurrentPage gave it a non-null index from
     * DocManager.
     */
    override fun hasNext(turnPre: Boolean): Boolean {
        val pv = if (turnPre) prePage else nextPage
        return pv.index != null
    }

    private fun requestDraw() {
        currentPage.bindData(docManager)
        prePage.bindData(docManager)
        nextPage.bindData(docManager)
    }

    fun containIndex(index: PageIndex): Boolean {
        if (index.matches(currentPage.index)) {
            return true
        }

        if (index.matches(nextPage.index)) {
            return true
        }

        if (index.matches(prePage.index)) {
            return true
        }

        return false
    }

    /**
     * Forward example: pre=A, cur=B, next=C becomes pre=B, cur=C, next=A, and setCurrentPage then
     * gives view A the page after C.
     */
    override fun showNextPage(turnPre: Boolean): Boolean {
        XoLogger.d("PageProviderView showNextPage:${turnPre}")
        if (turnPre) {
            val t = nextPage
            nextPage = currentPage
            currentPage = prePage
            prePage = t
        } else {
            val t = prePage
            prePage = currentPage
            currentPage = nextPage
            nextPage = t
        }

        // The views have changed roles, so their offsets must be reset or the new current page
        // would stay off-screen.
        resetPagePosition()

        setCurrentPage(currentPage.index)

        return true
    }

    /**
     * This draws nothing until onSizeChanged has allocated the bitmaps. nextBmp receives the page
     * the turn will reveal, which is prePage when turning back.
     */
    override fun prepareBitmap(turnPre: Boolean) {
        currentBmp?.let {
            currentPage.drawToBmp(it)
        }
        val pv = if (turnPre) prePage else nextPage
        nextBmp?.let {
            pv.drawToBmp(it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero dimension would make Bitmap.createBitmap throw, so such sizes are skipped.
        if (w == 0 || h == 0) {
            return
        }
        if (viewWidth != w || viewHeight != h) {
            viewWidth = w
            viewHeight = h
            resetPagePosition()

            // The old bitmaps are released before being replaced with ones that match the new
            // size.
            currentBmp?.recycle()
            nextBmp?.recycle()

            currentBmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            nextBmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * Places the neighbours one view width to each side; a width of 1080 puts prePage at -1080 and
     * nextPage at 1080.
     */
    fun resetPagePosition() {
        prePage.translationX = -viewWidth.toFloat()
        currentPage.translationX = 0f
        nextPage.translationX = viewWidth.toFloat()
    }

    fun getCurrentPageIndex(): PageIndex? {
        return currentPage.index
    }

    fun getPrePageIndex(): PageIndex? {
        return prePage.index
    }

    fun getNextPageIndex(): PageIndex? {
        return nextPage.index
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        currentPage.setColorStyle(colorStyle)
        prePage.setColorStyle(colorStyle)
        nextPage.setColorStyle(colorStyle)
    }

    /**
     * A null index clears both neighbours, so hasNext then returns false in both directions.
     */
    fun setCurrentPage(pageIndex: PageIndex?) {
        currentPage.index = pageIndex
        if (pageIndex != null) {
            prePage.index = docManager.getPrevPageIndex(pageIndex)
            nextPage.index = docManager.getNextPageIndex(pageIndex)
        } else {
            prePage.index = null
            nextPage.index = null
        }

        requestDraw()
    }

    fun setFontSize(fontSize: Int) {
        currentPage.setFontSize(fontSize)
        prePage.setFontSize(fontSize)
        nextPage.setFontSize(fontSize)
    }

    fun setLayoutStyle(layoutStyle: LayoutStyle) {
        currentPage.setLayoutStyle(layoutStyle)
        prePage.setLayoutStyle(layoutStyle)
        nextPage.setLayoutStyle(layoutStyle)
    }

    fun invalidatePage() {
        nextPage.invalidatePage()
        prePage.invalidatePage()
        currentPage.invalidatePage()
    }

    /**
     * 检测fid对应内容的第pIndex段有没有出现在当前页
     */
    fun isCurrentPageContainsParagraph(
        fid: String,
        pIndex: Int
    ): Boolean {
        // DocManager checks against whatever index currentPage holds, which can be null.
        return docManager.isBlockAt(currentPage.index, fid, pIndex)
    }

    /**
     * Same check as above, made against the page that follows in the forward direction.
     */
    fun isNextPageContainsParagraph(
        fid: String,
        pIndex: Int
    ): Boolean {
        return docManager.isBlockAt(nextPage.index, fid, pIndex)
    }
}
