/*
 * Renders one reader page by painting its text into an off-screen bitmap the size of the view and
 * copying that bitmap in onDraw, with the background drawable as a fallback. Extra block views sit
 * as child views and are pooled in three ViewMaps chosen by page type. When a pool has no free
 * view, DocManager supplies a new one. The top and bottom status views are created once, on the
 * first bindData after index is set. Callers set index and then call bindData, which resets the
 * pools, loads the PageBundle, places at most one block view and repaints the bitmap through
 * invalidatePage.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import reader.xo.base.ViewMap
import reader.xo.block.BaseBlockView
import reader.xo.block.Block
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import reader.document.core.DocManager
import reader.document.core.PageBundle
import reader.document.core.PageIndex
import reader.document.core.TextLayout

/**
 * 仅用于渲染一页完整的视图(如 第一页，第二页)
 */
class ReaderPageView(val docManager: DocManager, context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    init {
        // A ConstraintLayout, like other ViewGroups, skips onDraw by default, and without this
        // call the page bitmap would never reach the screen.
        setWillNotDraw(false)
    }

    //其他bloc部分的 view 缓存
    private val emptyViewMap = ViewMap()
    /**
     * Page type 1 uses emptyViewMap, type 3 uses extViewMap, and every other type uses
     * appendViewMap; bindBlockView and getBlockView both follow this mapping.
     */
    private val extViewMap = ViewMap()
    private val appendViewMap = ViewMap()

    private fun bindBlockView(mData: PageBundle, block: Block, view: BaseBlockView, layoutParams: LayoutParams) {
        //向ViewMap添加已经使用的view,备选。
        val vMap = when (mData.page.type) {
            1 -> emptyViewMap
            3 -> extViewMap
            else -> appendViewMap
        }
        // The view is recorded under its block type in the pool for the page type, and bindData
        // recycles all three pools before each rebind so the view can be handed out again.
        vMap.markUsed(block.type, view)
        //绑定到当前页面
        view.layoutParams = layoutParams
        view.bindData(mData.doc.fid, block)
    }

    /**
     * A pooled view is returned as it is; only a view newly supplied by DocManager is added as a
     * child and given the current ReaderConfigs colour, layout and font size. Returns null when
     * neither source has a view.
     */
    private fun getBlockView(blockType: Int, pageType: Int): BaseBlockView? {
        val vMap = when (pageType) {
            1 -> emptyViewMap
            3 -> extViewMap
            else -> appendViewMap
        }
        val pool = vMap.getFirst(blockType)
        //如果在备选缓存中找不到可用的，尝试从docManager的缓存中创建新的 view
        return pool ?: when (pageType) {
            1 -> docManager.getEmptyView(blockType)
            3 -> docManager.getExtBlockView(blockType)
            else -> docManager.getAppendView(blockType)
        }?.also {
            addView(it)
            ReaderConfigs.apply {
                it.setColorStyle(colorStyle)
                it.setLayoutStyle(layoutStyle)
                it.setFontSize(fontSize)
            }
        }
    }

    private var isStatusViewInit = false

    private var topStatusView: StatusBlockView? = null
    private var bottomStatusView: StatusBlockView? = null

    private fun initStatusView() {
        // This block runs at most once, and not while index is null, so a bindData call made
        // before an index is assigned leaves both status views null.
        if (!isStatusViewInit && index != null) {
            //init top status view
            topStatusView = docManager.getTopStatusView() ?: TopStatusView(context)
            ReaderConfigs.apply {
                LayoutParams(0, topStatusHeight).apply {
                    topToTop = this@ReaderPageView.id
                    leftToLeft = this@ReaderPageView.id
                    rightToRight = this@ReaderPageView.id
                    // This puts the bar inside the top padding, just above the content; with
                    // paddingTop 100, topStatusHeight 30 and topStatusSpacing 10 the margin is 60,
                    // so the bar spans 60–90 and leaves a 10-pixel gap before the text.
                    topMargin = paddingTop - topStatusHeight - topStatusSpacing
                    addView(topStatusView, this)
                }
            }

            //init bottom status view
            bottomStatusView = docManager.getBottomStatusView() ?: BottomStatusView(context)
            ReaderConfigs.apply {
                LayoutParams(0, bottomStatusHeight).apply {
                    bottomToBottom = this@ReaderPageView.id
                    leftToLeft = this@ReaderPageView.id
                    rightToRight = this@ReaderPageView.id
                    // This mirrors the top bar inside the bottom padding, with bottomStatusSpacing
                    // as the gap between the bar and the content.
                    bottomMargin = paddingBottom - bottomStatusHeight - bottomStatusSpacing
                    addView(bottomStatusView, this)
                }
            }

            isStatusViewInit = true
        }
    }

    /**
     * This must be assigned before bindData runs; bindData treats null as an empty page and clears
     * the bundle.
     */
    var index: PageIndex? = null
    private var mBundle: PageBundle? = null

    //布局更新或内容更新时， 更新内容。
    fun bindData(docManager: DocManager) {
        initStatusView()
        //设置状态栏的显示
        val docInfo = docManager.getDocInfo(index)
        topStatusView?.setStatusInfo(docInfo, false)
        bottomStatusView?.setStatusInfo(docInfo, false)

        //复位全部View池
        emptyViewMap.recycle()
        extViewMap.recycle()
        appendViewMap.recycle()

        //取出这一部分内容，绑定view
        val pageBundle = index?.let { i ->
            docManager.getDocPage(i)
        }
        this.mBundle = pageBundle

        pageBundle?.apply {
            //控制 自定义头尾view的 显示状态
            val docData = doc.file
            topStatusView?.apply {
                visibility =  if (docData.showTopStatus) View.VISIBLE else View.INVISIBLE
            }
            bottomStatusView?.apply {
                visibility =  if (docData.showBottomStatus) View.VISIBLE else View.INVISIBLE
            }

            //填充外部的block区域
            page.block?.let { block ->
                //如果当前页面含有外部 block 内容
                //判断是否足够绘制外部内容
                if (page.type == 0 && (page.pageHeight + block.height > doc.pageHeight)) return@let
                getBlockView(block.type, page.type)?.let { blockView ->
                    val blockViewParams = LayoutParams(0, block.height.toInt())
                    blockViewParams.apply {
                        topToTop = this@ReaderPageView.id
                        leftToLeft = this@ReaderPageView.id
                        rightToRight = this@ReaderPageView.id
                        // The block starts right below the laid-out text, at the top padding plus
                        // the text height.
                        topMargin = (ReaderConfigs.paddingTop + page.pageHeight).toInt()
                    }
                    bindBlockView(this, block, blockView, blockViewParams)
                }
            }
        }
        if (pageBundle == null) {
            //隐藏状态栏
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
        }

        // A null index hides both bars even if a bundle was set earlier.
        if (index == null) {
            //隐藏状态栏
            topStatusView?.visibility = View.INVISIBLE
            bottomStatusView?.visibility = View.INVISIBLE
            //清空
            mBundle = null
        }

        //重绘页面
        invalidatePage()


    }

    private var bgDrawable: Drawable? = null

    private var mPageBmp: Bitmap? = null
    private var pageReady = false

    fun invalidatePage() {
        // pageReady stays false unless both a bundle and a bitmap exist, so onDraw paints only the
        // background before the first size change or without page content.
        pageReady = false
        mBundle?.let { bundle ->
            mPageBmp?.apply {
                val canvas = Canvas(this)
                bgDrawable?.apply {
                    setBounds(0, 0, this@ReaderPageView.width, this@ReaderPageView.height)
                    draw(canvas)
                }
                // Subtracting contentOffset from the top padding shifts the text upward by that
                // offset.
                TextLayout.drawPage(canvas, bundle, this@ReaderPageView.width, this@ReaderPageView.height, pageTop = ReaderConfigs.paddingTop - bundle.page.contentOffset)
                // The canvas is detached from the bitmap once drawing ends, and prepareToDraw is
                // called before the bitmap is marked ready.
                canvas.setBitmap(null)
                prepareToDraw()
                pageReady = true
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageReady) {
            mPageBmp?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        } else {
            bgDrawable?.apply {
                setBounds(0, 0, width, height)
                draw(canvas)
            }
        }

    }

    /**
     * The old bitmap is released and replaced at the new size, and the new one stays blank until
     * invalidatePage draws into it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mPageBmp?.recycle()
        mPageBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    }

    /**
     * A background image takes precedence over bgColor. The cached page bitmap keeps its old
     * background until invalidatePage paints it again.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        colorStyle.bgImage?.apply {
            bgDrawable = AppCompatResources.getDrawable(context, this)
        }
        if (colorStyle.bgImage == null) {
            bgDrawable = ColorDrawable(colorStyle.bgColor)
        }
        topStatusView?.setColorStyle(colorStyle)
        bottomStatusView?.setColorStyle(colorStyle)
        emptyViewMap.resetColorStyle(colorStyle)
        extViewMap.resetColorStyle(colorStyle)
        appendViewMap.resetColorStyle(colorStyle)
        invalidate()
    }

    /**
     * This restyles only the pooled block views; the status views and the page text are not
     * changed here.
     */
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


}
