/*
 * Holds one process-wide Long that only setStartTimeStamp changes; any read before it is called
 * gives 0.
 */
package com.dz.foundation.base.utils

/**
 * The server's time (ms) as the init request of this start reported it; 0 until it has answered.
 */
object AppStartTimeStampHolder {
    var startTimeStamp = 0L
        private set

    fun setStartTimeStamp(timeStamp: Long) {
        startTimeStamp = timeStamp
    }
}
