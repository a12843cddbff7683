package com.dz.foundation.network.annotation

/**
 * The server method code that a request of an API interface is sent under (it becomes the request's tag).
 * Read by NetworkManager.createApi.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class POST(val value: String)
