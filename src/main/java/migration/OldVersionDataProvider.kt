/*
 * Supplies legacy user and bookshelf data through ReadRecordCache. getOldUserData copies the
 * current UserManager session. getOldBookList turns stored BookDao rows into ReadRecordItem
 * entries and uses parseBookTime to fill their timestamps.
 */
package migration

import com.dz.foundation.base.module.AppModule
import app.util.Logger2
import app.util.TimeUtils
import com.dz.business.base.utils.ConfigManager
import database.BookDao
import cache.ReadRecordCache
import record.OldUserData
import record.ReadRecordItem
import user.UserManager

class OldVersionDataProvider : ReadRecordCache {
    /**
     * 解析转换书架 bookTime
     */
    fun parseBookTime(index: Int, time: String?): Long {
        val currentTime: Long = TimeUtils.getCurrentTime()
        // The fallback follows list position: index 0 gets the current time and index 3 gets the
        // current time minus 3, so earlier rows get larger values.
        var bookTime = currentTime - index
        try {
            if (!time.isNullOrEmpty()) {
                bookTime = time.toLong()
            }
        } catch (ignore: Throwable) {
            // 解析失败时保留默认值
        }
        return bookTime
    }

    override fun getOldUserData(): OldUserData? {
        val userId = UserManager.instance.userId
        Logger2.logger.log("initOldVersionData", "getOVUserData userId=$userId")
        // With no user id there is no legacy session to return, so the caller gets null.
        if (userId.isNullOrEmpty()) return null
        val oldUserData = OldUserData()
        oldUserData.userId = userId
        oldUserData.token = (UserManager.instance.token)
        oldUserData.deviceId = (ConfigManager.getDeviceIdentifier())
        oldUserData.avatar = (UserManager.instance.avatar)
        oldUserData.channel = (UserManager.instance.channel)
        oldUserData.mchid = (UserManager.instance.mchid)
        return oldUserData
    }

    override fun getOldBookList(): List<ReadRecordItem> {
        val filterBookList: MutableList<ReadRecordItem> = mutableListOf()
        // A null query result gives an empty list, not null.
        val bookInfoList = BookDao.queryAll(AppModule.application) ?: return filterBookList
        for (i in 0 until bookInfoList.size) {
            val bookInfo = bookInfoList[i] ?: continue
            // 市场书跳过
            if (bookInfo.isMarketBook) continue
            val readRecordItem = ReadRecordItem()
            readRecordItem.bookId = bookInfo.bookid
            readRecordItem.catalogId = bookInfo.currentCatelogId
            // i counts positions in the full query list, including skipped null and market rows,
            // so fallback times can have gaps.
            readRecordItem.time = parseBookTime(i, bookInfo.time)
            // Only a payRemind value of 2 maps to auto pay.
            readRecordItem.autoPay = bookInfo.payRemind == 2
            filterBookList.add(readRecordItem)
            Logger2.logger.log("initOldVersionData", "bookName=${bookInfo.bookname}")
        }
        return filterBookList
    }
}
