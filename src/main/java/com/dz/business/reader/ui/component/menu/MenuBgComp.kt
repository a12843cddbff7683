/*
 * Background picker in the reader menu. initData sets the title color and fills drv with one
 * MenuBgItemComp cell per ReaderConfigUtils color style, and all cells share a single item
 * listener. When an item is tapped, that listener first clears the previously selected cell, then
 * reports onNightModeSelected for index 4 or onColorSelected(index) for any other index to this
 * component's BgActionListener. The title color follows night mode and is applied again each time
 * the reader common event fires.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import bean.BgItemBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.databinding.ReaderMenuBgCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell

/**
 * 背景设置
 */
class MenuBgComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderMenuBgCompBinding, Any>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuBgComp.BgActionListener> {

    /**
     * Created on first use by getListener and reused for every cell.
     */
    private var itemListener: MenuBgItemComp.BgItemActionListener? = null

    override var mActionListener: BgActionListener? = null

    override fun initViews() {}

    override fun initListener() {}

    override fun initData() {
        updateTitleColor()
        mViewBinding.drv.addCells(createCells())
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.get().getCommonEvent().observe(lifecycleOwner, lifecycleTag) {
            updateTitleColor()
        }
    }

    private fun getListener(): MenuBgItemComp.BgItemActionListener {
        if (itemListener == null) {
            itemListener = object : MenuBgItemComp.BgItemActionListener {
                override fun onItemSelected(bean: BgItemBean) {
                    // This runs before the tapped item marks itself enabled, so the enabled cell
                    // found here is the previous selection.
                    clearSelectedCells()
                    bean.run {
                        // chapterCount holds the style index set in createCells; index 4 goes to
                        // night mode and any other index is passed on as the color index.
                        if (chapterCount == 4) {
                            mActionListener?.onNightModeSelected()
                        } else {
                            mActionListener?.onColorSelected(chapterCount)
                        }
                    }
                }
            }
        }
        return itemListener!!
    }

    fun createCells(): List<RecyclerCell<BgItemBean>> {
        val cells: MutableList<RecyclerCell<BgItemBean>> = ArrayList<RecyclerCell<BgItemBean>>()
        val colorStyles = ReaderConfigUtils.getColorStyles()
        for (i in colorStyles.indices) {
            val bean = BgItemBean()
            // position carries the style's background color and chapterCount (set below) carries
            // its index; both the item and the listener read these back.
            bean.position = colorStyles[i].bgColor
            // In night mode only cell 4 is enabled; otherwise only the cell at the current style
            // index is. For example, in day mode with current index 2, cell 2 is enabled and all
            // other cells are disabled.
            if (ReaderConfigUtils.isNightMode()) {
                bean.enabled = i == 4
            } else {
                bean.enabled = i == ReaderConfigUtils.getCurrentColorStyleIndex()
            }
            bean.chapterCount = i
            cells.add(createCell(bean))
        }
        return cells
    }

    fun createCell(bean: BgItemBean): RecyclerCell<BgItemBean> {
        val cell: RecyclerCell<BgItemBean> = RecyclerCell<BgItemBean>()
        cell.setViewClass(MenuBgItemComp::class.java)
        cell.setViewData(bean)
        cell.setActionListener(getListener())
        cell.setSpanSize(1)
        return cell
    }

    fun updateTitleColor() {
        if (ReaderConfigUtils.isNightMode()) applyTitleColorNight()
        else applyTitleColorDay()
    }

    fun applyTitleColorDay() {
        mViewBinding.tvBgTitle.setTextColor(
            getColorCompat(
                R.color.reader_color_99FFFFFF
            )
        )
    }

    fun applyTitleColorNight() {
        mViewBinding.tvBgTitle.setTextColor(
            getColorCompat(
                R.color.reader_color_FF8A8A8A
            )
        )
    }

    fun clearSelectedCells() {
        // The loop stops at the first enabled cell. That bean is flipped to false and passed back
        // through updateCell so the item redraws as unselected.
        for (cell in mViewBinding.drv.getAllCells()) {
            val data: BgItemBean = cell.getViewData() as BgItemBean
            if (data.enabled) {
                data.enabled = false
                mViewBinding.drv.updateCell(cell, data)
                break
            }
        }
    }

    /**
     * onColorSelected receives the style index, not a color value; night mode has its own callback
     * with no index.
     */
    interface BgActionListener : ActionListener {
        fun onColorSelected(colorIndex: Int)
        fun onNightModeSelected()
    }
}
