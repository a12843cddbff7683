/*
 * Hosts two reading panels in one frame, a horizontal one with page-turn animation and a vertical
 * one for scrolling, and shows only one of them at a time. The panel property returns whichever is
 * visible, and most ReaderApi calls are passed to it. Document state, layout, text sections and
 * end blocks go through one DocManager, which both panels also receive. Loading is deferred:
 * loadDocument stores the file, and onSizeChanged later posts ensureFileLoad once width and height
 * are nonzero. The style, font and layout resets read ReaderConfigs and push the values to both
 * panels; font and layout changes then relayout every document.
 */
package reader.xo.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import reader.xo.base.DocInfo
import reader.xo.base.ReaderApi
import reader.xo.base.ReaderCallback
import reader.xo.base.TextSection
import reader.xo.base.XoFile
import reader.xo.base.XoLogger
import reader.xo.block.Block
import reader.xo.block.BlockViewProvider
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import reader.document.core.DocManager
import reader.xo.widgets.page.anim.AnimStyle

/**
 * 阅读器
 */
class XoReader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ReaderApi {

    /**
     * Passed to both panels as well, so switching panels keeps the same laid-out documents, text
     * sections and blocks.
     */
    private val docManager= DocManager(this)

    /**
     * Null until the second init block calls setAnimType, so that first call never takes the early
     * return.
     */
    var mAnimType: AnimType?=null
    /**
     * Set in onSizeChanged, even when zero; both must be above zero before a pending file is
     * loaded or documents are relaid out.
     */
    var viewWidth=0
    var viewHeight=0

    /**
     * Last cutout insets seen; new insets are compared against these so ReaderConfigs and the
     * vertical panel are touched only when a value changes.
     */
    private var safeInsetTop=0
    private var safeInsetBottom=0

    var blockViewProvider: BlockViewProvider?=null
    var callback: ReaderCallback? = null

    /**
     * Turning on resets documents and enables section sync on the visible panel; turning off
     * clears text sections. While false, syncTextSection ignores its calls.
     */
    var ttsModeEnable: Boolean = false
        set(value) {
            field = value

            if (field) {
                docManager.resetDocs()
                panel.enableTextSectionSync(true)
            } else {
                docManager.clearTextSections()
            }
        }

    /**
     * Holds a file until the view has a size; ensureFileLoad clears it before loading, so each
     * file is loaded once.
     */
    var toLoadFile: XoFile?=null

    private val horizontalPanel = ReaderPanelHorizontal(docManager,context)
    private val verticalPanel = ReaderPanelVertical(docManager,context)

