package com.dz.business.base.bcommon

import event.LifecycleEventBus
import event.LogUtils
import event.ModuleInterface

interface OperationDialogApi : ModuleInterface {

    /**
     * @return 营销弹窗即将关闭
     */
    fun dismissEvent(): LifecycleEventBus<() -> Unit>

    companion object {
        // This is a getter, so each access calls LogUtils.of again.
        val router: OperationDialogApi
            get() = LogUtils.of(OperationDialogApi::class.java)
    }
}
