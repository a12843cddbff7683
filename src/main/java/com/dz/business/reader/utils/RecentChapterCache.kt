/*
 * Keeps at most two recently recorded chapter ids. updateOpenBean can later attach a
 * ChapterOpenBean to an entry, and hasOpenBean checks for one. clearAll also nulls
 * ReaderAppendBlockView's lastFid and lastTag.
 */
package com.dz.business.reader.utils

import android.text.TextUtils
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView

/**
 * 记录最近章节的变化情况
 */
object RecentChapterCache {

    private val recentChapters = ArrayList<RecentChapter>()

    fun recordChapter(chapterId: String) {
        // An existing entry is appended again rather than moved, and the oldest entry is dropped
        // on reaching three. Recording A when the list holds A and B gives A, B, A, then B, A,
        // keeping the same object and its openBean.
        val chapter = findChapter(chapterId) ?: RecentChapter(chapterId)
        recentChapters.add(chapter)
        if (recentChapters.size == 3) {
            recentChapters.removeAt(0)
        }
    }

    fun updateOpenBean(openBean: ChapterOpenBean) {
        // A bean with a null chapter id, or for a chapter not in the list, is ignored.
        val chapter = findChapter(openBean.currentChatperId ?: return)
        chapter?.openBean = openBean
    }

    fun clearAll() {
        ReaderAppendBlockView.lastFid = null
        ReaderAppendBlockView.lastTag = null
        recentChapters.clear()
    }

    fun findChapter(chapterId: String?): RecentChapter? {
        recentChapters.forEach {
            if (TextUtils.equals(chapterId, it.chapterId)) return it
        }
        return null
    }

    fun hasOpenBean(chapterId: String?): Boolean {
        chapterId ?: return false
        return findChapter(chapterId)?.openBean != null
    }

    class RecentChapter(val chapterId: String) {
        var openBean: ChapterOpenBean? = null
    }
}
