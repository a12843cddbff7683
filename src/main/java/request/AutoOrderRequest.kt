/*
 * Request typed to an HttpResponseModel of AutoOrderBean, adding no parameters.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.AutoOrderBean
import com.dz.business.base.network.BaseRequest

class AutoOrderRequest : BaseRequest<HttpResponseModel<AutoOrderBean>>() {

}
