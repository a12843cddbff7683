/*
 * Shows one page-turn option as a rounded, outlined label and reports when the user picks it.
 * Binding copies the PageAnimConfig's enabled flag into the checked field. Each restyle reads that
 * field and the reader's night-mode setting to pick the text and stroke colours. Clicking an
 * unselected option notifies the ItemActionListener, then marks the data enabled and restyles.
 */
package com.dz.business.reader.ui.component.menu

import com.dz.foundation.ui.widget.setShapeBackground
import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.colorStyleChanged
import com.dz.business.reader.databinding.ReaderMenuTurnPageItemCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIFrameComponent
import app.util.DensityUtils
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import reader.progress.PageAnimConfig

class MenuTurePageItemComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    UIFrameComponent<ReaderMenuTurnPageItemCompBinding, PageAnimConfig>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuTurePageItemComp.ItemActionListener> {

    /**
     * 内部点击时间处理接口
     */
    interface ItemActionListener : ActionListener {

        /**
         * 选中翻页效果
         * @param data PageAnimConfig
         */
        fun onItemChecked(data: PageAnimConfig)
    }

    /**
     * Mirrors the bound data's enabled flag for the style methods; it stays false until data is
     * bound.
     */
    private var checked = false

    override fun initViews() {
    }

    override fun initListeners() {
        // Styles the label before any data arrives, so it first shows the unchecked look for the
        // current day or night mode.
        refreshStyle()
    }

    override fun initData() {
        setClickListener(this) {
            mData?.let {
                // An option that is already enabled ignores further clicks, so the listener is
                // never told twice about the same choice.
                if (it.enabled) {
                    return@setClickListener
                }
                // The listener runs before enabled is set, so a listener that searches for the
                // enabled entry finds the previous choice rather than this item.
                mActionListener?.onItemChecked(it)
                it.enabled = true
                // Re-reads the now-true flag so the item repaints in the selected colours.
                setCheckedStatus(it)
            }
        }
    }

    private fun setCheckedStatus(data: PageAnimConfig) {
        checked = data.enabled
        refreshStyle()
    }

    override fun onBindData(data: PageAnimConfig?) {
        super.onBindData(data)
        data?.let {
            setCheckedStatus(it)
            mViewBinding.tvName.text = it.label
        }
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // The observer is tied to the given lifecycle owner and tag; colour-style changes restyle
        // the item only after this registration.
        ReaderInsideEvents.get().colorStyleChanged().observe(lifecycleOwner, lifecycleTag) {
            //刷新
            refreshStyle()
        }
    }

    fun refreshStyle() {
        // Both palettes use the same 18dp corner radius and 1dp stroke; only the colours differ.
        if (ReaderConfigUtils.isNightMode()) applyNightStyle()
        else applyDayStyle()
    }

    fun applyDayStyle() {
        mViewBinding.apply {
            if (checked) {
                tvName.setTextColor(getColorCompat(R.color.reader_color_FFFF7238))
                tvName.setShapeBackground(
                    radius = DensityUtils.dpToPxInt(18).toFloat(),
                    strokeColor = getColorCompat(R.color.reader_color_FFFF7238),
                    strokeWidth = DensityUtils.dpToPx(1f)
                )
            } else {
                tvName.setTextColor(getColorCompat(R.color.reader_color_50_ffffff))
                tvName.setShapeBackground(
                    radius = DensityUtils.dpToPxInt(18).toFloat(),
                    strokeColor = getColorCompat(R.color.reader_color_50_ffffff),
                    strokeWidth = DensityUtils.dpToPx(1f)
                )
            }
        }
    }

    fun applyNightStyle() {
        mViewBinding.apply {
            // At night the selected outline keeps the day accent colour, while the text switches
            // to a separate night colour.
            if (checked) {
                tvName.setTextColor(getColorCompat(R.color.reader_color_FFD0D0D0))
                tvName.setShapeBackground(
                    radius = DensityUtils.dpToPxInt(18).toFloat(),
                    strokeColor = getColorCompat(R.color.reader_color_FFFF7238),
                    strokeWidth = DensityUtils.dpToPx(1f)
                )
            } else {
                tvName.setTextColor(getColorCompat(R.color.reader_color_8A8A8A))
                tvName.setShapeBackground(
                    radius = DensityUtils.dpToPxInt(18).toFloat(),
                    strokeColor = getColorCompat(R.color.reader_color_50_ffffff),
                    strokeWidth = DensityUtils.dpToPx(1f)
                )
            }
        }
    }

    /**
     * The parent menu supplies this through the cell's action listener; when it is null, a click
     * still marks the item enabled but nothing is notified.
     */
    override var mActionListener: ItemActionListener? = null
    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.getRecyclerView(this)
}
