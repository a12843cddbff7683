/*
 * Hosts an append block for ChapterOpenBean data and forwards each accepted bind to an attached
 * ReaderComponent. It skips a bind when the key made from the data id and the current color style
 * matches the key last bound by any instance. That last key is held in the companion, so every
 * instance shares the same dedup state. attachBlockComp must be called before binding for the
 * component to receive blocks.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.utils.ReaderConfigUtils
import app.reader.view.ReaderComponent
import reader.xo.block.AppendBlockView
import reader.xo.block.Block
import app.util.Logger2
import app.util.UiElement

class ReaderAppendBlockView @JvmOverloads constructor(
    context: Context,
    defStyle: Int,
    attrs: AttributeSet? = null,
) : AppendBlockView(context, defStyle, attrs) {

    private var blockComp: ReaderComponent? = null

    private var boundFid: String? = null


    /**
     * Order matters here: the marketing flag is set, then the shared state is updated, then
     * super.bindData runs, and only then is the component bound. A skipped bind does none of
     * these.
     */
    override fun bindData(fid: String, block: Block) {
        val tagData = block.tag

        // Blocks whose tag is not a ChapterOpenBean are ignored completely: neither the base view
        // nor the component gets them.
        if (tagData !is ChapterOpenBean) {
            return
        }

        Logger2.debug(
            "chapterEnd",
            UiElement.toIdentityString(this) + " bindData= " + tagData.dataId + " chapterId" + tagData.currentChatperId
        )
        val colorDisplayName = ReaderConfigUtils.getColorStyleName()
        // The key changes with the color style, so switching theme forces a rebind of the same
        // chapter data. For example, dataId 42 with style name A gives "42_A".
        val currentFid = "${tagData.dataId}_${colorDisplayName}"
        // A fresh instance has a null boundFid and always binds the first time, even if its key
        // equals lastTag. After that, it is skipped whenever its key equals the last key set by
        // any instance.
        if (!boundFid.isNullOrEmpty() && TextUtils.equals(
                currentFid,
                lastTag
            )
        ) {
            // 防止重复进行创建，加载等操作。
            Logger2.debug("chapterEnd", "tag equal return =$currentFid currentTag=$lastTag")
            return
        }
        // This is marked only on accepted binds, so a repeated bind of the same key does not mark
        // it again.
        tagData.setHasShownMarketingItem()
        lastTag = currentFid
        lastFid = fid
        boundFid = fid
        super.bindData(fid, block)

        // hook bindData 方法
        blockComp?.bindBlock(fid, block)
    }

    /**
     * These are static across all ReaderAppendBlockView instances, so a bind in one view changes
     * the skip decision in the others.
     */
    companion object {
        // 在多个实例之间共享的变量
        var lastTag: String? = null
        var lastFid: String? = null
    }

    /**
     * A View component is detached from its current parent first, because addView throws if the
     * child already has a parent. It is then added to fill this block. A non-View component is
     * only stored to receive bindBlock calls. The method returns this for chaining.
     */
    fun attachBlockComp(comp: ReaderComponent): ReaderAppendBlockView {
        blockComp = comp
        if (comp is View) {
            if (comp.parent != null) {
                comp.parent.let {
                    (it as ViewGroup).removeView(comp)
                }
            }
            this@ReaderAppendBlockView.addView(
                comp,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        return this@ReaderAppendBlockView
    }
}
