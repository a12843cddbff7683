/*
 * A collector whose emit throws the stored exception instead of accepting a value.
 */
package flow

class AbortFlowException : FlowCollector<Any?> {
    @JvmField var exception: Throwable? = null
    override suspend fun emit(value: Any?) {
        throw exception!!
    }
}
