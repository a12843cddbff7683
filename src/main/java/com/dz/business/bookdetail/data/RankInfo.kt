/*
 * Holds a rank name, tag name and id, with index kept as a string.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

data class RankInfo(
    val rankName: String,
    val tagName: String,
    val index: String,
    val tagId: String
) : BaseBean()
