/*
 * Request that reports a job; withJob adds the job id and type and returns the same request for
 * chaining.
 */
package app.network2

import com.dz.business.base.network.HttpResponseModel
import params.put
import com.dz.business.base.network.BaseRequest

class TaskReportRequest : BaseRequest<HttpResponseModel<Any?>>() {
    fun withJob(jobId: String, type: String): TaskReportRequest {
        put("jobId", jobId)
        put("type", type)
        return this
    }
}
