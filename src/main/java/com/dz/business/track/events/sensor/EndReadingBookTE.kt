/*
 * Adds progress rate and reading duration to the book and chapter fields inherited from ReadingTE.
 */
package com.dz.business.track.events.sensor

import track.withParam

/**
 * 退出书籍阅读页
 */
class EndReadingBookTE : ReadingTE() {

    fun rateOfProgress(rateOfProgress: Float) = withParam("rate_of_progress", rateOfProgress)
    fun readingDuration(readingDuration: Int) = withParam("reading_duration", readingDuration)
}
