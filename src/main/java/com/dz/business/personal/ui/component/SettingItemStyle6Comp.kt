/*
 * Renders a settings switch row with a title, subtitle and optional divider, drawing the switch as
 * the clOpen or clClose layout. A tap calls performToggle, which passes the item and a callback to
 * mActionListener. Only when the listener calls onSuccess does the component invert mData.switchOn
 * and rebind, so the shown state follows the listener's decision. Taps do nothing while no
 * listener is set.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import action.ActionListener
import action.ActionListenerHolder
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import personal.settings.SettingItemStyle6

/**
 *
 * @Description 设置项Style 6 com
 *
 */
class SettingItemStyle6Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalSettingItemStyle6CompBinding, SettingItemStyle6>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<SettingItemStyle6Comp.ToggleListener> {

    override var mActionListener: ToggleListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        setClickListener(this) { performToggle() }
    }

    override fun bindData(data: SettingItemStyle6?) {
        super.bindData(data)
        mViewBinding.tvTitle.apply {
            text = data?.title
            // The size is applied in pixels; a null item or a null titleSize makes !! throw
            // NullPointerException.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, data?.titleSize!!)
        }
        mViewBinding.clClose.visibility = if (data?.switchOn == true) GONE else VISIBLE
        mViewBinding.clOpen.visibility = if (data?.switchOn == true) VISIBLE else GONE
        mViewBinding.viewLine.visibility = if (data?.showLine == true) VISIBLE else GONE
        // The subtitle is shown for both switch states.
        mViewBinding.tvSubtitle.text = data?.subTitle
    }

    private fun performToggle() {
        mActionListener?.onToggle(mData, object : ToggleCallback {
            override fun onSuccess() {
                // Changes the bound object in place, then bindData redraws every view from it; a
                // null switchOn makes !! throw.
                mData?.let { it.switchOn = !it.switchOn!! }
                bindData(mData)
            }
        })
    }

    interface ToggleListener : ActionListener {
        fun onToggle(data: SettingItemStyle6?, callback: ToggleCallback)
    }

    /**
     * There is only a success path: if the listener never calls onSuccess, the switch keeps its
     * current state.
     */
    interface ToggleCallback {
        fun onSuccess()
    }
}
