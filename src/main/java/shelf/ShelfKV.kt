package shelf

import kv.KvDataSource

object ShelfKV : KvDataSource {
    var shelfBannerData: String by createPreference("shelfBannerData", "")
    /**
     * Defaults to 200 until a value is stored.
     */
    var limitChapterNum: Int by createPreference("limitChapterNum", 200)

    /**
     * A fixed string, independent of this object's package and class name.
     */
    override fun getName(): String = "com.dz.business.shelf.data.ShelfKVData"
}
