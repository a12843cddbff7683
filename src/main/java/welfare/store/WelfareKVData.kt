package welfare.store

import kv.KvDataSource

object WelfareKVData : KvDataSource {
    override fun getKvName(): String = "com.dz.business.welfare.data.WelfareKVData"

    /**
     * Each property is keyed by its quoted name. The second argument is its default: an empty
     * string or 0.
     */
    var widgetBookId by createKvProperty<String>("widgetBookId", "")

    var widgetBookCover by createKvProperty<String>("widgetBookCover", "")

    var widgetBookName by createKvProperty<String>("widgetBookName", "")

    var widgetChapterId by createKvProperty<String>("widgetChapterId", "")

    var widgetChapterPosition by createKvProperty<Int>("widgetChapterPosition", 0)

    /**
     * 章节总数
     */
    var widgetTotalChapterNum by createKvProperty<Int>("widgetTotalChapterNum", 0)

    /**
     * 书籍状态
     */
    var widgetBookStatus by createKvProperty<Int>("widgetBookStatus", 0)
}
