/*
 * Open reading event for voice playback. Each setter writes one parameter and returns this same
 * instance, so calls chain into one event, and subclasses such as VoiceErrorTE inherit the
 * setters.
 */
package com.dz.business.track.events.sensor

import track.withParam

open class VoiceReadingTE : ReadingTE() {

    /**
     * These setters are typed to return VoiceReadingTE, not the subclass. A chain that starts on
     * VoiceErrorTE loses access to the error setters after any of these calls.
     */
    fun setVoiceType(type: String): VoiceReadingTE = this.apply {
        withParam("voice_type", type)
    }

    fun setAction(action: String): VoiceReadingTE = this.apply {
        withParam("action", action)
    }

    /**
     * The time setters take nullable Long values and pass null straight on to withParam.
     */
    fun setApiEndTime(apiEndTime: Long?): VoiceReadingTE = this.apply {
        withParam("api_end_time", apiEndTime)
    }

    fun setEndTime(endTime: Long?): VoiceReadingTE = this.apply {
        withParam("end_time", endTime)
    }

    fun setResEndTime(resEndTime: Long?): VoiceReadingTE = this.apply {
        withParam("res_end_time", resEndTime)
    }

    fun setSpeed(speed: String): VoiceReadingTE = this.apply {
        withParam("speed", speed)
    }

    fun setStartTime(startTime: Long?): VoiceReadingTE = this.apply {
        withParam("start_time", startTime)
    }

    fun setTiming(timing: Int): VoiceReadingTE = this.apply {
        withParam("timing", timing)
    }

    fun setTone(tone: String): VoiceReadingTE = this.apply {
        withParam("tone", tone)
    }
}
