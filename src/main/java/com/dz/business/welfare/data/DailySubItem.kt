package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * One step of the read-duration task (DailyItem.subItems): the reward for reading `minute`
 * minutes today, status 0 while not reached.
 */
data class DailySubItem(val award: Int, val minute: Int, val status: Int) : BaseBean()
