/*
 * Holds one rank sub-channel entry; rankId is the only non-nullable property, and isDefault stays
 * mutable.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class RankSubChannelVo(
    val desc: String?,
    var isDefault: Int?,
    val rankId: String,
    val showDateType: Int?,
    val title: String?,

    var channelId: String?,
    var channelName: String?,
) : BaseBean()
