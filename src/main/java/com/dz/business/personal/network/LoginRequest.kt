/*
 * Builds login requests answered with a login response body; each setter fills one login mode's
 * parameters and returns the same request for chaining. Every setter writes the code, loginMode
 * and type keys.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import params.putInt
import params.putString

class LoginRequest : BaseRequest<HttpResponseModel<LoginResponseBean?>>() {

    /**
     * 设置手机号登录参数
     * @param phone 手机号
     * @param code  验证码
     */
    fun setPhoneLogin(
        phone: String,
        code: String,
        type: Int
    ) = apply {
        putString(key = "code", value = code)
        putInt(key = "loginMode", value =5) // 5手机号验证码
        putString(key = "phone", value = phone)
        putInt(key = "type", value = type)
    }

    fun setThirdPartyAuth(
        idToken: String,
        authorizationCode: String,
        openId: String,
        unionId: String
    ) = apply {
        // The identity token goes under the same code key that the phone and WeChat setters use
        // for their codes.
        putString(key = "code", value = idToken)
        putString(key = "authorizationCode", value = authorizationCode)
        putString(key = "openId", value = openId)
        putString(key = "unionId", value = unionId)
        // Mode 7 marks this third-party path, and type is fixed at 0, as in the WeChat setter.
        putInt(key = "loginMode", value = 7)
        putInt(key = "type", value = 0)
    }

    fun setWechatLogin(
        wechatCode: String
    )  = apply {
        putString(key = "code", value = wechatCode)
        putInt(key = "loginMode", value = 1) // 1-微信登录
        putInt(key = "type", value = 0)
    }
}
