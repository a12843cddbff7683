/*
 * Builds the JSON reply a web page receives once a recharge payment finishes.
 */
package app.jsbridge

import bridge.JsInvokeResponse
import pay.PayCallback
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.platform.pay.base.data.PayResult
import com.google.gson.Gson

/**
 * 充值回调
 *
 */
class RechargeCallback constructor(private val response: JsInvokeResponse) : PayCallback {

    override fun onResult(result: RechargePayResultBean) {
        val jsonMap = mutableMapOf<String, Any>()
        // Only "status" is always present; "payResult" is added when the result is a PayResult
        // carrying an order result, and "msg" when a message exists, e.g. {"status":0,"msg":"ok"}.
        jsonMap["status"] = result.resultCode

        val payResult = result.payResult

        if (payResult is PayResult) {
            val payResultItem = payResult.orderResult
            payResultItem?.let {
                jsonMap["payResult"] = it
            }
        }

        result.message?.let {
            jsonMap["msg"] = it
        }

        val json = Gson().toJson(jsonMap)
        response.respond(json)
    }

}
