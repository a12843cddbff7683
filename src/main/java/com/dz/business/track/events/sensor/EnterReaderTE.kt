/*
 * Adds reader display settings and first-read flags to the fields inherited from ReadingTE.
 */
package com.dz.business.track.events.sensor

import track.withParam

/**
 * 进入阅读页
 */
class EnterReaderTE : ReadingTE() {

    /**
     * Reports the name of the colour style under bg_color.
     */
    fun bgColor(colorStyleName: String) = withParam("bg_color", colorStyleName)

    //是否在该书首次进入
    fun bookIsFirst(bookIsFirst: Boolean) = withParam("book_is_first", bookIsFirst)

    fun fontSize(fontSize: String) = withParam("font_size", fontSize)
    fun isFirstTimeRead(isFirstTimeRead: Boolean) = withParam("is_first_time_read", isFirstTimeRead)
    fun pageTurning(pageTurning: String) = withParam("page_turning", pageTurning)

    fun tone(tone: String) = withParam("tone", tone)
}
