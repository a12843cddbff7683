package com.dz.foundation.router.annotation

/**
 * The route action of an MR interface method: Router.of builds the method's RouteIntent with it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RouteAction(val value: String)
