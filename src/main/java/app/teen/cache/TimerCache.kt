/*
 * Both values live in KVDataStore under keys prefixed with this store's name, and they start from
 * the defaults 0 and no date until something is saved.
 */
package app.teen.cache

import app.kv.KvDataSource

/**
 * The teen-mode usage of the day, kept across app starts: the seconds used so far and the day
 * (yyyyMMdd) they were counted on. TeenagerTimer mirrors its count here and starts a new day at 0.
 */
object TimerCache : KvDataSource {

    override fun getKvName(): String = "com.dz.business.teenager.TimerCache"

    var cachedUsedSeconds by kvProperty("cachedUsedSeconds", 0)

    var cachedDate by kvProperty("cachedDate", "")
}
