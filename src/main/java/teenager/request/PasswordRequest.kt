/*
 * Request that sends a password and an integer type as the "pass" and "type" parameters;
 * setPasswordAndType returns the same request for chaining.
 */
package teenager.request

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.PasswordBean
import params.putInt
import params.putString

/**
 * 密码请求
 */
class PasswordRequest : BaseRequest<HttpResponseModel<PasswordBean>>() {

    fun setPasswordAndType(pass: String, type: Int): PasswordRequest {
        putString("pass", pass)
        putInt("type", type)
        return this
    }


}
