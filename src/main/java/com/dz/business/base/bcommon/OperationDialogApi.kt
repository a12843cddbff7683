/*
 * Declares a bus event interface whose dismiss event carries no-argument callbacks, reached
 * through the companion router.
 */
package com.dz.business.base.bcommon

import app.livedata.TagAwareLiveData
import app.livedata.LiveDataBus
import app.livedata.BusEvents

interface OperationDialogApi : BusEvents {

    /**
     * @return 营销弹窗即将关闭
     */
    fun dismissEvent(): TagAwareLiveData<() -> Unit>

    companion object {
        // A getter, so every read calls LiveDataBus.newProxy again.
        val router: OperationDialogApi
            get() = LiveDataBus.newProxy(OperationDialogApi::class.java)
    }
}
