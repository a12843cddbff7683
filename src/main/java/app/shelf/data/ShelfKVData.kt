/*
 * Exposes shelfBannerData, default "", and limitChapterNum, default 200, through kvProperty in the
 * store named by getKvName.
 */
package app.shelf.data

import app.kv.KvDataSource

object ShelfKVData : KvDataSource {

    var shelfBannerData by kvProperty<String>("shelfBannerData", "")

    var limitChapterNum by kvProperty("limitChapterNum", 200)

    override fun getKvName(): String = "com.dz.business.shelf.data.ShelfKVData"
}
