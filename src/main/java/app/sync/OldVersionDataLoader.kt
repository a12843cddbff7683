/*
 * Supplies UserService with data read from older storage: stored books become SyncRecords and the
 * stored user becomes ExtraInfo. getEntries maps each book from DbUtils that is neither null nor a
 * market book. getCurrentUser copies its fields from UserInfoStore.
 */
package app.sync

import account.AccountUtils
import account.UserInfoStore
import app.util.Logger2
import app.util.TimeUtils
import com.dz.foundation.base.module.AppModule
import models.ExtraInfo
import models.SyncRecord
import user.UserService

class OldVersionDataLoader : UserService {

    override fun getEntries(): MutableList<SyncRecord> {
        val entries = ArrayList<SyncRecord>()
        val bookInfos = db.DbUtils.getBookList(AppModule.application)
        if (bookInfos != null && bookInfos.isNotEmpty()) {
            // The index i also counts skipped books, so parseLastTime gets the position in the
            // full list.
            for (i in bookInfos.indices) {
                val info = bookInfos[i]
                if (info == null) {
                    continue
                }
                if (info.isMarketBook) {
                    continue
                }
                val entry = SyncRecord()
                entry.name = info.bookid
                entry.url = info.currentCatelogId
                entry.timestamp = parseLastTime(i, info.time)
                entry.enabled = info.payRemind == 2
                entries.add(entry)
                Logger2.debug("initOldVersionData", "bookName=${info.bookname}")
            }
        }
        return entries
    }

    // Falls back to a position-based time when the stored value is missing or not a number
    private fun parseLastTime(position: Int, info: String?): Long {
        // Example: syncElapsed 5000 at position 3 gives 4997. A stored "1700" replaces that value,
        // while "abc" throws, is caught, and keeps 4997. Earlier positions get larger defaults.
        var lastTime = TimeUtils.syncElapsed - position.toLong()
        try {
            if (info != null && info.isNotEmpty()) {
                lastTime = info.toLong()
            }
        } catch (e: Throwable) {
        }
        return lastTime
    }

    override fun getCurrentUser(): ExtraInfo? {
        val userId = UserInfoStore.getInstance().getUserId()
        Logger2.debug("initOldVersionData", "getOVUserData userId=$userId")
        // A null or empty id means there is no user, so no ExtraInfo is built.
        if (userId.isNullOrEmpty()) {
            return null
        }

        val extraInfo = ExtraInfo()
        extraInfo.title = userId
        extraInfo.enabled = UserInfoStore.getInstance().getEnabled()
        extraInfo.subtitle = AccountUtils.getSubtitle(AppModule.application)
        extraInfo.visible = UserInfoStore.getInstance().getVisible()
        extraInfo.size = UserInfoStore.getInstance().getSize()
        extraInfo.count = UserInfoStore.getInstance().getCount()
        return extraInfo
    }
}
