/*
 * Pages through recharge records from page 1 and sets showMonth on each record so a month label
 * appears only where the month changes. Pages are handled by RefreshLoadMoreVM, which calls
 * createRequest and parseItems.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.data.RechargeRecords
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.base.network.BaseRequest

class RechargeRecordsVM: RefreshLoadMoreVM<RechargeRecords, OrderRecordVo>() {
    override fun createRequest(): BaseRequest<HttpResponseModel<RechargeRecords>> {
        return PersonalNetwork.instance.queryVipInfo()
    }

    override val startPage: Int
        get() {
            return 1
        }

    override fun parseItems(data: RechargeRecords): List<OrderRecordVo>? {
        // Starting from the last record already loaded carries the comparison across pages. For
        // example, if loaded records end in month M1 and the new months are M1, M1, M2, showMonth
        // becomes false, false, true.
        var lastMonth = if(items.isNotEmpty()) items.last().month else ""
        data.orderRecordVos?.apply {
            forEach {
                val thisMonth = it.month
                if (thisMonth != null) {
                    it.showMonth = lastMonth != thisMonth
                } else {
                    it.showMonth = false
                }
                // A record with a null month gets false and keeps lastMonth unchanged, so M1,
                // null, M1 gives the second M1 false.
                lastMonth = thisMonth ?: lastMonth
            }
        }
        return data.orderRecordVos
    }

}
