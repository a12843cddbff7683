/*
 * Request for reporting a welfare click; withActionType adds an actionType parameter and returns
 * the same request so calls can be chained.
 */
package app.welfare

import com.dz.business.base.network.BaseRequest
import params.addParam
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareReportData

class WelfareReportClickRequest : BaseRequest<HttpResponseModel<WelfareReportData?>>() {

    /**
     * 设置上报的动作类型
     */
    fun withActionType(actionType: Int): WelfareReportClickRequest {
        addParam("actionType", actionType)
        return this
    }
}
