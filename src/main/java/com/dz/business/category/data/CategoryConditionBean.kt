/*
 * Groups three filter option lists for categories: book status, sort order and word count.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class CategoryConditionBean(
    var bookStatusVoList: List<BookStatusBean>,
    var sortList: List<SortBean>,
    var wordNumList: List<WordNumBean>
) : BaseBean()
