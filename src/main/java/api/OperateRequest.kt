/*
 * Request whose withOperateParams() adds operate and activity identifiers plus a type, then
 * returns itself for chaining.
 */
package api

import params.RequestParams
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel

class OperateRequest : BaseRequest<HttpResponseModel<Any>>() {
    fun withOperateParams(operateId: String?, activityId: String?, type: Int): OperateRequest {
        // Only a null operateId is skipped, so an empty one is still sent; activityId below is
        // dropped when it is null or empty.
        operateId?.let { RequestParams.putString(this, "operateId", operateId) }
        if (activityId.isNullOrEmpty().not()) {
            RequestParams.putString(this, "activityId", activityId)
        }
        RequestParams.putInt(this, "type", type)
        return this
    }
}
