package com.dz.business.base.reader.intent

import com.dz.foundation.router.RouteIntent

class ReaderCatalogIntent : RouteIntent() {
    var isFromBookDetail = false
    var bookId: String = ""
    /**
     * chapterId and chapterIndex are null when not given; null isAddShelf differs from false.
     */
    var chapterId: String? = null
    var chapterIndex:Int? = null
    var isAddShelf :Boolean? = null
    /** The route action of the page that opened the catalogue. */
    var referrer: String? = null
}
