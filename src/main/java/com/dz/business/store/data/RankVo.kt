/*
 * Immutable BaseBean of four nullable strings; data-class equality compares all four.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class RankVo(
    val index: String?,
    val rankName: String?,
    val tagId: String?,
    val tagName: String?
) : BaseBean()
