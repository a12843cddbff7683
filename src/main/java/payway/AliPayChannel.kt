/*
 * Pays an Alipay order by running the SDK's blocking payV2 call on a new thread, then maps its
 * resultStatus to what the callback hears.
 */
package payway

import android.app.Activity
import app.pay.callback.PayCallback
import app.pay.channel.PayChannel
import com.alipay.sdk.app.PayTask
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.pay.base.data.AliOrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult

/**
 * Alipay app pay (dd300) through the Alipay SDK: the SDK pays the server's signed order on a
 * worker thread; a payment the user left or that failed ends here, a finished one is confirmed by
 * the order query when the pay page shows again.
 */
class AliPayChannel : PayChannel {
    override fun isAvailable(): Boolean = true

    override fun doPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
        // The order must be an AliOrderInfo, or the cast throws; a null signed order string is
        // passed on as empty.
        val info = (orderInfo as AliOrderInfo).orderInfo.orEmpty()
        Thread {
            val status = PayTask(activity!!).payV2(info, true)["resultStatus"]
            TaskManager.delayTask(0) {
                // For 9000 and 8000 nothing is reported, so the outcome is left to the order
                // query; a missing or any other status counts as failure.
                when (status) {
                    "9000", "8000" -> Unit
                    "6001" -> callback?.onResult(PayResult(PayResult.RESULT_CANCEL, "充值取消"))
                    else -> callback?.onResult(PayResult(PayResult.RESULT_FAIL, "支付失败"))
                }
            }
        }.start()
    }
}
