/*
 * Exposes live points, total and enabled/opened values through a proxy that LiveDataBus builds for
 * this interface.
 */
package com.dz.business.base.welfare

import app.livedata.TagAwareLiveData
import app.livedata.LiveDataBus
import app.livedata.BusEvents

interface WelfareConfig: BusEvents {

    companion object {
        /**
         * A getter without a backing field, so each read calls newProxy again.
         */
        val config: WelfareConfig
            get() = LiveDataBus.newProxy(WelfareConfig::class.java) as WelfareConfig
    }

    val pointsLive: TagAwareLiveData<Int>
    val totalLive: TagAwareLiveData<Int>
    val enabledLive: TagAwareLiveData<Boolean>
    val openedLive: TagAwareLiveData<Boolean>
}
