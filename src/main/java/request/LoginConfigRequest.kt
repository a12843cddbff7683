/*
 * Request for LoginConfigBean results that can attach the login types reported by LoginManager.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginConfigBean
import com.dz.business.personal.util.LoginManager
import com.dz.business.base.network.BaseRequest
import params.putSerializable

class LoginConfigRequest : BaseRequest<HttpResponseModel<LoginConfigBean>>() {

    fun withLoginModes(): LoginConfigRequest {
        val modes = LoginManager.getInstance().getLoginTypes()
        // When getLoginTypes returns null, the loginMode parameter is left out entirely.
        modes?.run {
            putSerializable("loginMode", this)
        }
        return this
    }
}
