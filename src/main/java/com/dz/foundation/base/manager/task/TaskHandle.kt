/*
 * Wraps a coroutine scope so all work launched in it can be cancelled together.
 */
package com.dz.foundation.base.manager.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class TaskHandle(
    val scope: CoroutineScope
) {
    /**
     * 取消任务
     */
    fun cancel() {
        scope.cancel()
    }
}
