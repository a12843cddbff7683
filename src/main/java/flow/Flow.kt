/*
 * Minimal stream contract whose single suspending collect pushes values into the given collector.
 */
package flow

interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}
