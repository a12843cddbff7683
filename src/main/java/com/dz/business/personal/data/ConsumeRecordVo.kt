package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * One coin spending record (1011): what was bought, when, the coins, and its month, whose header
 * shows above the month's first record (showMonth).
 */
data class ConsumeRecordVo(
    var amount: String?,
    var ctime: String?,
    var month: String?,
    var title: String?,
    var showMonth: Boolean?
) : RefreshLoadMoreChildBean()
