package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/** One coin spending record (1011): what it bought, when, how much, and the month header it opens. */
data class ConsumeRecordVo(
    val title: String?,
    val ctime: String?,
    val amount: String?,
    val month: String?,
    val showMonth: Boolean?,
) : RefreshLoadMoreChildBean()
