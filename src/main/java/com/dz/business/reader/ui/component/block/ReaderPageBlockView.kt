/*
 * Hosts an empty block that forwards binds and style changes to an attached ReaderComponent.
 * Rebinding is skipped when the block tag gives the same class-and-hash key as the last bind on
 * this instance. A null tag is never bound. The color, font and layout setters call the base view
 * first and then pass the same value on to the component.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.reader.view.ReaderComponent
import reader.xo.block.Block
import reader.xo.block.EmptyBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

class ReaderPageBlockView @JvmOverloads constructor(
    context: Context,
    defStyle: Int,
    attrs: AttributeSet? = null
) : EmptyBlockView(context, defStyle, attrs) {

    private var blockComp: ReaderComponent? = null

    /**
     * Holds state for this instance only, unlike the shared key in ReaderAppendBlockView.
     */
    private var lastBlockKey: String? = null

    override fun bindData(fid: String, block: Block) {

        val tag = block.tag

        if (tag != null) {
            // The key uses the tag's hashCode in hex. A tag of class Foo whose hashCode is 255
            // gives "…Foo@ff". The same tag object, or another tag of that class with an equal
            // hash, is therefore skipped.
            val blockKey =
                tag::class.java.name + "@" + Integer.toHexString(tag.hashCode())
            if (TextUtils.equals(blockKey, lastBlockKey)) {
                return
            }
            lastBlockKey = blockKey
            super.bindData(fid, block)
            // hook bindData 方法
            blockComp?.bindBlock(fid, block)
        }
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        blockComp?.setColorStyle(colorStyle)
    }

    override fun setFontSize(progress: Int) {
        super.setFontSize(progress)
        blockComp?.setFontSize(progress)
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
        super.setLayoutStyle(layoutStyle)
        blockComp?.setLayoutStyle(layoutStyle)
    }


    /**
     * A View component is detached from its old parent, since addView throws for a child that
     * already has one, and is then added to fill this block. The method returns this for chaining.
     */
    fun attachBlockComp(comp: ReaderComponent): ReaderPageBlockView {
        blockComp = comp
        if (comp is View) {
            if (comp.parent != null) {
                comp.parent.let {
                    (it as ViewGroup).removeView(comp)
                }
            }
            this@ReaderPageBlockView.addView(
                comp,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        return this@ReaderPageBlockView
    }


    companion object {
    }
}
