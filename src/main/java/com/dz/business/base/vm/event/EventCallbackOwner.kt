package com.dz.business.base.vm.event

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.BaseVM
import event.UiView

interface EventCallbackOwner<T : UiView> {

    fun getCallback(): T? {
        return getEventHandler()?.getProxy()
    }

    /**
     * Only a BaseVM can hold a handler. One instance is kept in params and shared by getCallback
     * and registerCallback. Any other implementer gets null.
     */
    private fun getEventHandler(): EventHandler<T>? {
        return if (this is BaseVM) {
            @Suppress("UNCHECKED_CAST")
            getParams()["eventCallbackHandler"] as EventHandler<T>? ?: EventHandler<T>().also {
                getParams()["eventCallbackHandler"] = it
            }
        } else {
            null
        }
    }

    fun registerCallback(owner: LifecycleOwner, callback: T) {
        getEventHandler()?.register(owner, callback)
    }
}
