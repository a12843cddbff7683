/*
 * Extension functions that set a DataRequest's properties and callbacks, each returning the same
 * receiver as its concrete type T so calls can be chained.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * Kotlin扩展函数：链式调用
 */
fun <T: DataRequest<*>> T.withTag(tag: String) = apply {
    // The given string goes into the request's encoding property.
    this.encoding = tag
}

fun <T: DataRequest<*>> T.withPreRequest(block: (suspend (DataRequest<*>) -> Unit)) = apply {
    setInterceptor(block)
}

/**
 * Binding M to DataRequest<M> makes the success callback's parameter match the request's result
 * type.
 */
fun <M : Any, T: DataRequest<M>> T.withOnSuccess(block: (M?) -> Unit) = apply {
    setOnSuccess(block)
}

fun <T: DataRequest<*>> T.withOnError(block: (RequestException) -> Unit) = apply {
    setOnError(block)
}

fun <T: DataRequest<*>> T.withOnStart(block: () -> Unit) = apply {
    setOnStart(block)
}

fun <T: DataRequest<*>> T.withOnEnd(block: () -> Unit) = apply {
    setOnEnd(block)
}
