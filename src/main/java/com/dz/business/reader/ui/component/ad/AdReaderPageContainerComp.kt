/*
 * Hosts an AdReaderPageComp as a reader block view and refreshes its ad when it is bound to a new
 * block. The block id is kept in the shared ReaderAdManager, and rebinding the same id skips the
 * reload. Until setAdPageComp is called, bindData records the id but has nothing to refresh.
 */
package com.dz.business.reader.ui.component.ad

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import com.dz.business.reader.utils.ReaderAdManager
import app.util.Logger2
import reader.xo.block.Block
import reader.xo.block.ExtBlockView

class AdReaderPageContainerComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExtBlockView(context, defStyleAttr, attrs) {
    @JvmField
    var adPageComp: AdReaderPageComp? = null
    /**
     * The view is first removed from any current parent, because addView throws if a view already
     * has one.
     */
    fun setAdPageComp(adPageComp: AdReaderPageComp) {
        if (adPageComp.parent != null) {
            (adPageComp.parent as ViewGroup).removeView(adPageComp)
        }
        this.adPageComp = adPageComp
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        Logger2.e("king-AdReaderPageContainerComp","addAdPageComp")
        addView(adPageComp, params)
    }

    override fun bindData(fid: String, block: Block) {
        super.bindData(fid, block)
        val lastId = ReaderAdManager.instance.pageBlockTag
        Logger2.e("king-AdReaderPageContainerComp","lastId = "+lastId +" id = "+block.id +" tag = "+block.tag +" fid "+fid +" tag "+block.tag)
        // 同一区块不重复刷新广告
        if (TextUtils.equals(lastId, block.id)) return
        ReaderAdManager.instance.pageBlockTag = block.id
        Logger2.e("king-AdReaderPageContainerComp2","------------id = "+block.id+"  "+block.tag)
        // The ad config comes from ReaderAdManager, not from the block.
        adPageComp?.updateData(ReaderAdManager.instance.adConfig)
    }
}
