/*
 * Reader page view that copies a ReadingProperties into params: the book id under both bid and
 * item_id, the chapter, a paid flag, shelf state, and then its source through bindSource.
 */
package com.dz.business.track.events.hive

import com.dz.business.track.events.sensor.ReadingTE
import track.withParam

class HiveReaderPVTE : HivePVTE() {

    fun withReadingProperties(properties: ReadingTE.ReadingProperties): HiveReaderPVTE {
        withParam("bid", properties.bookId)
        withParam("item_id", properties.bookId)
        withParam("cid", properties.chapterId)
        // One is added, so chapterIndex 0 is sent as cid_numb 1.
        withParam("cid_numb", properties.chapterIndex + 1)
        // The boolean is sent as a number: true becomes 1 and false becomes 0.
        withParam("ispay", if (properties.isChargeable) 1 else 0)
        withParam("on_shelf", properties.onShelf)
        bindSource(properties.source)
        return this
    }
}
