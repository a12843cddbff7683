package com.dz.foundation.network.annotation

/**
 * A full URL that the request goes to instead of the app's host.
 * Read by NetworkManager.createApi.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class URL(val value: String)
