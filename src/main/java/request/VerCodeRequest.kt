package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.VerCodeBean
import com.dz.business.base.network.BaseRequest
import app.shortcut.LoginStateManager
import params.putInt
import params.putString

class VerCodeRequest : BaseRequest<HttpResponseModel<VerCodeBean>>() {
    fun withVerCode(number: String, type: Int): VerCodeRequest {
        putString("phone", number)
        // Every code request also carries the app name from LoginStateManager.
        putString("showAppName", LoginStateManager.getAppName())
        putInt("type", type)
        return this
    }
}
