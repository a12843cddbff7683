/*
 * Voice-reading event for failures that adds error_code and error_msg. Each setter returns the
 * same event so calls can chain.
 */
package com.dz.business.track.events.sensor

import track.withParam

class VoiceErrorTE : VoiceReadingTE() {

    fun setErrorCode(code: String): VoiceErrorTE = this.apply {
        withParam("error_code", code)
    }

    fun setErrorMsg(msg: String): VoiceErrorTE = this.apply {
        withParam("error_msg", msg)
    }

}
