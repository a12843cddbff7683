/*
 * Defines the slot marker symbols and a factory that stores a null initial value as NullSurrogate
 * inside StateFlowImpl.
 */
package flow

import kotlinx.coroutines.flow.StateFlowImpl
import support.NullSurrogate
import common.Symbol

val NONE = Symbol("NONE")
val PENDING = Symbol("PENDING")

fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = StateFlowImpl(value ?: NullSurrogate)
