/*
 * Holds one bookshelf entry, loaded from a stored BookEntity by fromBookEntity and written back
 * with a shelf position by toBookEntity. Corner tip data travels as JSON in the entity's marketing
 * extension: Gson parses it on load, and toJson serializes it on save. getReaderChapterProgressDes
 * builds the progress label from chapterId, chapterIndex, totalChapterNum and status, and gives
 * empty text for books whose tip type is "quality".
 */
package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.trace.SourceNode
import com.google.gson.Gson
import entity.BookEntity

/**
 * 书架书籍实体类
 */
class ShelfBookInfo : BaseBookInfo() {
    var id: String? = null
    var isSelected = false//是否选中
    var cornerTips: CornerTipBean? = null//角标
    var lastChapterId: String? = null
    var sourceNode: SourceNode? = null//书籍的SourceNode
    var userTacticInfo: UserTacticInfoBean? = null
    var chapterIndex: Int? = null
    var readToEnd = false//是否读完了
    var isEditBook = false //默认不是编辑模式的书籍
    var firstBookItemPos = 1

    /**
     * 从BookEntity中填充书架书籍信息
     */
    fun fromBookEntity(index: Int, bookEntity: BookEntity): ShelfBookInfo {
        bookId = bookEntity.getBookId()
        bookName = bookEntity.getBookName()
        coverWap = bookEntity.getCoverWap()
        // Chapter id and index are copied only for a non-empty chapter id, so an unread book keeps
        // both null, which the progress label reads as "未读过".
        if (bookEntity.getChapterId().isNullOrEmpty().not()) {
            chapterId = bookEntity.getChapterId()
            chapterIndex = bookEntity.getChapterIndex()
        }
        readToEnd = bookEntity.getReadToEnd() == 1
        roleName = bookEntity.getRoleName()
        cornerTips = parseCornerTip(bookEntity.getMarketingExt())
        lastChapterId = bookEntity.getLastChapterId()
        source = bookEntity.getSource()
        totalChapterNum = bookEntity.getTotalChapterNum()
        return this
    }

    /**
     * Gson returns null for null input, which leaves the book without a corner tip.
     */
    fun parseCornerTip(cornerTip: String?): CornerTipBean? {
        return Gson().fromJson(cornerTip, CornerTipBean::class.java)
    }

    fun getReaderChapterProgressDes(): String {
        if (isMarketingBook()) {
            return emptyText()
        }
        return if (chapterId.isNullOrEmpty() || chapterIndex == null) {
            "未读过"
        } else {
            if (isLastChapter()) {
                if (status == 1) {
                    "已读完"
                } else {
                    "已读到最新章"
                }
            } else {
                "阅读至第${(chapterIndex ?: 0) + 1}章"
            }
        }
    }

    fun emptyText(): String {
        return ""
    }

    fun isMarketingBook(): Boolean {
        return cornerTips?.type == "quality"
    }

    /**
     * 转换为BookEntity
     */
    fun toBookEntity(index: Int): BookEntity {
        // A null bookId becomes an empty id here.
        val entity = BookEntity(bookId ?: "")
        entity.setMarketingExt(cornerTips?.toJson())
        entity.setShelfIndex(index)
        entity.setRoleName(roleName)
        entity.setChapterId(chapterId)
        entity.setBookName(bookName)
        entity.setCoverWap(coverWap)
        entity.setAuthor(author)
        entity.setIntroduction(introduction)
        entity.setUnit(unit)
        entity.setReadToEnd(if (readToEnd) 1 else 0)
        entity.setLastChapterId(lastChapterId)
        entity.setTotalChapterNum(totalChapterNum)
        // setSource is called only when source is non-empty.
        if (!source.isNullOrEmpty() && source!!.isNotEmpty()) {
            entity.setSource(source)
        }
        return entity
    }

    /**
     * 是否是最新一章
     */
    fun isLastChapter(): Boolean {
        // chapterIndex is zero-based: with index 9 and 10 chapters, 9 + 1 >= 10 holds. A null
        // total counts as 0, so any read book then counts as on the last chapter.
        return (chapterIndex ?: 0) + 1 >= (totalChapterNum ?: 0)
    }
}
