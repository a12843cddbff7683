/*
 * Turns a web order into a view intent for its pay address and starts it from the given activity;
 * nothing is reported when the start succeeds.
 */
package payway

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.pay.callback.PayCallback
import app.pay.channel.PayChannel
import com.dz.platform.pay.base.data.ALIWapOrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.WxWapOrderInfo

/**
 * Web pay (dd200 WeChat, dd400 Alipay): opens the order's pay address outside the app; the order is
 * queried when the user comes back to the pay page.
 */
class WebPayChannel : PayChannel {
    override fun isAvailable(): Boolean = true

    override fun doPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
        // Only the two web order types carry an address; any other order type leaves action null.
        val action = when (orderInfo) {
            is WxWapOrderInfo -> orderInfo.dpAction
            is ALIWapOrderInfo -> orderInfo.dpAction
            else -> null
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action))
            if (orderInfo is WxWapOrderInfo && orderInfo.referer != null) {
                intent.putExtra("Referer", orderInfo.referer)
            }
            activity!!.startActivity(intent)
        } catch (e: Exception) {
            // Any exception while building or starting the intent, including no app able to open
            // the address, is reported as a failed start.
            callback?.onResult(PayResult(PayResult.RESULT_FAIL, "支付启动失败"))
        }
    }
}
