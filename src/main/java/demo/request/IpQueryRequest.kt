/*
 * Request returning a list of IP models; withQuery adds the query together with two fixed
 * parameters and returns this request for chaining.
 */
package demo.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.demo.data.IpBean
import com.dz.business.base.network.BaseRequest
import params.addParam

class IpQueryRequest : BaseRequest<HttpResponseModel<List<IpBean>>>() {
    fun withQuery(query: String) = apply {
        addParam("query", query)
        addParam("resource_id", "6006")
        addParam("oe", "utf8")
    }
}
