package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * Kotlin扩展函数：链式调用
 */
fun <T: DataRequest<*>> T.withTag(tag: String) = apply {
    this.body = tag
}

/**
 * The block runs before the URL, headers and HTTP method are read, so it can still change them.
 */
fun <T: DataRequest<*>> T.withPreRequest(block: (suspend (DataRequest<*>) -> Unit)) = apply {
    this.preRequest = block
}

fun <M : Any, T: DataRequest<M>> T.withOnSuccess(block: (M?) -> Unit) = apply {
    this.onSuccess = block
}

fun <T: DataRequest<*>> T.withOnError(block: (RequestException) -> Unit) = apply {
    this.onError = block
}

fun <T: DataRequest<*>> T.withOnStart(block: () -> Unit) = apply {
    this.onStart = block
}

fun <T: DataRequest<*>> T.withOnEnd(block: () -> Unit) = apply {
    this.onEnd = block
}
