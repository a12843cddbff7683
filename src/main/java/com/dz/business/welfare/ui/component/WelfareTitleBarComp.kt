/*
 * Draws the page's title bar and forwards taps on the back icon and the rule text to whichever
 * ActionListener the host has set. Top padding equal to the status bar height keeps the bar's
 * content below the status bar.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import app.util.DisplayUtils
import com.dz.business.welfare.databinding.WelfareTitleBarBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads
import action.ActionListenerHolder
import action.ActionListener as BaseActionListener

/**
 * 页面头部标题栏
 */
class WelfareTitleBarComp @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareTitleBarBinding, Any>(context, attrs, defStyleAttr),
    ActionListenerHolder<WelfareTitleBarComp.ActionListener> {

    override fun initViews() {
    }

    override fun initListeners() {
        setPadding(0, DisplayUtils.getStatusBarHeightReflect(context), 0, 0)
    }

    override fun initData() {
        mViewBinding.ivBack.clickView {
            // With no listener set, the safe call makes the tap do nothing.
            mActionListener?.onBackClick()
        }
        mViewBinding.tvRule.clickView {
            mActionListener?.onRuleClick()
        }
    }

    /**
     * The host implements this to react to the back and rule taps.
     */
    interface ActionListener : BaseActionListener {
        fun onBackClick()

        fun onRuleClick()

    }

    override var mActionListener: ActionListener? = null
}
