/*
 * Generic serializable envelope for HTTP replies, holding a status code, message and typed data
 * payload plus token, user and channel fields. isSuccess compares code with the shared
 * CODE_SUCCESS value, and the companion getters expose the status constants to callers.
 */
package com.dz.business.base.network

import com.dz.business.base.data.bean.UserInfo

import java.io.Serializable

/**
 * http请求统一返回数据格式
 */
class HttpResponseModel<T> : Serializable {
    /**
     * Starts at -1, so a model whose code is never set reads as not successful while CODE_SUCCESS
     * stays 0.
     */
    var code = -1
    var msg: String? = null

    var data: T? = null
    var timestamp = 0L
    var expireToken: String? = null
    var originResponse: String? = ""

    var userId: String? = null
    var isExpire: Int? = 0
    var userIdDiff: Int? = null
    var userInfoVo: UserInfo? = null
    var mchid: String? = null
    var chid: String? = null
    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    companion object {
        /**
         * These codes are mutable JvmField statics, so reassigning one changes isSuccess and the
         * getters for every instance.
         */
        @JvmField
        var CODE_SUCCESS = 0
        @JvmField
        var CODE_NO_UID = 9
        @JvmField
        var CODE_LOGOUT: Int = -1000

        fun getSuccessCode(): Int {
            return CODE_SUCCESS
        }

        fun getNoUidCode(): Int {
            return CODE_NO_UID
        }

        fun getLogoutCode(): Int {
            return CODE_LOGOUT
        }
    }
}
