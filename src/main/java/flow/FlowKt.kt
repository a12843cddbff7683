/*
 * Extension helpers over this package's Flow that forward either to kotlinx.coroutines flow
 * functions or to this package's own implementations.
 */
package flow

import kotlin.BuilderInference
import kotlinx.coroutines.flow.FlowKt__ErrorsKt
import kotlinx.coroutines.flow.FlowKt__LimitKt
import kotlinx.coroutines.flow.FlowKt__ReduceKt

fun <T> Flow<T>.catchFlow(action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = FlowKt__ErrorsKt.`catch`(this, action)

/**
 * The result is the Throwable? that catchImpl returns after collecting into the collector.
 */
suspend fun <T> Flow<T>.collectCatching(collector: FlowCollector<T>): Throwable? = FlowKt__ErrorsKt.catchImpl(this, collector)

fun <T> Flow<T>.takeWhile(predicate: suspend (T) -> Boolean): Flow<T> = FlowKt__LimitKt.a(this, predicate)

/**
 * Checks for an aborting collector before any source value is forwarded.
 */
suspend fun <T> FlowCollector<T>.emitAll(source: Flow<T>) = emitAllImpl(source)

fun FlowCollector<*>.throwIfAborted() = rethrowAbort()

suspend fun <T> Flow<T>.first(): T = FlowKt__ReduceKt.a(this)

/**
 * Another name for flow, so it also yields a SafeFlow.
 */
fun <T> buildFlow(@BuilderInference block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
