package com.dz.business.base.welfare

import module.LifecycleEventBus
import module.LogUtils
import module.ModuleInterface

interface WelfareConfig: ModuleInterface {

    companion object {
        /**
         * Not cached, so every read calls LogUtils.of again and casts the result.
         */
        val config: WelfareConfig
            get() = LogUtils.of(WelfareConfig::class.java) as WelfareConfig
    }

    val pointsLive: LifecycleEventBus<Int>
    val totalLive: LifecycleEventBus<Int>
    val enabledLive: LifecycleEventBus<Boolean>
    val openedLive: LifecycleEventBus<Boolean>
}
