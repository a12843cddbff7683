/*
 * Runs HTTP requests on behalf of web pages. request parses the JSON parameter into
 * JSNetWorkRequestParam, configures a WebNetWork requester from it, and answers the page from the
 * success or error callback. Both callbacks are attached to the requester before doRequest is
 * called.
 */
package com.dz.business.web.jsh

import android.text.TextUtils
import com.dz.business.web.data.JSNetWorkRequestParam
import com.dz.business.web.network.WebNetWork
import app.util.Logger2
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnSuccess
import com.google.gson.Gson
import jsbridge.JsHandler
import jsbridge.JsInvokeRequest
import jsbridge.JsInvokeResponse

/**
 * @description Network方法扩展
 */
class NetworkJSH : JsHandler {

    companion object {
        private const val TAG = "tag"
        private const val HANDLER_TYPE = "Network"
    }

    override fun handle(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ): Boolean {
        return when (jsInvokeRequest.action) {
            "request" -> {
                request(jsInvokeRequest, jsInvokeResponse)
                true
            }
            else -> false
        }
    }

    override fun getHandlerType(): String {
        return HANDLER_TYPE
    }

    /**
     * 网络请求
     */
    fun request(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val jsNetWorkRequestParam = JSNetWorkRequestParam()
        val jsonParam = jsInvokeRequest.jsonParam
        // parseJson returns a new instance, so the empty one created above serves only to call it.
        val param = jsNetWorkRequestParam.parseJson(jsonParam)
        val requester = WebNetWork.get().createRequest()
            .apply {
                param.callNo?.let { setTag(it) }
                // The match is case-sensitive: "get" sends queryParams through setMethod(0), while
                // any other value, including "GET" or null, sends the body text.
                if (TextUtils.equals(param.method, "get")) {
                    setMethod(0)
                    putParams(param.queryParams)
                } else {
                    setBody(param.getBodyStr())
                }
            }
            .withOnSuccess { result ->
                val toJson = Gson().toJson(result)
                Logger2.log(TAG, toJson)
                val originResponse = result?.originResponse
                Logger2.log(TAG, originResponse ?: "")
                // The page receives the raw response text; a null result passes null on.
                jsInvokeResponse.successWithData(result?.originResponse)
            }.withOnError { exception ->
                jsInvokeResponse.fail(exception.message)
            }
        requester.doRequest()
    }

}
