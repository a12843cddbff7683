package event

import androidx.lifecycle.q_2
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.event.EventHandler

/**
 * 是否支持事件回调
 *
 */
interface EventCallbackSupport<T : UiView> {
    object EventCallbackHelper {
        /**
         * Returns null when support is not a BaseVM, because only BaseVM has params to cache the
         * handler in.
         */
        fun <T : UiView> getEventCallback(support: EventCallbackSupport<T>): T? {
            return getEventHandler(support)?.getProxy()
        }

        fun <T : UiView> getEventHandler(support: EventCallbackSupport<T>): EventHandler<T>? {
            // Cached under "eventCallbackHandler", so every call on one ViewModel returns the same
            // handler.
            if (support is BaseVM) {
                // 首次使用时创建，并缓存在 ViewModel 的参数中
                var handler = support.params["eventCallbackHandler"] as EventHandler<T>?
                if (handler == null) {
                    handler = EventHandler()
                    support.params["eventCallbackHandler"] = handler
                }
                return handler
            }
            return null
        }

        fun <T : UiView> registerCallback(
            support: EventCallbackSupport<T>,
            owner: q_2,
            callback: T
        ) {
            // Does nothing when support is not a BaseVM.
            getEventHandler(support)?.register(owner, callback)
        }
    }
}
