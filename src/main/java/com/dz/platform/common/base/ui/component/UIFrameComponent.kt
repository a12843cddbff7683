/*
 * FrameLayout counterpart of the constraint-based component, with the same construction-time setup
 * sequence, attach and detach hooks, and one-time lifecycle binding on the first window attach.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dz.foundation.ui.widget.DzFrameLayout

abstract class UIFrameComponent<VB : ViewDataBinding, M> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr), UiComponentContract<VB, M> {

    override val mLazyFiledMap: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Filled during init by reflective inflation.
     */
    override lateinit var mViewBinding: VB

    override var mData: M? = null

    init {
        // Subclass overrides of the setup hooks run here, before the subclass's own property
        // initializers have executed.
        initComponent(context, attrs, defStyleAttr)
    }

    /**
     * 获取资源颜色
     */
    fun getColorCompat(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    /** Set once the component's observers are registered with its page (on the first attach). */
    private var lifecycleAttached = false

    override fun onAttachedToWindow() {
        // The hook runs before the framework's own attach handling.
        onViewAttached()
        super.onAttachedToWindow()
        // The observers (subscribeObserver) and events (attachLifecycleTag) join the host page's lifecycle.
        if (!lifecycleAttached) {
            // Set before the call, so a re-attach after detach never repeats attachLifecycleOwner.
            lifecycleAttached = true
            attachLifecycleOwner()
        }
    }

    override fun onDetachedFromWindow() {
        onViewDetached()
        super.onDetachedFromWindow()
    }
}
