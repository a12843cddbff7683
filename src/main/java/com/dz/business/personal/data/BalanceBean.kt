package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The user's balances (1012): recharged coins and reward coins.
 */
data class BalanceBean(
    val amount: Int?,
    val award: Int?
) : BaseBean()