    init {
        addView(horizontalPanel, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        )
        horizontalPanel.setAnimStyle(AnimStyle.Curl)

        addView(verticalPanel, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * The index is read from the panel that is visible before the switch; after the visibility
     * change, panel returns the other panel, which gets the type and that same index. Example:
     * switching to SCROLL while at index 5 makes verticalPanel visible and sets its index to 5.
     */
    private fun setAnimType(type: AnimType) {
        if (mAnimType==type) {
            return
        }

        // 切换面板后保持当前位置
        var tempIndex=panel.getCurrentIndex()

        if (type==AnimType.SCROLL) {
            verticalPanel.setVisibility(View.VISIBLE)
            horizontalPanel.setVisibility(View.INVISIBLE)
        } else {
            verticalPanel.setVisibility(View.INVISIBLE)
            horizontalPanel.setVisibility(View.VISIBLE)
        }

        panel.setAnimType(type)
        panel.setCurrentIndex(tempIndex)

        mAnimType=type
    }

    private fun ensureFileLoad() {
        // With a pending file it loads that file; otherwise it relays out documents only if the
        // visible panel reports a current index, so nothing is relaid out when no document is
        // shown yet.
        if (!isViewLoaded()) {
            return
        }

        val file=this.toLoadFile
        if (file!=null) {
            toLoadFile=null

            docManager.loadDocument(file)
        } else {
            if (panel.getCurrentIndex()!=null) {
                docManager.reLayoutAllDoc()
            }
        }
    }

    private fun isViewLoaded()=viewWidth>0 && viewHeight>0

    override fun loadDocument(xoFile: XoFile) {
        // May be called before layout; the file then waits here until onSizeChanged posts
        // ensureFileLoad.
        toLoadFile=xoFile
        ensureFileLoad()
    }

    override fun getCurrentDocInfo(): DocInfo = panel.getCurrentDocInfo()

    /**
     * @return 当前屏幕首个段落的索引
     */
    override fun getFirstParagraphIndexInScreen(): Int {
        return panel.getFirstParagraphIndexInScreen()
    }

    /**
     * 跳转到指定文字段落所在的页码
     *
     * @param index 章节级段落的index
     */
    override fun goToParagraph(index: Int) {
        panel.goToParagraph(index)
    }

    /**
     * 添加章节结尾Block
     *
     * @param fid 文档标识
     * @param block 需要添加的Block实现
     */
    override fun addEndBlock(fid: String, block: Block) {
        docManager.addEndBlock(fid, block)
    }

    /**
     * 删除章节结尾的所有Block
     *
     * @param fid 文档标识
     */
    override fun removeEndBlock(fid: String) {
        docManager.removeEndBlock(fid)
    }

    /**
     * 移除指定的Block
     *
     * @param fid 文档标识
     * @param blockId blockId
     */
    override fun removeExtBlock(fid: String, blockId: String) {
        docManager.removeExtBlock(fid, blockId)
    }

    /**
     * 重置颜色样式，切换为新的配置
     */
    override fun resetColorStyle() {
        val style= ReaderConfigs.colorStyle

        verticalPanel.setColorStyle(style)
        horizontalPanel.setColorStyle(style)
        docManager.applyStyle(style)
    }

    /**
     * 重置动画类型，切换配置文件中的配置
     */
    override fun resetAnimType() {
        val animType= ReaderConfigs.animType
        setAnimType(animType)
    }

    /**
     * 重置字号，切换配置文件中的配置，修改后将重新分页
     */
    override fun resetFontSize() {
        val fontSize= ReaderConfigs.fontSize
        verticalPanel.setFontSize(fontSize)
        horizontalPanel.setFontSize(fontSize)

        docManager.reLayoutAllDoc()
    }

    /**
     * 重置版式，切换配置文件中的配置，修改后将重新分页
     */
    override fun resetLayoutStyle() {
        val layoutStyle= ReaderConfigs.layoutStyle
        verticalPanel.setLayoutStyle(layoutStyle)
        horizontalPanel.setLayoutStyle(layoutStyle)
        docManager.reLayoutAllDoc()
    }

    /**
     * 获取文档的段落列表
     *
     * @param fid 文档标识
     * @return 段落列表
     */
    override fun getTextSectionList(fid: String): MutableList<TextSection>? {
        // Returns a new mutable list copied from DocManager's sections, or null when DocManager
        // has none for fid.
        return docManager.getTextSections(fid)?.toMutableList()
    }

    override fun getTextSectionForPage(
        fid: String,
        pageIndex: Int
    ): TextSection? {
        return docManager.getTextSection(fid, pageIndex)
    }

    /**
     * 检查当前页是否包含指定段落
     *
     * @param section 段落
     */
    override fun checkCurrentPageContainsTextSection(section: TextSection?): Boolean {
        return panel.checkCurrentPageContainsTextSection(section)
    }

    /**
     * TTS模式下同步当前正在播放的段落
     *
     * @param section 段落
     */
    override fun syncTextSection(fid: String, section: TextSection?) {
        // Updates are dropped unless TTS mode is on.
        if (ttsModeEnable) {
            docManager.setTextSection(fid, section)
        }
    }

    override fun turnNextPage(animated: Boolean) {
        panel.turnNextPage(animated)
    }

    override fun turnPrePage(animated: Boolean) {
        panel.turnPrePage(animated)
    }

    override fun getContentPageCount(fid: String): Int {
        return docManager.getPageCount(fid)
    }

    override fun getLastContentPageRemaining(fid: String): Float {
        return docManager.getPageOffset(fid)
    }

    override fun goToPercent(percent: Int) {
        docManager.jumpToProgress(percent)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        XoLogger.d("XoReader onSizeChanged: w=$w, h=$h")

        viewWidth=w
        viewHeight=h


        // A zero size is still stored above, which keeps isViewLoaded false; DocManager only ever
        // receives nonzero sizes.
        if (w==0 || h==0) {
            return
        }

        docManager.setViewSize(w, h)

        // Posted so loading runs after the current layout pass rather than inside onSizeChanged.
        post { ensureFileLoad() }
    }

    /**
     * Chosen by visibility, so it follows the last setAnimType; any state other than VISIBLE on
     * verticalPanel returns horizontalPanel.
     */
    val panel: ReaderPanel
        get() =
            if (verticalPanel.visibility==VISIBLE) {
                verticalPanel
            } else {
                horizontalPanel
            }

    init {
        // Applies the configured animation type and colours once both panels exist; init blocks
        // run in declaration order, after the panel fields.
        setAnimType(ReaderConfigs.animType)
        resetColorStyle()

        setOnApplyWindowInsetsListener { v, insets ->
            // 适配刘海屏
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
                val cutout=insets.displayCutout

                if (cutout==null) {
                    XoLogger.d("XoReader onApplyWindowInsets cutout==null, is not notch screen")
                    return@setOnApplyWindowInsetsListener insets
                }

                val rectList=cutout.boundingRects
                if (rectList.size==0) {
                    XoLogger.d("XoReader onApplyWindowInsets rectList.size()==0, is not notch screen")
                } else {
                    XoLogger.d("XoReader onApplyWindowInsets safeInsetTop:${cutout.safeInsetTop}, safeInsetBottom:${cutout.safeInsetBottom}")

                    if (safeInsetBottom!=cutout.safeInsetBottom ||
                        safeInsetTop!=cutout.safeInsetTop) {
                        safeInsetBottom=cutout.safeInsetBottom
                        safeInsetTop=cutout.safeInsetTop

                        ReaderConfigs.apply {
                            this.safeInsetBottom=cutout.safeInsetBottom
                            this.safeInsetTop=cutout.safeInsetTop
                        }

                        // Only the vertical panel is asked to reset its safe area here.
                        verticalPanel.resetSafeArea()
                    }
                }
            }

            insets
        }
    }

    /**
     * Looked up on first access and cached, so it stays null if the view had no lifecycle owner at
     * that moment.
     */
    val viewScope: LifecycleCoroutineScope? by lazy {
        findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
    }
}
