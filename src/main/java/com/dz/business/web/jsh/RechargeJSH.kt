/*
 * Lets a web page start a payment. doPay turns the JSON parameter into RechargePayInfo and hands
 * it, with the request's activity, to RechargeService. RechargePayCallback later turns the pay
 * result into a JSON string and returns it to the page as success data.
 */
package com.dz.business.web.jsh

import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.platform.pay.base.data.PayResult
import com.google.gson.Gson
import jsbridge.JsHandler
import jsbridge.JsInvokeRequest
import jsbridge.JsInvokeResponse
import pay.PayResultCallback
import recharge.RechargeService

/**
 * @description 充值方法扩展
 */
class RechargeJSH : JsHandler {

    companion object {
        private const val HANDLER_TYPE = "Recharge"
    }


    override fun handle(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ): Boolean {
        return when (jsInvokeRequest.action) {
            "doPay" -> {
                doPay(jsInvokeRequest, jsInvokeResponse)
                true
            }

            else -> false
        }
    }

    override fun getHandlerType(): String {
        return HANDLER_TYPE
    }

    /**
     * 执行支付
     */
    fun doPay(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val payInfo = Gson().fromJson(
            jsInvokeRequest.jsonParam, RechargePayInfo::class.java
        )
        // With no activity, the method returns before paying, and with no RechargeService the call
        // is skipped; in both cases the page gets no answer.
        RechargeService.get()?.pay(
            jsInvokeRequest.activity ?: return, payInfo, RechargePayCallback(jsInvokeResponse)
        )
    }


    class RechargePayCallback(private val jsInvokeResponse: JsInvokeResponse) :
        PayResultCallback {

        override fun onResult(rechargePayResultBean: RechargePayResultBean) {
            // A LinkedHashMap keeps the keys in the order status, payResult, msg in the JSON; a
            // missing order result or message is left out rather than written as null.
            val resultMap = LinkedHashMap<String, Any?>()
            resultMap["status"] = rechargePayResultBean.resultCode
            val payResult = rechargePayResultBean.payResult
            if (payResult is PayResult) {
                payResult.orderResult?.let { orderResult ->
                    resultMap["payResult"] = orderResult
                }
            }
            rechargePayResultBean.message?.let { msg ->
                resultMap["msg"] = msg
            }
            val json = Gson().toJson(resultMap)
            // Every outcome is sent through successWithData, so the page must read status to tell
            // results apart.
            jsInvokeResponse.successWithData(json)
        }

    }
}
