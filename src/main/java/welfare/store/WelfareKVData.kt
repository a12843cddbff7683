/*
 * Key-value store for the book shown in a widget. Each property is persisted under its own key in
 * the store named by getKvName. Strings default to empty and numbers to zero when nothing has been
 * stored.
 */
package welfare.store

import app.kv.KvDataSource

object WelfareKVData : KvDataSource {
    override fun getKvName(): String = "com.dz.business.welfare.data.WelfareKVData"

    var widgetBookId by kvProperty<String>("widgetBookId", "")

    var widgetBookCover by kvProperty<String>("widgetBookCover", "")

    var widgetBookName by kvProperty<String>("widgetBookName", "")

    var widgetChapterId by kvProperty<String>("widgetChapterId", "")

    var widgetChapterPosition by kvProperty<Int>("widgetChapterPosition", 0)

    /**
     * 章节总数
     */
    var widgetTotalChapterNum by kvProperty<Int>("widgetTotalChapterNum", 0)

    /**
     * 书籍状态
     */
    var widgetBookStatus by kvProperty<Int>("widgetBookStatus", 0)
}
