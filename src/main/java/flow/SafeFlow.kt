package flow

import kotlinx.coroutines.flow.AbstractFlow

/**
 * The block runs once per collection, against the collector AbstractFlow passes in.
 */
class SafeFlow<T>(@JvmField val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.block()
    }
}
