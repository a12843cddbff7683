// Stand-in for the Alipay SDK's app payment (com.alipay.sdk.app.PayTask, served by no registry),
// the member AliPayChannel calls. It stands for a payment the user does not complete: every
// payment answers resultStatus 6001 (the user left it); nothing is paid.
package com.alipay.sdk.app

import android.app.Activity

/**
 * Both arguments of payV2 are ignored and no payment page opens, unlike Alipay's PayTask.
 */
class PayTask(private val activity: Activity) {
    /** Pays the server-signed [orderInfo]; answers the SDK's result map (resultStatus, memo, result). */
    fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "memo" to "用户中途取消", "result" to "")
}
