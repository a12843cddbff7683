/*
 * Holds one book's detail fields as an immutable BaseBean data class. canShow decides whether the
 * book may be shown, using only marketStatus and isAddBookShelf.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

data class BookDetail(
    val alias: String,
    val author: String,
    val bookAlias: String,
    val bookId: String,
    val bookName: String,
    val bookScoreVo: BookScoreVo,
    val bookType: Int,
    val clickNum: Int,
    val comCount: Int,
    val comScore: String,
    val coverWap: String,
    val introduction: String,
    val isAddBookShelf: Int,
    val isSvip: Int,
    val isTts: Int,
    val lastChapterId: Int,
    val lastChapterName: String,
    val lastChapterUtime: String,
    val limitCountTime: Long,
    val marketStatus: Int,
    val newest: String,
    val readButtonTips: String,
    val readNumTips: String,
    val readNumUnit: String,
    val roleName: String,
    val status: Int,
    val statusTips: String,
    val tags: List<String>,
    val totalChapterNum: Int,
    val totalWordSize: String,
    val bookCoverTag: Int,
) : BaseBean() {
    /**
     * Returns true only for marketStatus 1, or for 8 on a shelved book.
     */
    fun canShow(): Boolean {
        if (marketStatus == 1) {
            return true
        } else if (marketStatus == 8) {
            // Status 8 shows only when isAddBookShelf is exactly 1, so 8 with 0 returns false.
            if (isAddBookShelf == 1) {
                return true
            } else {
                return false
            }
        } else {
            // Any other status, such as 0 or 2, is hidden whatever isAddBookShelf holds.
            return false
        }
    }
}
