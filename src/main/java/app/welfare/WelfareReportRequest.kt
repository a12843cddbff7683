/*
 * Welfare report request whose response wraps nullable WelfareReportData; withActionType sets
 * actionType and returns this for chaining.
 */
package app.welfare

import com.dz.business.base.network.BaseRequest
import params.addParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareReportData

class WelfareReportRequest : BaseRequest<HttpResponseModel<WelfareReportData?>>() {

    /**
     * 设置上报的动作类型
     */
    fun withActionType(actionType: Int): WelfareReportRequest {
        addParam("actionType", actionType)
        return this
    }
}
