/*
 * Exposes five typed values as read-write properties, each delegated to an entry built by
 * kvProperty under its key name.
 */
package demo.data

import app.kv.KvDataSource

object DemoKVData : KvDataSource {

    /**
     * The second argument's literal type, such as 1L for Long or 2f for Float, sets the type of
     * the matching var.
     */
    val key1Entry = kvProperty("key1",0)
    val key2Entry = kvProperty("key2",1L)
    val key3Entry = kvProperty("key3","")
    val key4Entry = kvProperty("key4",0.9)
    val key5Entry = kvProperty("key5",2f)


    var key1 by key1Entry
    var key2 by key2Entry
    var key3 by key3Entry
    var key4 by key4Entry
    var key5 by key5Entry

    /**
     * Returns a fixed name string that does not change between calls.
     */
    override fun getKvName(): String{
        return "com.dz.business.demo.data.DemoKVData"
    }
}
