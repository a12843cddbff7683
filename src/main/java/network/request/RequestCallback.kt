/*
 * Extends the base request callback with loading-state, completion and error hooks; onError also
 * receives an isRetry flag.
 */
package network.request

import com.dz.foundation.network.requester.RequestException

interface RequestCallback : event.BaseRequestCallback {
    fun setLoading(loading: Boolean)

    fun onComplete()

    fun onError(errorResponse: RequestException, isRetry: Boolean)
}
