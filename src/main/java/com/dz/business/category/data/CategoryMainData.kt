/*
 * Pairs channel and category lists, either of which may be null.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class CategoryMainData(
    val categoryChannelList: List<CategoryChannel>?,
    val categoryList: List<Category>?
) : BaseBean()
