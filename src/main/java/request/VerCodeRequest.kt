/*
 * Request for a verification code that sends a phone number and a caller-given type code.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.VerCodeBean
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.utils.ConfigManager
import params.putInt
import params.putString

class VerCodeRequest : BaseRequest<HttpResponseModel<VerCodeBean>>() {
    fun withVerCode(number: String, type: Int): VerCodeRequest {
        putString("phone", number)
        // Every code request also carries the app name from ConfigManager.
        putString("showAppName", ConfigManager.getAppName())
        // The type is passed through unchanged.
        putInt("type", type)
        return this
    }
}
