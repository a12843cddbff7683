/*
 * Route intent that opens the reader for a book id, with optional origin type, chapter, tracking
 * id and position, and a TickListener callback.
 */
package com.dz.business.base.reader.intent

import app.tts.callback.TickListener
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.RouteCallbackHolder

class ReaderIntent : RouteIntent(), RouteCallbackHolder<TickListener> {
    companion object {
        const val FORM_TYPE_SHELF = "shelf"
        const val FORM_TYPE_WIDGET = "widget"
    }

    var bookId: String = ""
    var fromType: String? = null
    var chapterId: String? = null
    var ocpcDataId: String? = null
    var currentPos: Int? = null

    /**
     * Parses routeSource, fills a blank contentId with bookId and serializes the node again; a
     * null parse gives an empty string.
     */
    fun getBookRouteSource(): String {
        val sourceNode = SourceNode.parse(routeSource)
        val contentId = sourceNode?.contentId

        if (contentId.isNullOrBlank()) {
            sourceNode?.contentId = bookId
        }
        return sourceNode?.toJson() ?: ""
    }
}
