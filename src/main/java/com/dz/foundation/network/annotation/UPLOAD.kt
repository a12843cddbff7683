package com.dz.foundation.network.annotation

/**
 * Sends the request's files as a multipart form to the path given.
 * Read by NetworkManager.createApi.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class UPLOAD(val value: String = "")
