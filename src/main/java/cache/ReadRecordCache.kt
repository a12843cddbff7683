package cache

import registry.ModuleServiceRegistry

/**
 * The record an older version of the app left on the device (its user, reading preference, channel
 * and install time), which the first start after the upgrade takes over (InitUtil.loadCachedConfig).
 * The old version's data source registers an implementation; with none registered there is nothing
 * to take over.
 */
interface ReadRecordCache {
    class Record(
        val ovUserId: String? = null,
        val personReadPref: Int? = null,
        val channel: String? = null,
        val installTime: Long? = null
    )

    val record: Record?

    object Holder {
        fun get(): ReadRecordCache? = ModuleServiceRegistry.get(ReadRecordCache::class.java)
    }

    companion object {
        val instance = Holder
    }
}
