/*
 * Pairs a book id with an integer corner type.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

data class CornerVo(
    var bookId: String,
    var type: Int
) : BaseBean()
