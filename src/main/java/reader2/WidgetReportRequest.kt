/*
 * Reports a widget action as an integer actionType, with a response payload type of nullable
 * WidgetReportData.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.WidgetReportData
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class WidgetReportRequest : BaseRequest<HttpResponseModel<WidgetReportData?>>() {

    fun withActionType(actionType: Int): WidgetReportRequest {
        RequestParams.putInt(this, "actionType", actionType)
        return this
    }
}
