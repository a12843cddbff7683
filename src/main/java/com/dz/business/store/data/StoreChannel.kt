/*
 * Immutable BaseBean for a store channel; all five properties are nullable, including isCheck and
 * channelType.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

data class StoreChannel(
    val channelId: String?,
    val channelName: String?,
    val isCheck: Int?,
    val channelType: Int?,
    val channelLink: String?,
) : BaseBean()
