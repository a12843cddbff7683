/*
 * Holds one page of search results; the screen fills keyWord and page after receipt.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

data class SearchResultBean(
    var bookList: List<SearchBookInfo>?,
    var recommendBookVo: RecommendBookVo?,
    var hasMore:Int
) : BaseBean() {
    var keyWord:String? = null
    var page:Int = 1

}
