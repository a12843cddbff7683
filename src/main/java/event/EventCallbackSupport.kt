/*
 * Lets a view model hand events to a view that implements UiView. bindView registers the view with
 * an EventHandler tied to a LifecycleOwner, and getView returns that handler's proxy. Only a
 * BaseVM gets a handler. It is created on first use and kept in the view model's params map, so
 * getView and bindView share one handler per view model.
 */
package event

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.event.EventHandler

/**
 * 是否支持事件回调
 *
 */
interface EventCallbackSupport<T : UiView> {
    /** The registered view's callback (a proxy that reaches it while its owner lives), or null. */
    fun getView(): T? = EventCallbackHelper.getEventCallback(this)

    /**
     * Does nothing when this support is not a BaseVM, because getEventHandler then returns null.
     */
    fun bindView(owner: LifecycleOwner, view: T) = EventCallbackHelper.registerCallback(this, owner, view)

    object EventCallbackHelper {
        fun <T : UiView> getEventCallback(support: EventCallbackSupport<T>): T? {
            return getEventHandler(support)?.getProxy()
        }

        fun <T : UiView> getEventHandler(support: EventCallbackSupport<T>): EventHandler<T>? {
            if (support is BaseVM) {
                // 首次使用时创建，并缓存在 ViewModel 的参数中
                var handler = support.getParams()["eventCallbackHandler"] as EventHandler<T>?
                if (handler == null) {
                    handler = EventHandler()
                    support.getParams()["eventCallbackHandler"] = handler
                }
                return handler
            }
            // Non-BaseVM supports get no handler, so getView returns null for them.
            return null
        }

        fun <T : UiView> registerCallback(
            support: EventCallbackSupport<T>,
            owner: LifecycleOwner,
            callback: T
        ) {
            getEventHandler(support)?.register(owner, callback)
        }
    }
}
