/*
 * Supplies a CommonME instance by calling LiveDataBus.newProxy on every invoke.
 */
package com.dz.platform.common.event

import app.livedata.LiveDataBus

internal object CommonMECompanionInstance2 : (() -> CommonME) {
    override fun invoke(): CommonME {
        return LiveDataBus.newProxy(CommonME::class.java) as CommonME
    }

}
