/*
 * Book entry from the teenager shelf; ShelfItemComp shows its cover, name and roleName, and opens
 * the reader by bookId.
 */
package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

data class Book(
    val author: String,
    val bookAlias: String,
    val bookId: String,
    val bookName: String,
    val coverWap: String,
    val introduction: String,
    val roleName: String,
    val status: Int,
    val statusTips: String,
    val totalChapterNum: Int,
    val unit: Int
) : BaseBean()
