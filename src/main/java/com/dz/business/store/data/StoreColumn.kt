/*
 * Holds one store column's items and text fields, with mutable fields that are set after
 * construction.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreColumn(
    val items: MutableList<ColumnItem>?,
    val template: String?,
    val title: String?,
    val type: String?,
    val subTitle: String?,
    val sex: String?,
    val id: String?
): BaseBean() {
    /**
     * Starts as an empty string, not null.
     */
    var hasTitleLine: String? = ""
    var channelName: String? = null
    var channelId: String? = null
    var extendAny: BaseBean? = null
}
