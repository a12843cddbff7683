package cache

import record.OldUserData
import record.ReadRecordItem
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

    /** The old user's record (its id and channel); null when the old version had no user. */
    val record: Record?
        get() = getOldUserData()?.let { Record(ovUserId = it.userId, channel = it.channel) }

    /** The user the old version was signed in as, or null. */
    fun getOldUserData(): OldUserData?

    /** The books of the old version's shelf. */
    fun getOldBookList(): List<ReadRecordItem>

    object Holder {
        fun get(): ReadRecordCache? = ModuleServiceRegistry.get(ReadRecordCache::class.java)
    }

    companion object {
        val instance = Holder
    }
}
