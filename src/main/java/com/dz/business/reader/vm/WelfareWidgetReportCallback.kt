/*
 * Handles a widget report response: when its data exists with code 200, it sets the widget-start
 * flag in ReaderKV and posts 21 to the shared offset; any other response changes nothing.
 */
package com.dz.business.reader.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.WidgetReportData
import reader.ReaderKV
import app.share.ShareStateService

object WelfareWidgetReportCallback : (HttpResponseModel<WidgetReportData>) -> Unit {
    override fun invoke(response: HttpResponseModel<WidgetReportData>) {
        val reportResult = response.data
        val isResponse200 = reportResult != null && reportResult.code == 200
        if (isResponse200) {
            ReaderKV.isReportWidgetStart = true
            ShareStateService.HOLDER.service.offset.post(21)
        }
    }
}
