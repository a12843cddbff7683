/*
 * Holds a call's data or its error, and hasData checks the data alone.
 */
package app.network

import com.dz.foundation.network.requester.RequestException

class CallResult<T>(
    var data: T? = null,
    var error: RequestException? = null,
) {
    fun hasData() = data != null
}
