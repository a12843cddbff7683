/*
 * Request returning a name model; each with-method adds one named parameter and returns this same
 * request, so the calls can be chained.
 */
package demo.request

import app.demo.data.NameBean
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.network.BaseRequest
import params.addParam

class ParamRequest : BaseRequest<HttpResponseModel<NameBean>>() {
    fun withParam1(value: String) =
        apply {
            addParam("param1", value)
        }

    fun withParam2(value: String) =
        apply {
            addParam("param2", value)
        }
}
