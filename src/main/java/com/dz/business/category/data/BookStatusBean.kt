/*
 * Holds one book status option: a numeric status, its display name, and a checked flag that
 * defaults to false.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

data class BookStatusBean(
    var bookStatus: Int,
    var name: String,
    var isCheck: Boolean = false
) : BaseBean() {
}
