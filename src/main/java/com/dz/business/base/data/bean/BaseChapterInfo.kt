/*
 * Keeps one chapter's fields as mutable nullable properties, so any of them may be absent after
 * parsing, and adds a single check for whether usable text is present.
 */
package com.dz.business.base.data.bean

/**
 * A chapter as the server sends it (1303 chapterInfo / currentChapterInfo, the book end's chapter):
 * DBHelper stores it in chapter_cache, ContentLoader walks the next/previous ids.
 */
open class BaseChapterInfo(
    var bookId: String? = null,
    var bookName: String? = null,
    var chapterId: String? = null,
    var chapterName: String? = null,
    var index: Int? = null,
    var content: String? = null,
    var nextChapterId: String? = null,
    var preChapterId: String? = null,
    var expireDate: Long? = null,
    var ver: String? = null,
    var secretKey: String? = null,
    var chapterWordNumber: Int? = null,
    var buyWay: String? = null,
    var isCharge: Int? = null,
) : BaseBean() {
    /**
     * False for null, empty or whitespace-only content, so a content of three spaces gives false.
     */
    fun hasContent(): Boolean = !content.isNullOrBlank()
}
