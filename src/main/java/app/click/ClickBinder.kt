/*
 * Binds click handling to views through one throttled listener per binder. bindClick stores each
 * view's interval and ClickBlock as view tags and installs the shared listener. When a click
 * passes throttling and no interceptor claims it, the listener calls dispatchClick, which reads
 * the block back from the tag and runs it. Interceptors belong to the binder, so they apply to
 * every view it has bound.
 */
package app.click

import android.view.View
import com.dz.foundation.ui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ClickBinder private constructor() {

    /**
     * All views bound by this binder share this listener, so they also share its per-instance
     * last-click time.
     */
    private var listener: ThrottledClickListener = ThrottledClickListener {
        dispatchClick(it)
    }

    @SensorsDataInstrumented
    private fun dispatchClick(view: View) {
        invokeBlock(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    fun addInterceptor(clickInterceptor: ClickInterceptor): ClickBinder {
        listener.addInterceptor(clickInterceptor)
        return this
    }

    /** The callers' form of addInterceptor: block returns true to skip the click's block. */
    fun setInterceptor(block: (View) -> Boolean): ClickBinder = addInterceptor(object : ClickInterceptor {
        override fun intercept(view: View): Boolean = block(view)
    })

    private fun getClickBlock(view: View): ClickBlock? {
        val tag = view.getTag(R.id.dzui_view_click_block_tag)
        // A missing tag or a tag of another type yields null, and invokeBlock then does nothing.
        return if (tag == null || tag !is ClickBlock) {
            null
        } else {
            tag
        }
    }

    private fun invokeBlock(view: View) {
        val clickBlock = getClickBlock(view)
        clickBlock?.onClick(view)
    }

    fun bindClick(interval: Long, view: View, block: ClickBlock) {
        // Negative intervals become 600 ms. Zero is stored as 0, but the listener reads it back as
        // 600.
        val clickInterval = if (interval < 0) 600L else interval
        view.setOnClickListener(listener)
        view.setTag(R.id.dzui_view_click_interval_tag, clickInterval)
        view.setTag(R.id.dzui_view_click_block_tag, block)
    }

    companion object {

        fun addGlobalListener(clickListener: View.OnClickListener) {
            GlobalClickListeners.register(clickListener)
        }

        fun newBinder(): ClickBinder {
            return ClickBinder()
        }

    }

}
