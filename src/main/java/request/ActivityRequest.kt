/*
 * Request typed to an HttpResponseModel of ActivityBean, adding no parameters.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ActivityBean
import com.dz.business.base.network.BaseRequest

class ActivityRequest : BaseRequest<HttpResponseModel<ActivityBean>>() {

}
