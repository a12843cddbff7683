package com.dz.business.base.data.bean

/**
 * The recommendation strategy that put an item on screen, sent back with tracking events.
 */
data class StrategyInfo(
    val expId: String? = null,
    val logId: String? = null,
    val strategyId: String? = null,
    val strategyName: String? = null,
) : BaseBean()
