/*
 * Wraps a coroutine scope so its owner can cancel it and its child jobs.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * 协程取消工具
 */
class ScopeCanceller(private val scope: CoroutineScope) {
    /**
     * 取消作用域
     */
    fun cancel() {
        scope.cancel()
    }
}
