package com.dz.foundation.network.annotation

/**
 * Sends the request as a GET with its params in the query; the value is its tag, as for POST.
 * Read by NetworkManager.createApi.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class GET(val value: String = "")
