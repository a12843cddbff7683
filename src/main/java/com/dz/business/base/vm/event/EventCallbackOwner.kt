package com.dz.business.base.vm.event

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.BaseVM

interface EventCallbackOwner<T : VmEvent> {

    fun getCallback(): T? {
        return getEventHandler()?.proxy
    }

    /**
     * Only a BaseVM can hold a handler. One instance is kept in extras and shared by getCallback
     * and registerCallback. Any other implementer gets null.
     */
    private fun getEventHandler(): EventHandler<T>? {
        return if (this is BaseVM) {
            @Suppress("UNCHECKED_CAST")
            extras["eventCallbackHandler"] as EventHandler<T>? ?: EventHandler<T>().also {
                extras["eventCallbackHandler"] = it
            }
        } else {
            null
        }
    }

    fun registerCallback(owner: LifecycleOwner, callback: T) {
        getEventHandler()?.register(owner, callback)
    }
}
