/*
 * A flow that is also a collector and exposes a current value that can be read and written.
 */
package flow

interface MutableStateFlow<T> : Flow<T>, FlowCollector<T> {
    var value: T
}
