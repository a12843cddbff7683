/*
 * Pages through consumption records from the kdConsumeRecords request, starting at page 1, and
 * marks which records begin a new month.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.data.KdConsumeRecordsBean
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.base.network.BaseRequest

class KdConsumeRecordsActivityVM :
    RefreshLoadMoreVM<KdConsumeRecordsBean, ConsumeRecordVo>() {

    override val startPage: Int get() = 1

    override fun createRequest(): BaseRequest<HttpResponseModel<KdConsumeRecordsBean>> {
        return PersonalNetwork.get().kdConsumeRecords()
    }

    override fun parseItems(data: KdConsumeRecordsBean): List<ConsumeRecordVo>? {
        // Starts from the month of the last entry in items so a month header is not repeated
        // across pages. For example, last month "A" and incoming "A", null, "B", "B" give false,
        // false, true, false; a null month shows no header and keeps the previous month.
        var lastMonth = if (items.isEmpty()) {
            ""
        } else {
            items.last().month
        }
        data.consumeRecordVos?.forEach {
            if (it.month == null) {
                it.showMonth = false
            } else if (lastMonth == it.month) {
                it.showMonth = false
            } else {
                it.showMonth = true
            }
            lastMonth = it.month ?: lastMonth
        }
        return data.consumeRecordVos
    }
}
