/*
 * Search home data: optional recommended books and word list, as a search item.
 */
package com.dz.business.search.data

data class SearchHomeBean(
    //推荐书籍
    var recommendBookVo: RecommendBookVo?,
    //words列表
    var words: List<Word>?
) : BaseSearchBean()
