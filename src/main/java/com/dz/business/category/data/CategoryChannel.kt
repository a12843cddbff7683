/*
 * Channel option with an id, a name and a nullable integer check flag.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

 data class CategoryChannel(
    val channelId: String?,
    val name: String?,
    val isCheck: Int?
) : BaseBean() {
}
