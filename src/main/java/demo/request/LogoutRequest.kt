/*
 * Logout request with no parameters, whose response model carries the logout status.
 */
package demo.request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.demo.data.LogoutStatus
import com.dz.business.base.network.BaseRequest

class LogoutRequest : BaseRequest<HttpResponseModel<LogoutStatus>>()
