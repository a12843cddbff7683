/*
 * Carries a book's score text, tip text and one count per star level, five down to one.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

data class BookScoreVo(
    val isShowDetail: Int,
    var comScore: String,
    var commentTips: String,
    val fiveStarNum: Int,
    val fourStarNum: Int,
    val threeStarNum: Int,
    val twoStarNum: Int,
    val oneStarNum: Int
) : BaseBean()
