/*
 * Adds listening, scoring, progress, duration and voice-type fields to the book and chapter fields
 * inherited from ReadingTE.
 */
package com.dz.business.track.events.sensor

import track.withParam

/**
 * 退出书籍阅读页
 */
class EndReadingChapterTE : ReadingTE() {

    /**
     * Booleans go to withParam as they are, with no conversion.
     */
    fun isListening(isListen: Boolean) = withParam("is_listening", isListen)


    fun isScore(isScore: Boolean) = withParam("is_score", isScore)

    fun isShowScore(isShowScore: Boolean) = withParam("is_show_score", isShowScore)

    fun rateOfProgress(rateOfProgress: Float) = withParam("rate_of_progress", rateOfProgress)

    fun readingDuration(readingDuration: Int) = withParam("reading_duration", readingDuration)

    fun score(score: Int) = withParam("score", score)

    fun voiceType(voiceType: String) = withParam("voice_type", voiceType)

}
