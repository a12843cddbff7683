/*
 * Renders a settings row with an on/off switch drawn as two alternate layouts, clOpen and clClose.
 * A tap does not flip the switch itself: performToggle asks mActionListener, and only the
 * listener's call to onSuccess inverts mData.switchOn and rebinds. The shown state therefore
 * follows the listener's decision, and with no listener set a tap has no effect.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import action.ActionListener
import action.ActionListenerHolder
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import personal.settings.SettingItemStyle3

/**
 *
 * @Description 设置项Style 3 com
 *
 */
class SettingItemStyle3Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle3CompBinding, SettingItemStyle3>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<SettingItemStyle3Comp.ToggleListener> {

    override var mActionListener: ToggleListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        setClickListener(this) { performToggle() }
    }

    override fun bindData(data: SettingItemStyle3?) {
        super.bindData(data)
        mViewBinding.tvTitle.apply {
            text = data?.title
            // The title size is applied in pixels; a null item or a null titleSize makes !! throw
            // NullPointerException.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, data?.titleSize!!)
        }
        // A null switchOn counts as off, so clClose shows and clOpen hides.
        mViewBinding.clClose.visibility = if (data?.switchOn == true) GONE else VISIBLE
        mViewBinding.clOpen.visibility = if (data?.switchOn == true) VISIBLE else GONE
        mViewBinding.viewLine.visibility = if (data?.showLine == true) VISIBLE else GONE
    }

    private fun performToggle() {
        mActionListener?.onToggle(mData, object : ToggleCallback {
            override fun onSuccess() {
                // Flips the flag on the bound object itself, so anyone else holding that item sees
                // the new state; a null switchOn makes !! throw.
                mData?.let { it.switchOn = !it.switchOn!! }
                bindData(mData)
            }

            override fun onFailure() {

            }
        })
    }

    /**
     * Receives the current item and a callback, and must call onSuccess for the switch to change
     * on screen.
     */
    interface ToggleListener : ActionListener {
        fun onToggle(data: SettingItemStyle3?, callback: ToggleCallback)
    }

    interface ToggleCallback {
        fun onSuccess()
        fun onFailure()
    }
}
