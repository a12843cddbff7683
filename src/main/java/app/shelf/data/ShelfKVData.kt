package app.shelf.data

import j2.CacheCleaner

object ShelfKVData : CacheCleaner {

    /**
     * Empty string when no banner data has been saved.
     */
    var shelfBannerData by createKV<String>("shelfBannerData", "")

    /**
     * Reads 200 until another value is stored.
     */
    var limitChapterNum by createKV("limitChapterNum", 200)

    override fun getDataName(): String = "com.dz.business.shelf.data.ShelfKVData"
}
