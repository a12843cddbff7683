/*
 * Request typed to an HttpResponseModel of BalanceBean, adding no parameters.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.BalanceBean
import com.dz.business.base.network.BaseRequest

class BalanceRequest : BaseRequest<HttpResponseModel<BalanceBean>>() {

}
