/*
 * Describes one payment outcome as a result code with messages, and links the request, created
 * order and result query behind it. resultMsg turns the code into a label, and isSuccess checks
 * only for RESULT_OK.
 */
package com.dz.platform.pay.base.data

import java.io.Serializable

open class PayResult constructor(
    open var resultCode: Int = -1,
    open var message: String? = "",
    open var realMessage: String? = ""
) : Serializable {
    var payInfo: PayRequestInfo? = null//充值请求参数
    var orderInfo: OrderInfo? = null//创建订单接口返回数据
    var orderResult: OrderResult? = null//充值结果接口返回数据

    val resultMsg: String
        get() {
            var resultMsg = "未知错误"
            // The default -1, RESULT_UNDEF and RESULT_RETRY_FAIL have no branch, so they all give
            // 未知错误.
            when (resultCode) {
                PayResult.RESULT_CANCEL -> resultMsg = "充值取消"
                PayResult.RESULT_OK -> resultMsg = "成功"
                PayResult.RESULT_FAIL -> resultMsg = "失败"
                PayResult.RESULT_COMMIT -> resultMsg = "充值提交"
            }
            return resultMsg
        }

    /**
     * 是否支付成功
     */
    val isSuccess: Boolean
        get() = resultCode == RESULT_OK

    companion object {
        /**
         * 未知状态
         */
        const val RESULT_UNDEF = 0

        /**
         * 支付成功
         */
        const val RESULT_OK = 1

        /**
         * 支付失败
         */
        const val RESULT_FAIL = 2

        /**
         * This code gets its own label, 充值提交, in resultMsg, yet isSuccess is false for it.
         */
        const val RESULT_COMMIT = 3

        /**
         * 取消支付
         */
        const val RESULT_CANCEL = 4

        /**
         * 充值结果重试失败
         */
        const val RESULT_RETRY_FAIL = 5
    }

}
