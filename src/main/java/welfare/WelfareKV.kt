/*
 * Holds the widgetBook and widgetChapter values in the key-value store named by getKvName, one key
 * per property, with empty strings or 0 as defaults. The three numeric properties take their type
 * from their 0 default.
 */
package welfare

import app.kv.KvDataSource

object WelfareKV : KvDataSource {
    override fun getKvName(): String {
        return "com.dz.business.welfare.data.WelfareKVData"
    }

    var widgetBookId: String by kvProperty("widgetBookId", "")

    var widgetBookCover: String by kvProperty("widgetBookCover", "")

    var widgetBookName: String by kvProperty("widgetBookName", "")

    var widgetChapterId: String by kvProperty("widgetChapterId", "")

    var widgetChapterPosition by kvProperty("widgetChapterPosition", 0)

    var widgetTotalChapterNum by kvProperty("widgetTotalChapterNum", 0)

    var widgetBookStatus by kvProperty("widgetBookStatus", 0)
}
