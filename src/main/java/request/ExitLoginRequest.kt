package request

import app.prefs.AppPrefs
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.network.BaseRequest
import params.putString

class ExitLoginRequest : BaseRequest<HttpResponseModel<ExitLoginBean>>() {
    fun withOaid(): ExitLoginRequest {
        // The oaid is read from AppPrefs at call time and sent with the request.
        putString("oaid", AppPrefs.oaid)
        return this
    }
}
