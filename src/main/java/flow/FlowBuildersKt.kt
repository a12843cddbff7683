package flow

import kotlin.BuilderInference

/**
 * The block runs again on every collect, with the collector as receiver.
 */
fun <T> flow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> = SafeFlow(block)
