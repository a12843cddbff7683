/*
 * Builds a WeChat PayReq from the server's order and sends it through an API object made for the
 * order's app id; a failure to start is reported at once, and success is left to WeChat's reply.
 */
package payway

import android.app.Activity
import app.pay.callback.PayCallback
import app.pay.channel.PayChannel
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.WxOrderInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat app pay (dd100) through the WeChat OpenSDK: sends the server's prepay order to WeChat;
 * WeChat's answer comes back through the wxapi entry activity (WxPayService), and the order is
 * queried when the pay page shows again.
 */
class WxPayChannel : PayChannel {
    override fun isAvailable(): Boolean = true

    override fun doPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
        // The order must be a WxOrderInfo, or the cast throws.
        val info = orderInfo as WxOrderInfo
        val api = WXAPIFactory.createWXAPI(activity, info.appId, true)
        api.registerApp(info.appId)
        if (!api.isWXAppInstalled) {
            callback?.onResult(PayResult(PayResult.RESULT_FAIL, "您还没有安装微信"))
            return
        }
        val req = PayReq().apply {
            appId = info.appId
            partnerId = info.partnerId
            prepayId = info.prepayId
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            packageValue = info.packageValue
            sign = info.sign
            extData = info.extData
        }
        // sendReq returning true only means WeChat accepted the request; the result arrives later,
        // so nothing is reported here.
        if (!api.sendReq(req)) {
            callback?.onResult(PayResult(PayResult.RESULT_FAIL, "微信支付启动失败"))
        }
    }
}
