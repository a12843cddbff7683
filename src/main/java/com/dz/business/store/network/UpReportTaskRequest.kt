/*
 * Builds a request that reports a task action, parsed as UpReportTaskData; setActionType adds the
 * action type unchanged and returns the same request for chaining.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.UpReportTaskData
import params.RequestParams

class UpReportTaskRequest : BaseRequest<HttpResponseModel<UpReportTaskData>>() {

    fun setActionType(actionType: String): UpReportTaskRequest {
        RequestParams.addParam(this, "actionType", actionType)
        return this
    }

}
