/*
 * Source-retained marker annotation for fields and parameters, applied to DialogRouteIntent.mode.
 */
package com.dz.platform.common.router

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class MODE
