/*
 * Posts a JSON body, optionally encrypted with HttpEncryptUtil, to a fixed cert endpoint and
 * reports the outcome to an OnRequestCallback on the main thread. sendHttp does blocking network
 * I/O on the calling thread, reads the whole response and hands it to parseResponse. parseResponse
 * decrypts the body when isEncrypt is set and maps it to onSuccess or onError. Each instance keeps
 * the listener from its latest sendHttp call, and queued callbacks use that listener.
 */
package com.dz.platform.dzcert

import android.os.Handler
import android.os.Looper
import com.dz.platform.dzcert.encrypt.HttpEncryptUtil
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.net.HttpURLConnection
import java.net.URL

class ConnectionHttpUtil {
    companion object {
        const val connectUrl = "https://api.example/center-config/cert/get"
    }

    private val TAG = "dzcert"
    private var callListener: OnRequestCallback? = null

    interface OnRequestCallback {
        fun onSuccess(content: String?, md5: String?)
        fun onError(errorCode: Int, errorMsg: String)
    }

    /**
     * Posts to the main looper so listeners may touch UI; callListener is read when the post runs,
     * not when it is queued.
     */
    private fun callbackError(code: Int, errorMsg: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { callListener?.onError(code, errorMsg) }
    }

    private fun callbackSuccess(content: String?, md5: String?) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { callListener?.onSuccess(content, md5) }
    }

    private fun encryptStr(str: String): String {
        return HttpEncryptUtil.encrypt(str)
    }

    private fun parseResponse(responseCode: Int, response: String, success: Boolean, isEncrypt: Boolean) {
        try {
            // Only a 2xx body is parsed as JSON; any other status passes the raw body to onError
            // with the HTTP status as the code.
            if (success) {
                val json = if (isEncrypt) {
                    HttpEncryptUtil.decrypt(response).apply {
                        LogTool.d(
                            TAG,
                            "响应解密后 -- $this")
                    }
                } else {
                    response
                }

                val jsonObject = JSONObject(json)
                val code = jsonObject.optInt("code")
                // A code of 0 means success; a missing code also reads as 0 through optInt, and
                // any other code goes to onError with the msg field.
                if (code == 0) {
                    val data = jsonObject.optJSONObject("data")
                    // When code is 0 but data is absent or not an object, neither callback fires.
                    if (data != null) {
                        var content : String? = data.optString("content")
                        var md5 : String? = data.optString("md5")
                        // optString returns the text "null" for JSON null values, so that text
                        // becomes Kotlin null; a missing key yields an empty string instead.
                        if (content == "null"){
                            content = null
                        }
                        if (md5 == "null") {
                            md5 = null
                        }
                        callbackSuccess(content, md5)
                    }
                } else {
                    callbackError(code, jsonObject.optString("msg"))
                }
            } else {
                callbackError(responseCode, response)
            }
        } catch (e: Exception) {
            // Malformed JSON or a failed decrypt reports code -1 with the exception text.
            e.printStackTrace()
            callbackError(-1, e.toString())
        }
    }

    fun sendHttp(
        paramMap: HashMap<String, Any>,
        callListener: OnRequestCallback,
        isEncrypt: Boolean = true
    ) {
        if (connectUrl.isEmpty()) {
            throw Exception("please set the connectUrl use \"ConnectionHttpUtil.connectUrl = xxxxx\"")
        }

        this.callListener = callListener

        try {
            LogTool.d(TAG, "发送请求 post $connectUrl")
            val url = URL(connectUrl)
            val httpUrlConnection = url.openConnection() as HttpURLConnection
            httpUrlConnection.requestMethod = "POST"
            httpUrlConnection.setRequestProperty("Content-type", "application/json;charset=UTF-8")
            // Connect and read each give up after 10 seconds, which the outer catch turns into
            // onError(-1, ...).
            httpUrlConnection.connectTimeout = 10000
            httpUrlConnection.readTimeout = 10000

            httpUrlConnection.doOutput = true
            httpUrlConnection.doInput = true
            var body = JSONObject(paramMap).toString()
            LogTool.d(TAG, "请求参数未加密: $body")
            if (isEncrypt) {
                body = encryptStr(body)
                LogTool.d(TAG, "请求参数加密后: $body")
            }
            httpUrlConnection.outputStream.use {
                BufferedOutputStream(it).use { bos ->
                    bos.write(body.toByteArray())
                    bos.flush()
                }
            }

            val responseCode = httpUrlConnection.responseCode
            LogTool.d(TAG, "响应状态码-- $responseCode")

            val success = responseCode in 200..299
            // Non-2xx statuses read errorStream, whose body later becomes the error message.
            val ips = if (success) {
                httpUrlConnection.inputStream
            } else {
                httpUrlConnection.errorStream
            }
            var responseStr = ""
            BufferedInputStream(ips).use { bis ->
                val bytes = ByteArray(1024)
                var len: Int
                while (bis.read(bytes).also { len = it } != -1) {
                    // Each chunk of up to 1024 bytes is decoded separately with the platform
                    // default charset.
                    responseStr += String(bytes, 0, len)
                }
            }
            LogTool.d(TAG, "响应原始结果-- $responseStr")

            parseResponse(responseCode, responseStr, success, isEncrypt)

        } catch (e: Exception) {
            e.printStackTrace()
            callbackError(-1, e.toString())
        }
    }
}
