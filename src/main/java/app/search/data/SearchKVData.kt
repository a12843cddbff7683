package app.search.data

import j2.CacheCleaner

object SearchKVData : CacheCleaner {
    /**
     * Saved search history, empty string until something is stored.
     */
    var keySearchHistory by createKV("keySearchHistory", "")

    override fun getDataName(): String = "com.dz.business.search.data.SearchKVData"
}
