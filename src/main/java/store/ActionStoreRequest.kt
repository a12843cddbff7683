/*
 * Store request with an untyped response body; setActionType adds actionType and returns the same
 * request for chaining.
 */
package store

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class ActionStoreRequest : BaseRequest<HttpResponseModel<Any>>() {

    fun setActionType(actionType: String): ActionStoreRequest {
        RequestParams.put(this, "actionType", actionType)
        return this
    }

}
