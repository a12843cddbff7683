/*
 * Wraps a suspending builder block in SafeFlow, which runs it on each collect.
 */
package flow

import kotlin.BuilderInference

@OptIn(kotlin.experimental.ExperimentalTypeInference::class)
fun <T> flow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> = SafeFlow(block)
