/*
 * Chapter-start reading event that records an is_listening flag. The setter returns this same
 * event so calls can chain.
 */
package com.dz.business.track.events.sensor

import track.withParam

class StartReadingChapterTE : ReadingTE() {

    fun setListening(isListening: Boolean): StartReadingChapterTE = this.apply {
        withParam("is_listening", isListening)
    }

}
