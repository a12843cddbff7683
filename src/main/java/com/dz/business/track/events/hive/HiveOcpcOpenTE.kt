package com.dz.business.track.events.hive

import track.withParam

/**
 * Uses HiveTE's default tag and event name, adding the ids as bid and cid.
 */
class HiveOcpcOpenTE : HiveTE() {

    fun withBookId(bookId: String): HiveOcpcOpenTE = withParam("bid", bookId)

    fun withChapterId(chapterId: String): HiveOcpcOpenTE = withParam("cid", chapterId)
}
