/*
 * Holds shelf banner data and a chapter limit, which default to an empty string and 200.
 */
package shelf

import app.kv.KvDataSource

object ShelfKV : KvDataSource {
    var shelfBannerData: String by kvProperty("shelfBannerData", "")
    var limitChapterNum: Int by kvProperty("limitChapterNum", 200)

    override fun getKvName(): String = "com.dz.business.shelf.data.ShelfKVData"
}
