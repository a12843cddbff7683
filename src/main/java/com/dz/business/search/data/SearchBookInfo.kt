/*
 * Adds search-card fields to the shared book info: title, type, optional heat and tags, and
 * mutable values such as the keyword and source node.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

/**
 * DESC：SearchBookInfo
 *
 */
data class SearchBookInfo(
    //书名
    var title: String,
    var type: Int,
    //热度
    var heat: String? = null,
    var isFirstAuthorItem: Boolean = false,
    //标签
    var tags: List<String>,
) : BaseBookInfo() {

    var cellType: Int? = null

    //记录联想词
    var keyWord: String? = null

    var sourceNode: SourceNode? = null

    var recommendType: Int? = null
}
