/*
 * Declares share state channels (limit, loaded, enabled, offset) as TagAwareLiveData, implemented
 * by a LiveDataBus proxy.
 */
package app.share

import app.livedata.LiveDataBus
import app.livedata.BusEvents
import app.livedata.TagAwareLiveData

interface ShareStateService : BusEvents {
    val limit: TagAwareLiveData<Int>

    val isLoaded: TagAwareLiveData<Boolean>

    val isEnabled: TagAwareLiveData<Boolean>

    val offset: TagAwareLiveData<Int>

    companion object {
        @JvmStatic
        val HOLDER = ServiceHolder()
    }

    /**
     * Because the getter runs on each access, a caller that needs one proxy object across uses
     * must keep its own reference.
     */
    class ServiceHolder {
        // 每次访问都创建新的代理
        val service: ShareStateService
            get() = LiveDataBus.newProxy(ShareStateService::class.java) as ShareStateService
    }
}
