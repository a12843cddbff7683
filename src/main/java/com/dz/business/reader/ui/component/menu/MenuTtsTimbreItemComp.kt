/*
 * Renders one voice row in the voice list. bindData draws the selected or unselected style from
 * VoiceInfo.selected. A tap on the row paints the selected style at once, sets the bound item's
 * selected flag and passes the item to the ItemListener. This component never clears its own flag;
 * the list owner deselects the previous row by rebinding it.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.databinding.ReaderMenuTtsTimbreItemCompBinding
import com.dz.business.reader.utils.ReaderResources
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

/**
 * AI 配音音色列表单个条目Comp
 */
class MenuTtsTimbreItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<ReaderMenuTtsTimbreItemCompBinding, VoiceInfo>(context, attrs, defStyleAttr),
    ActionListenerHolder<MenuTtsTimbreItemComp.ItemListener> {

    interface ItemListener : ActionListener {
        fun onVoiceSelected(data: VoiceInfo)
    }

    override var mActionListener: ItemListener? = null

    override fun initViews() {}

    override fun initListeners() {}

    override fun initData() {
        // The check icon and color change before the listener runs. Bold text is set only in
        // bindData, so it appears once the owner rebinds the cell.
        setClickListener(this) {
            mViewBinding.ivCheck.setImageResource(ReaderResources.getCheckIcon())
            mViewBinding.ivCheck.visibility = VISIBLE
            mViewBinding.tvName.setTextColor(getColorCompat(ReaderResources.getOrangeSecondaryColor()))
            // With no bound data the visuals still change, but the flag is not set and the
            // listener is not called.
            mData?.run {
                selected = true
                mActionListener?.onVoiceSelected(this)
            }
        }
    }

    override fun bindData(data: VoiceInfo?) {
        super.bindData(data)
        data?.run {
            mViewBinding.run {
                tvName.text = title
                // Each branch sets color, bold and check visibility, so a reused row never keeps
                // the styling of an earlier item.
                if (data.selected) {
                    tvName.setTextColor(getColorCompat(ReaderResources.getOrangeSecondaryColor()))
                    tvName.paint.isFakeBoldText = true
                    ivCheck.setImageResource(ReaderResources.getCheckIcon())
                    ivCheck.visibility = VISIBLE
                } else {
                    tvName.setTextColor(getColorCompat(ReaderResources.getWhiteTextColor()))
                    tvName.paint.isFakeBoldText = false
                    ivCheck.visibility = GONE
                }
            }
        }
    }
}
