/*
 * A serializable result handed to login callbacks. resultCode holds one of the RESULT_ constants
 * and starts at -1 when not given. message and realMessage carry readable text. The account fields
 * stay null unless a caller sets them.
 */
package com.dz.platform.login.base.data

import java.io.Serializable

open class LoginResult(
    open var resultCode: Int = -1, // 成功失败错误码
    open var message: String? = "",
    open var realMessage: String? = "", // 将错误码拼接成字符串，如 [301:拒绝登录]
) : Serializable {

    var openId: String? = null
    var unionId: String? = null
    var code: String? = null
    var authorizationCode: String? = null
    var idToken: String? = null

    /**
     * True only for RESULT_OK; the default -1 and every other constant count as not successful.
     */
    fun isSuccess(): Boolean {
        return resultCode == RESULT_OK
    }

    companion object {

        /**
         * 用户未操作登陆动作
         */
        const val RESULT_UNDEF = 0

        /**
         * 用户登陆成功
         */
        const val RESULT_OK = 1

        /**
         * 用户登陆失败
         */
        const val RESULT_FAIL = 2

        /**
         * 用户登录取消
         */
        const val RESULT_CANCEL = 3

    }
}
