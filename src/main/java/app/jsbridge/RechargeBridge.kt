/*
 * Serves the "Recharge" namespace: "doPay" parses the JSON payload into RechargePayInfo with Gson
 * and starts payment through RechargeService. The result reaches the page later through a
 * RechargeCallback that wraps the response.
 */
package app.jsbridge

import bridge.JsBridge
import bridge.JsInvokeRequest
import bridge.JsInvokeResponse
import recharge.RechargeService
import com.dz.business.base.recharge.data.RechargePayInfo
import com.google.gson.Gson

/**
 * 充值桥接
 *
 */
class RechargeBridge : JsBridge {
    companion object

    override fun name(): String {
        return "Recharge"
    }

    override fun invoke(jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse): Boolean {
        return when(jsInvokeRequest.action) {
            "doPay" -> {
                pay(jsInvokeRequest, jsInvokeResponse)
                true
            }
            else -> false
        }
    }

    private fun pay(req: JsInvokeRequest, resp: JsInvokeResponse) {
        val payInfo = Gson().fromJson(req.jsonParam, RechargePayInfo::class.java)
        val component = RechargeService.instance

        // If no RechargeService instance is present, the request is dropped with no reply.
        component?.run {
            pay(req.activity, payInfo, RechargeCallback(resp))
        }
    }

}
