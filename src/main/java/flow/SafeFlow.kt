package flow

/**
 * The block runs once per collection, against the collector passed to collect.
 */
class SafeFlow<T>(@JvmField val block: suspend FlowCollector<T>.() -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.block()
    }
}
