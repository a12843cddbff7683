package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * All three lists are nullable.
 */
data class StoreRankData(
    val bankChannelVoList: List<BankChannelVo>?,
    val hasMore: Int?,
    val lastIndexId: String?,
    val rankList: List<RankBook>?,
    val rankSubChannelVoList: List<RankSubChannelVo>?

): BaseBean()
