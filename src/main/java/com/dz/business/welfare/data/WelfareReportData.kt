/*
 * Holds an award count, an end timestamp and a message.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class WelfareReportData(val award: Int, val endTimestamp: Long, val message: String) : BaseBean()
