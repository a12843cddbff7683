/*
 * Builds the page-turn section of the reader menu: a title and a recycler list with one
 * MenuTurePageItemComp cell per animation type. A shared item listener clears the previously
 * enabled cell, sets the operate id in ReaderSettings and forwards the chosen AnimType to this
 * component's TurnPageActionListener. The title colour follows night mode and refreshes on
 * colour-style change events.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.colorStyleChanged
import com.dz.business.reader.databinding.ReaderMenuTurnPageCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.AnimType
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import settings.ReaderSettings
import reader.progress.PageAnimConfig

class MenuTurnPageComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIConstraintComponent<ReaderMenuTurnPageCompBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuTurnPageComp.TurnPageActionListener> {

    /**
     * 翻页效果点击
     */
    interface TurnPageActionListener : ActionListener {
        fun onAnimTypeChanged(animType: AnimType)
    }

    override fun initViews() {
    }

    override fun initListeners() {
        refreshTitleColor()
        // The cells are created once here; later selection changes update the existing cells
        // instead of rebuilding the list.
        mViewBinding.drv.addCells(buildCells())
    }

    override fun initData() {
    }

    /**
     * Created lazily and shared by all cells, so every item reports to the same handler.
     */
    private var itemListener: MenuTurePageItemComp.ItemActionListener? = null
    private fun getListener(): MenuTurePageItemComp.ItemActionListener {
        if (itemListener == null) {
            itemListener = object : MenuTurePageItemComp.ItemActionListener {
                override fun onItemChecked(data: PageAnimConfig) {
                    // This runs before the clicked item sets its own flag, so it clears the
                    // previous selection, not the new one.
                    resetCheckedItem()
                    ReaderSettings.get().setOperateId("-1")
                    //转调业务
                    mActionListener?.onAnimTypeChanged(data.animType)
                }
            }
        }
        return itemListener!!
    }

    fun buildCell(data: PageAnimConfig): RecyclerCell<PageAnimConfig> {
        return RecyclerCell<PageAnimConfig>().apply {
            setViewClass(MenuTurePageItemComp::class.java)
            setViewData(data)
            setActionListener(getListener())
            setSpanSize(1)
        }
    }

    fun buildCells(): List<RecyclerCell<PageAnimConfig>> {
        val result = ArrayList<RecyclerCell<PageAnimConfig>>()
        val names = ReaderConfigUtils.getAnimTypeNames()
        val types = ReaderConfigUtils.getAnimTypes()
        // names[i] is paired with types[i], so types needs at least as many entries as names.
        for (i in names.indices) {
            val pageData = PageAnimConfig().apply {
                label = names[i]
                animType = types[i]
            }
            // For example, if the current type equals types[2], the third cell starts enabled and
            // draws in the selected style once bound.
            if (pageData.animType == ReaderConfigUtils.getCurrentAnimType()) {
                pageData.enabled = true
            }
            result.add(buildCell(pageData))
        }
        return result
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.get().colorStyleChanged().observe(lifecycleOwner, lifecycleTag) {
            //刷新
            refreshTitleColor()
        }
    }

    fun refreshTitleColor() {
        if (ReaderConfigUtils.isNightMode()) applyNightTitleColor()
        else applyDayTitleColor()
    }

    fun applyDayTitleColor() {
        mViewBinding.tvTurnPageTitle.setTextColor(getColorCompat(R.color.reader_color_99FFFFFF))
    }

    fun applyNightTitleColor() {
        mViewBinding.tvTurnPageTitle.setTextColor(getColorCompat(R.color.reader_color_FF8A8A8A))
    }

    /**
     * 重置选中的item
     */
    fun resetCheckedItem() {
        mViewBinding.drv.getAllCells().forEach {
            val data = it.getViewData() as PageAnimConfig
            // The loop returns at the first enabled cell, so any later enabled cells are left as
            // they are.
            if (data.enabled) {
                data.enabled = false
                // Passes the cleared data back to the recycler so that item can be redrawn
                // unchecked.
                mViewBinding.drv.updateCell(it, data)
                return
            }
        }
    }

    override var mActionListener: TurnPageActionListener? = null
    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.getRecyclerView(this)
}
