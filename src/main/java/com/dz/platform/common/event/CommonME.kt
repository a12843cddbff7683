/*
 * Modules post and observe common events through CommonME.get(); since each call builds a new
 * proxy, callers need not keep one.
 */
package com.dz.platform.common.event

import app.livedata.BusEvents

/**
 * Events of the common platform module, shared through app.livedata.LiveDataBus (each event
 * method answers with the one LiveData of its name).
 */
interface CommonME : BusEvents {
    companion object {
        /** The bus proxy, made anew on each call by CommonMECompanionInstance2. */
        fun get(): CommonME = CommonMECompanionInstance2()
    }
}
