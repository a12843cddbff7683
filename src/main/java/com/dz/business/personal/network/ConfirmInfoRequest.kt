/*
 * Builds a request carrying a confirmation string, login user id and type, answered with a login
 * response; setConfirmInfo fills all three and returns the request for chaining.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import params.putInt
import params.putString

class ConfirmInfoRequest : BaseRequest<HttpResponseModel<LoginResponseBean?>>() {
    fun setConfirmInfo(confirmInfo: String, loginUserId: Int, type: Int) = apply {
        putString(key = "confirmInfo", value = confirmInfo)
        putInt(key = "loginUserId", value = loginUserId)
        putInt(key = "type", value = type)
    }
}
