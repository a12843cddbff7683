/*
 * Exception that carries an integer code, which RequestException copies into its errorCode.
 */
package com.dz.foundation.network.requester

/**
 * 错误码异常
 */
class HttpCodeException(val code: Int, m: String?) : Exception(m) {
    override val message: String
        get() = super.message!!
}
