package demo.data

import app.cache.CacheCleaner

/**
 * The returned type name is a literal, so moving or renaming this class leaves it unchanged.
 */
object DemoKVData : CacheCleaner {

    val key1Entry = createKey("key1",0)
    val key2Entry = createKey("key2",1L)
    val key3Entry = createKey("key3","")
    val key4Entry = createKey("key4",0.9)
    val key5Entry = createKey("key5",2f)


    var key1 by key1Entry
    var key2 by key2Entry
    var key3 by key3Entry
    var key4 by key4Entry
    var key5 by key5Entry

    /**
     * Hardcoded and differs from this class's package.
     */
    override fun getTypeName(): String{
        return "com.dz.business.demo.data.DemoKVData"
    }
}
