/*
 * Shows the reader's top status by passing book name, chapter name and color updates to an
 * attached ReaderTopStatusComp. Until setTopStatusComp is called, all of these updates are
 * dropped.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import reader.xo.base.DocInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle

class ReaderStatusBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StatusBlockView(context, attrs) {


    private var topStatusComp: ReaderTopStatusComp? = null

    fun setTopStatusComp(comp: ReaderTopStatusComp) {
        this.topStatusComp = comp
        if (comp.parent != null) {
            comp.parent.let {
                (it as ViewGroup).removeView(comp)
            }
        }
        this.addView(comp)
    }


    /**
     * The passed style and the base implementation are both skipped. The component picks its
     * colors from the reader's night mode.
     */
    override fun setColorStyle(colorStyle: ColorStyle) {
        topStatusComp?.setColorStyle()
    }

    /**
     * The animation flag is not used. Only the book and chapter names are passed on.
     */
    override fun setStatusInfo(docInfo: DocInfo, animation: Boolean) {
        topStatusComp?.setBookName(docInfo.bookName)
        topStatusComp?.setChapterName(docInfo.chapterName)
    }


}
