/*
 * Exposes keySearchHistory through kvProperty, with a default of "", in the store named by
 * getKvName.
 */
package app.search.data

import app.kv.KvDataSource

object SearchKVData : KvDataSource {
    var keySearchHistory by kvProperty("keySearchHistory", "")

    override fun getKvName(): String = "com.dz.business.search.data.SearchKVData"
}
