/*
 * Search event: it records the keyword, the search type and whether any result was found.
 */
package com.dz.business.track.events.sensor

import track.TrackEvent
import track.withParam

/**
 * 搜索
 */
class SearchActionTE : TrackEvent() {

    fun hasResult(hasResult:Boolean) = withParam("has_result", hasResult)

    fun keyword(keyword:String) = withParam("keyword", keyword)

    fun searchType(searchType:String) = withParam("search_type", searchType)

}
