/*
 * One swatch in the background picker. It is bound to a BgItemBean whose position is the swatch
 * color and whose chapterCount is the style index, and index 4 is treated as the night-mode entry.
 * onBindData paints the swatch, picks the icon, passes tracking text to trackClick and then draws
 * the selected or unselected state. Tapping an unselected item notifies the listener, which
 * MenuBgComp uses to clear the old selection, then marks the bean enabled and redraws it.
 */
package com.dz.business.reader.ui.component.menu

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import bean.BgItemBean
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderMenuBgItemCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.platform.common.base.ui.component.UIFrameComponent
import track.trackClick
import app.util.dp

/**
 * 背景item
 */
class MenuBgItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIFrameComponent<ReaderMenuBgItemCompBinding, BgItemBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<MenuBgItemComp.BgItemActionListener> {

    override var mActionListener: BgItemActionListener? = null

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun initListener() {
        setClickListener(this) {
            // Taps on the item that is already selected, or before data is bound, do nothing, so
            // the listener never sees a repeat selection.
            mData?.let {
                if (it.enabled) {
                    return@setClickListener
                }
                // The listener is called first so the parent clears the previously enabled cell
                // while this bean is still unselected; only then does this item mark itself.
                mActionListener?.onItemSelected(it)
                it.enabled = true
                setCheckedStatus(it)
            }
        }
    }

    private fun setCheckedStatus(bean: BgItemBean) {
        // When selected, the night entry shows the night icon and every other entry shows the
        // check mark, with the highlight color. When unselected, the night entry still shows the
        // day icon, the others hide the icon, and the dark color is used. Both states pass 18.dp
        // to gradientDrawableStyle.
        if (bean.enabled) {
            if (bean.chapterCount == 4) {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_night)
            } else {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_selected)
            }
            mViewBinding.ivCheckMark.visibility = View.VISIBLE
            gradientDrawableStyle(
                getColorCompat(if (ReaderConfigUtils.isNightMode()) R.color.reader_color_FFFF7238 else R.color.reader_color_FFFF7238),
                18.dp
            )
        } else {
            if (bean.chapterCount == 4) {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
                mViewBinding.ivCheckMark.visibility = View.VISIBLE
            } else {
                mViewBinding.ivCheckMark.visibility = View.GONE
            }
            gradientDrawableStyle(getColorCompat(R.color.reader_color_242424), 18.dp)
        }
    }

    override fun onBindData(data: BgItemBean?) {
        super.onBindData(data)
        data?.run {
            mViewBinding.vBgColor.gradientDrawableStyle(position, 18.dp)
            if (chapterCount == 4) { //夜间模式
                if (ReaderConfigUtils.isNightMode()) {
                    mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_night)
                } else {
                    mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_mode_day)
                }
                this@MenuBgItemComp.trackClick(
                    elementContent = "阅读背景:夜间"
                )
            } else {
                mViewBinding.ivCheckMark.setImageResource(R.drawable.reader_ic_selected)
                // Integer.toHexString gives the unsigned hex of the ARGB int; for example, a
                // position of -1 yields 阅读背景:#ffffffff.
                this@MenuBgItemComp.trackClick(
                    elementContent = "阅读背景:#${Integer.toHexString(position)}"
                )
            }
            // Applied last, so the selection state decides the final icon and visibility over the
            // icon chosen just above.
            setCheckedStatus(this)
        }
    }

    /**
     * Called with the tapped bean before the item updates its own state.
     */
    interface BgItemActionListener : ActionListener {
        fun onItemSelected(bean: BgItemBean)
    }
}
