package com.dz.platform.common.event

import eventbus.LogUtils

/**
 * Resolves the CommonME implementation through LogUtils.of on every call; nothing is cached.
 */
internal object CommonMECompanionInstance2 : (() -> CommonME) {
    override fun invoke(): CommonME {
        return LogUtils.of(CommonME::class.java) as CommonME
    }

}
