/*
 * Builds a request whose response holds a list of IpBean, with its parameters set through one
 * chained call.
 */
package com.dz.business.demo.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.demo.data.IpBean
import params.RequestParams

class IpQueryRequest : BaseRequest<HttpResponseModel<List<IpBean>>>() {

    fun withQuery(query: String): IpQueryRequest {
        RequestParams.put(this, "query", query)
        // These two values are fixed; only query varies by caller.
        RequestParams.put(this, "resource_id", "6006")
        RequestParams.put(this, "oe", "utf8")
        return this
    }
}
