/*
 * Network-error view for category books with a retry button. A tap on the button is forwarded to
 * whatever RetryListener the holder has set in mActionListener. The icon is dimmed in dark mode
 * the same way as in the empty view.
 */
package com.dz.business.category.ui.component

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import com.dz.business.category.databinding.CategoryBookNetErrorCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads
import app.util.DeviceUtils

class CategoryBookNetErrorComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UIConstraintComponent<CategoryBookNetErrorCompBinding, String>(context, attrs),
    ActionListenerHolder<CategoryBookNetErrorComp.RetryListener> {

    /**
     * Stays null until a listener is assigned; until then a retry tap does nothing.
     */
    override var mActionListener: RetryListener? = null

    override fun initData() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.btnAction) {
            mActionListener?.onRetry()
        }
    }

    override fun initView() {
        if (DeviceUtils.isDarkMode(context)) {
            mViewBinding.ivIcon.alpha = 0.5f
        } else {
            mViewBinding.ivIcon.alpha = 1f
        }
    }

    /**
     * Callback that a parent implements to reload data when the user taps retry.
     */
    interface RetryListener : ActionListener {
        fun onRetry()
    }
}
