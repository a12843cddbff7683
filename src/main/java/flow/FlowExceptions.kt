/*
 * Throws the stored exception at once for an AbortFlowException collector and does nothing for any
 * other collector.
 */
package flow

fun FlowCollector<*>.rethrowAbort() {
    if (this is AbortFlowException) throw exception!!
}
