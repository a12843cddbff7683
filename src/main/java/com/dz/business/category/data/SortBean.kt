/*
 * One sort option; isCheck marks the selected one and defaults to false.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class SortBean(var name: String, var sort: Int, var isCheck: Boolean = false) : BaseBean()
