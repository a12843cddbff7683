/*
 * Request for LoginResponseBean results built from confirm info, an optional login user id and a
 * type code.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.base.network.BaseRequest
import params.putInt
import params.putString

class LoginConfirmRequest : BaseRequest<HttpResponseModel<LoginResponseBean>>() {
    fun withLoginInfo(
        confirmInfo: String, loginUserId: String?, type: Int
    ): LoginConfirmRequest {
        putString("confirmInfo", confirmInfo)
        // A null loginUserId leaves that key out, while confirmInfo and type are always sent.
        loginUserId?.run {
            putString("loginUserId", this)
        }
        putInt("type", type)
        return this
    }
}
