/*
 * Holds a serializable WeChat pay response and maps its error code to a display message.
 */
package com.dz.platform.pay.evrolix.bean

import java.io.Serializable

class WxPayOnRespBean(
    isWxPay: Boolean? = false,
    errCode: Int? = -1,
    errStr: String? = null,
    transaction: String? = null,
    openId: String? = null
) :Serializable  {

    var isWxPay:Boolean? = isWxPay
    var errCode :Int? = errCode
    var errStr:String? = errStr
    var transaction:String? = transaction
    var openId:String? = openId
    /**
     * Code 0 means success and -2 means cancelled; null or any other code yields the generic error
     * message.
     */
    fun getMsg(): String {
        if (errCode != null) {
            if (errCode == 0) {
                return "订单支付成功"
            } else if (errCode == -2) {
                return "取消支付"
            }
        }
        return "订单支付异常"
    }

}
