/*
 * Exposes five typed properties kept in a key-value store named by getKvName. Each is delegated to
 * kvProperty with its key and a default whose literal type matches the property below.
 */
package app.demo.data

import app.kv.KvDataSource

object DemoKVData : KvDataSource {

    override fun getKvName() = "com.dz.business.demo.data.DemoKVData"

    private val key1Delegate = kvProperty( "key1", 0)

    private val key2Delegate = kvProperty( "key2", 1L)

    private val key3Delegate = kvProperty( "key3", "")

    private val key4Delegate = kvProperty( "key4", 0.9)

    private val key5Delegate = kvProperty( "key5", 2f)


    var key1: Int by key1Delegate

    var key2: Long by key2Delegate

    var key3: String by key3Delegate

    var key4: Double by key4Delegate

    var key5: Float by key5Delegate

}
