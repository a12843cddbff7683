package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * A shelf book as 1101 uploads it (old-version reading records, books waiting for upload):
 * the book, the chapter read to, its index, when it was read, whether chapters are bought
 * automatically (1/0) and whether the row still waits for upload (1).
 */
data class ShelfRequestBook(
    var bookId: String? = null,
    var chapterId: String? = null,
    var chapterIndex: Int? = null,
    var readDate: Long? = null,
    var autoSub: Int? = null,
    var syncStatus: Int? = null,
) : BaseBean()
