/*
 * Builds a request expecting a HomePageBean, with two chainable setters for its string parameters.
 */
package com.dz.business.demo.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import model.HomePageBean
import params.RequestParams

class ParamRequest : BaseRequest<HttpResponseModel<HomePageBean>>() {

    fun withParam1(value: String): ParamRequest {
        RequestParams.put(this, "param1", value)
        return this
    }

    /**
     * Independent of withParam1, so either may be called alone or in any order.
     */
    fun withParam2(value: String): ParamRequest {
        RequestParams.put(this, "param2", value)
        return this
    }
}
