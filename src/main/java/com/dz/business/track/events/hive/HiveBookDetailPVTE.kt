/*
 * Page-view event that also sends the book id as bid and the chapter id as cid.
 */
package com.dz.business.track.events.hive

import track.withParam

class HiveBookDetailPVTE : HivePVTE() {

    fun withBookId(bookId: String): HiveBookDetailPVTE = withParam("bid", bookId)

    fun withChapterId(chapterId: String?): HiveBookDetailPVTE = withParam("cid", chapterId)
}
