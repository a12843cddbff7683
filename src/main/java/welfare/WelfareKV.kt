package welfare

import kv.CacheCleaner

object WelfareKV : CacheCleaner {
    override fun kvName(): String {
        return "com.dz.business.welfare.data.WelfareKVData"
    }

    var widgetBookId: String by newKV("widgetBookId", "")

    var widgetBookCover: String by newKV("widgetBookCover", "")

    var widgetBookName: String by newKV("widgetBookName", "")

    var widgetChapterId: String by newKV("widgetChapterId", "")

    /**
     * No explicit type here: Int is inferred from the 0 default given to newKV, as for the two
     * properties below.
     */
    var widgetChapterPosition by newKV("widgetChapterPosition", 0)

    var widgetTotalChapterNum by newKV("widgetTotalChapterNum", 0)

    var widgetBookStatus by newKV("widgetBookStatus", 0)
}
