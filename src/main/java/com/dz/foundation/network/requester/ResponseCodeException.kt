/*
 * Exception that carries an integer code, which RequestException copies into errorCode the same
 * way it does for HttpCodeException.
 */
package com.dz.foundation.network.requester

class ResponseCodeException(val code: Int,m: String?) : Exception(m) {
    override val message: String
        get() = super.message!!
}
