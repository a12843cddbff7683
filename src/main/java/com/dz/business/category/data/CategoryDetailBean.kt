/*
 * Holds one page of category books plus optional filter conditions.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class CategoryDetailBean(
    var bookList: List<CategoryBookBean>?,
    var categorySecondVo: CategoryConditionBean?,
    var hasMore: Int
) : BaseBean() {
    /**
     * Declared in the body, so equals, copy and toString ignore it.
     */
    var page: Int = 1
}
