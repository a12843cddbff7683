/*
 * Binds click blocks to views through one ThrottledClickListener per guard. bindClickBlock stores
 * the block and an interval as view tags. When the listener fires, handleClick looks up the block
 * from the tag, runs it, then reports the click to the Sensors Data auto-track helper.
 */
package app.click

import android.view.View
import com.dz.foundation.ui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ViewClickGuard {

    companion object Factory {
        /**
         * 注册通用的View.OnClickListener,全局生效
         */
        fun registerListener(clickListener: View.OnClickListener) {
            ClickListenerRegistry.register(clickListener)
        }

        fun create(): ViewClickGuard {
            return ViewClickGuard()
        }

        /**
         * 需要拦截onClick事件的话，请使用 ViewClickGuard.registerListener()，注册全局的OnClickListener
         */
        @SensorsDataInstrumented
        private fun handleClick(guard: ViewClickGuard, view: View) {
            guard.onClick(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The listener is created with the guard, so interceptors added through addInterceptor apply
     * to every view this guard binds.
     */
    private var clickListener = ThrottledClickListener { view -> handleClick(this, view) }

    /**
     * 添加自定义的点击过滤器
     */
    fun addInterceptor(clickInterceptor: ClickInterceptor): ViewClickGuard {
        clickListener.addInterceptor(clickInterceptor)
        return this
    }

    fun getClickBlock(view: View): ClickListener? {
        val tag = view.getTag(R.id.dzui_view_click_block_tag)
        if (tag != null && tag is ClickListener) {
            return tag
        }
        return null
    }

    fun bindClickBlock(interval: Long, view: View, block: ClickListener) {
        var newInterval = interval
        // A negative interval such as -1 becomes 600, while zero and positive values are kept.
        if (interval < 0) {
            newInterval = 600
        }
        view.setOnClickListener(clickListener)
        view.setTag(R.id.dzui_view_click_interval_tag, newInterval)
        view.setTag(R.id.dzui_view_click_block_tag, block)
    }

    private fun onClick(view: View) {
        getClickBlock(view)?.onClick(view)
    }
}
