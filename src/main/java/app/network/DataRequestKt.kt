/*
 * Adds chainable setters to every DataRequest: each one stores its block on the request and
 * returns the receiver as its own type, so subclass methods can still be called afterwards.
 */
package app.network

import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException

fun <T : DataRequest<*>> T.onStart(block: () -> Unit): T {
    this.setOnStart(block)
    return this
}

fun <T : DataRequest<*>> T.onError(block: (RequestException) -> Unit): T {
    this.setOnError(block)
    return this
}

fun <M, T : DataRequest<M>> T.onSuccess(block: (data: M) -> Unit): T {
    this.setOnSuccess(block)
    return this
}

fun <T : DataRequest<*>> T.onFinish(block: () -> Unit): T {
    this.setOnEnd(block)
    return this
}

fun <T : DataRequest<*>> T.collectFlow(block: suspend (request: DataRequest<*>) -> Unit): T {
    this.setInterceptor(block)
    return this
}

/**
 * The tag is kept in encoding, which is the field that NetworkManager.cancelByTag compares.
 */
inline fun <T : DataRequest<*>> T.withTag(tag: String): T {
    this.encoding = tag
    return this
}
