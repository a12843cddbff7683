/*
 * Holds reader ad state in one shared instance reached through instance. The ad config supplies
 * the insert interval that the position checks use, and per-chapter success flags are kept in a
 * map. reset restores lastState and clears pendingBlockId but keeps the flags and the config.
 */
package com.dz.business.reader.utils

import com.dz.business.reader.data.BookAdConfigInfo

class ReaderAdManager {
    var enabled = false
    var adConfig: BookAdConfigInfo? = null
    var lastState: Boolean? = true
    var insertPending = false
    var pendingBlockId: String? = null
    var pageBlockTag: String = ""
    private val chapterAdFlags = LinkedHashMap<String, Boolean>()

    object Holder {
        val defaultInstance = ReaderAdManager()
    }

    companion object {
        val instance: ReaderAdManager
            get() = Holder.defaultInstance
    }

    fun getInsertInterval(): Int {
        return if (!hasValidAdConfig()) 0 else adConfig!!.insertReqInterval ?: 0
    }

    fun hasValidAdConfig(): Boolean {
        return adConfig?.isValidAdList() ?: return false
    }

    /**
     * 这里不对索引做正整数的检测，索引为0时同样参与判断。
     */
    fun isInsertPosition(position: Int, count: Int): Boolean {
        // With interval 3 and count 10, positions 2, 5 and 8 match, and the last position, 9, is
        // always excluded.
        return hasValidAdConfig() && position != count - 1 && getInsertInterval() > 0 &&
                (position + 1) % getInsertInterval() == 0
    }

    fun isRepeatInsertPosition(position: Int): Boolean {
        val interval = getInsertInterval() + 1
        // With insertReqInterval 3, interval is 4, so positions 4, 8 and 12 match, and position 0
        // fails the position >= interval test.
        return hasValidAdConfig() && interval > 1 && position >= interval && position % interval == 0
    }

    fun setChapterAdFlag(chapterId: String, success: Boolean) {
        chapterAdFlags[chapterId] = success
    }

    fun reset() {
        lastState = true
        pendingBlockId = null
    }

    fun getChapterAdFlag(chapterId: String): Boolean? {
        // An unknown chapter reads as false rather than null.
        if (!chapterAdFlags.containsKey(chapterId)) {
            return false
        }
        return chapterAdFlags[chapterId]
    }
}
