/*
 * A task group: its list of items plus an integer task type.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class WelfareItem(
    val items: List<DailyItem>,
    val taskType: Int,
) : BaseBean()
