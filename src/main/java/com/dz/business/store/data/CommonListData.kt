package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Both the list and each entry in it may be null, so callers must check both.
 */
data class CommonListData(
    val bookList: List<CommonItemBook?>?,
) : BaseBean()
