package com.dz.business.track.annotation

/**
 * The name an event method of a TrackEventsBase interface reports under; TrackEventManager reads
 * it from the method at call time.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class EventName(val value: String)
