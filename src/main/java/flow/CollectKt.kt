package flow

/**
 * Forwards every value of source into this collector, in source order.
 */
suspend fun <T> FlowCollector<T>.emitAllImpl(source: Flow<T>) {
    // Fails fast when this collector is an aborting one
    rethrowAbort()
    source.collect(this)
}
