/*
 * Page-click event: every setter takes a nullable String and hands it to withParam unchanged under
 * its snake_case key, covering book, channel, column, element, page type, rank type and title.
 */
package com.dz.business.track.events.sensor

import track.TrackEvent
import track.withParam

/**
 * 页面点击
 */
class PageClickTE : TrackEvent() {
    fun bookId(bookId: String?) = withParam("book_id", bookId)
    fun bookName(bookName: String?) = withParam("book_name", bookName)

    fun buttonFunction(buttonFunction: String?) = withParam("button_function", buttonFunction)

    fun channelId(channelId : String?) = withParam("channel_id", channelId)
    fun channelName(channelName : String?) = withParam("channel_name", channelName)


    fun columnId(columnId : String?) = withParam("column_id", columnId)
    fun columnName(columnName : String?) = withParam("column_name", columnName)

    fun eleContent(eleContent: String?) = withParam("ele_content", eleContent)

    fun eleId(eleId: String?) = withParam("ele_id", eleId)

    fun ptype(ptype: String?) = withParam("ptype", ptype)

    fun rankType(rankType: String?) = withParam("rank_type", rankType)

    fun title(title: String?) = withParam("title", title)

}
