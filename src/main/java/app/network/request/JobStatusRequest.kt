/*
 * Builds a request with an untyped response; withJobIdAndType adds jobId and type and returns the
 * same request for chaining.
 */
package app.network.request

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import params.RequestParams

class JobStatusRequest : BaseRequest<HttpResponseModel<Any>>() {

    fun withJobIdAndType(jobId: String, type: String): JobStatusRequest {
        RequestParams.put(this, "jobId", jobId)
        RequestParams.put(this,"type", type)
        return this
    }
}
