/*
 * Describes a recommended ranking block in search: its books (possibly null), rank id, title and
 * jump link, plus the searched keyword.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * DESC：RecommendBookVo
 *
 */
data class RecommendBookVo(
    var bookList: List<SearchBookInfo>?,
    //排行id
    var rankId: Int,
    //标题
    var title: String,
    //排行榜跳转链接
    var actionUrl: String,
) : BaseBean() {
    var recommendType: Int? = null

    var isEmpty: Boolean = false

    //记录搜索词
    var keyWord: String? = null
}
