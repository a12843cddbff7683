/*
 * Exposes the mutable parameter map that request helpers write into directly.
 */
package y4

/**
 * Holds a request's params; RequestParams and the put/add helpers write into it.
 */
interface ParamHolder {
    fun getParams(): MutableMap<String, Any?>
}
