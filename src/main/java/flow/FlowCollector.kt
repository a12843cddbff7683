/*
 * Receiving side of a Flow, which takes each value through a suspending emit.
 */
package flow

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
