/*
 * Chapter load answer with predicate methods that turn its status code into the cases the reader
 * handles.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseChapterInfo

/**
 * The 1303 answer: the book, the chapter asked for (chapterInfo, with its content when it could be
 * read) and the one it stands for (currentChapterInfo), the order page of a chapter that must be
 * bought, and the book end. status: 1 content, 3 order page, 4 book end, 5 off shelf, 6 removed.
 */
data class LoadOneChapterBean(
    var status: Int? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var bookStatus: Int? = null,
    var chapterInfo: BaseChapterInfo? = null,
    var currentChapterInfo: BaseChapterInfo? = null,
    var orderPageVo: OrderPageVo? = null,
    var readEndResponse: ReadEndResponse? = null,
) : BaseBean() {
    var source: String? = null

    /**
     * Both parts must hold. Status 1 with a null chapterInfo, or with one that has no content,
     * gives false.
     */
    fun loadContentSuccess() = status == 1 && chapterInfo?.hasContent() == true
    /**
     * These are exact matches, so a null status or an unlisted code such as 2 makes all five
     * predicates false.
     */
    fun needShowOrder() = status == 3
    fun bookEnd() = status == 4
    fun unshelve() = status == 5
    fun removed() = status == 6
}
