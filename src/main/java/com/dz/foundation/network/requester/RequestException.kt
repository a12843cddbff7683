/*
 * Wraps a failure from a DataRequest, keeping the requester and storing the original throwable as
 * the cause. The constructor copies the code from an HttpCodeException or ResponseCodeException
 * into errorCode; any other cause leaves it null. The message property turns the cause into
 * user-facing text, and the boolean flags classify the cause for callers.
 */
package com.dz.foundation.network.requester

import android.net.ParseException
import android.text.TextUtils
import com.dz.foundation.network.DataRequest
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException

/**
 * 请求错误实体
 */
class RequestException : Exception {
    val dataRequest: DataRequest<*>

    constructor(throwable: Throwable?, requester: DataRequest<*>) : super(throwable) {
        dataRequest = requester
        if (throwable is HttpCodeException) {
            errorCode = (throwable as HttpCodeException).code
        } else if (throwable is ResponseCodeException) {
            errorCode = (throwable as ResponseCodeException).code
        }
    }

    /**
     * JSON or parse errors get their own text prepended to the generic text. Connection, timeout,
     * host, IO and HTTP-code causes get only the generic text. Any other cause with a non-empty
     * message returns that message alone: a ResponseCodeException(5, "x") gives "x". A null cause
     * gives the generic text.
     */
    override val message: String
        get() {
            var msg = "网络异常，请稍后重试"
            val throwable: Throwable? = cause
            if (throwable is JSONException || throwable is ParseException) {
                msg = throwable.message + msg
            } else if (throwable is ConnectException || throwable is SocketTimeoutException || throwable is UnknownHostException || throwable is IOException || throwable is HttpCodeException) {
            } else if (!TextUtils.isEmpty(throwable?.message)) {
                return throwable?.message!!
            }
            return msg
        }

    val isHttpCodeException: Boolean get() = cause is HttpCodeException

    val isResponseCodeException: Boolean get() = cause is ResponseCodeException

    var errorCode: Int? = null

    /**
     * 网络连接异常
     */
    val isNetWorkError: Boolean
        get() = cause.let {
            // Unlike message, a plain IOException or an HttpCodeException does not count here, and
            // a null cause gives false.
            it is ConnectException || it is SocketTimeoutException || it is UnknownHostException || it is InterruptedIOException || it is SSLException // 访问https时抛出的异常，一般是证书未通过
        }

    companion object
}
