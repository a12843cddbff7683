/*
 * Wraps a nullable list of OrderRecordVo entries in a refresh and load-more bean.
 */
package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

data class RechargeRecords(
    val orderRecordVos:List<OrderRecordVo>?
) : RefreshLoadMoreBean() {
}
