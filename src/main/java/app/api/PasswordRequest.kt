/*
 * Builds the password request: the password goes in as a string parameter and the type as an int
 * parameter. The same request is returned, so the call can be chained.
 */
package app.api

import params.addIntParam
import params.addParam
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.PasswordBean

/**
 * 密码请求
 */
class PasswordRequest :BaseRequest<HttpResponseModel<PasswordBean>>(){
    fun withPassAndType(pass:String,type:Int) : PasswordRequest{
        this.addParam("pass", pass)
        this.addIntParam("type", type)
        return this
    }
}
