/*
 * Requester.reportSuccess and reportError forward a request's outcome to these two methods.
 */
package requester

/**
 * What a Requester reports: the reply body, or the failure (no connection, HTTP status, read error).
 */
interface RequestCallback {
    fun onSuccess(s: String?)

    fun onError(e: Throwable)
}
