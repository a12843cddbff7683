package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The list may be null.
 */
data class CommonListData(
    val bookList: List<CommonItemBook>?,
) : BaseBean()
