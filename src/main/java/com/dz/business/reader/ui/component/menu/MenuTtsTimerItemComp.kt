/*
 * Renders one TTS timer gear row and reports taps on it. onBindData styles the row from the gear's
 * selected flag: orange bold text with the check icon when selected, or white normal text with the
 * icon hidden. The click handler marks the bound gear selected and passes it to
 * mActionListener.onGearSelected. The owning list then clears the previous choice and rebinds the
 * affected rows.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.dz.business.reader.data.TtsTimerGear
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

class MenuTtsTimerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    UIConstraintComponent<ReaderMenuTtsTimbreItemCompBinding, TtsTimerGear>(
        context,
        attrs,
        defStyleAttr
    ), ActionListenerHolder<MenuTtsTimerItemComp.ItemActionListener> {

    /**
     * Supplied through the cell that creates this row; when it is null, a tap still restyles the
     * row and flags the gear selected, but no one is told.
     */
    override var mActionListener: ItemActionListener? = null

    override fun initListener() {
        // A tap on the whole component restyles the row at once, before any rebind, so the check
        // and orange text show even when the list ignores the tap, such as a repeat tap on the
        // active gear.
        setClickListener(this) {
            mViewBinding.ivCheck.setImageResource(ReaderResources.checkIcon)
            mViewBinding.ivCheck.visibility = View.VISIBLE
            mViewBinding.tvName.setTextColor(
                getColorCompat(
                    ReaderResources.orangeSecondaryColor
                )
            )
            mData?.run {
                selected = true
                // 通知列表数据变化
                mActionListener?.onGearSelected(this)
            }
        }
    }

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onBindData(value: TtsTimerGear?) {
        super.onBindData(value)
        // A null gear leaves the row unchanged. Both branches set the text color, typeface and
        // check visibility, so a reused row does not keep the previous gear's highlight.
        value?.run {
            mViewBinding.tvName.text = name
            // 按照 selected 高亮显示当前 Item
            if (selected) {
                // 选中状态
                mViewBinding.tvName.run {
                    setTextColor(getColorCompat(ReaderResources.orangeSecondaryColor))
                    setTypeface(null, Typeface.BOLD)
                }
                mViewBinding.ivCheck.setImageResource(ReaderResources.checkIcon)
                mViewBinding.ivCheck.visibility = View.VISIBLE
            } else {
                // 未选中状态
                mViewBinding.tvName.run {
                    setTextColor(getColorCompat(ReaderResources.whiteTextColor))
                    setTypeface(null, Typeface.NORMAL)
                }
                mViewBinding.ivCheck.visibility = View.GONE
            }
        }
    }

    /**
     * 档位点击回调
     */
    interface ItemActionListener : ActionListener {
        /**
         * 选中档位
         */
        fun onGearSelected(data: TtsTimerGear)
    }

}
