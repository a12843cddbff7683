/*
 * Builds login requests for LoginResponseBean results in three ways, each filling code, loginMode
 * and type.
 */
package request

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.base.network.BaseRequest
import params.putInt
import params.putString

class LoginRequest : BaseRequest<HttpResponseModel<LoginResponseBean>>() {
    fun withOAuth(loginMode: Int, idToken: String, authorizationCode: String, openId: String, unionId: String): LoginRequest {
        // The idToken goes under the same code key that the phone and wechat builders use.
        putString("code", idToken)
        putString("authorizationCode", authorizationCode)
        putString("openId", openId)
        putString("unionId", unionId)
        putInt("loginMode", loginMode)
        // Type is fixed at 0 here and in withWechatCode, and only withPhoneCode takes it from the
        // caller.
        putInt("type", 0)
        return this
    }

    fun withPhoneCode(phone: String, code: String, type: Int): LoginRequest {
        putString("code", code)
        // Phone login fixes loginMode at 5, wechat fixes it at 1, and withOAuth takes it as an
        // argument.
        putInt("loginMode", 5)
        putString("phone", phone)
        putInt("type", type)
        return this
    }

    fun withWechatCode(wechatCode: String): LoginRequest {
        putString("code", wechatCode)
        putInt("loginMode", 1)
        putInt("type", 0)
        return this
    }
}
