/*
 * Keeps up to six optional sub-orders and returns the one named by descId, with the shared order
 * number and tip copied onto it. isAvailable combines the server status and descId with that
 * lookup, so it depends on the same state.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils
import java.io.Serializable

class OrderInfo : Serializable {
    /** 微信order数据  */
    var dd100: WxOrderInfo? = null

    /** 微信wap（H5）order数据  */
    var dd200: WxWapOrderInfo? = null

    /** 支付宝order数据  */
    var dd300: AliOrderInfo? = null

    /** 支付宝wap（H5）order数据  */
    var dd400: ALIWapOrderInfo? = null
    /** 荣耀支付  */
    var dd600: HonorOrderInfo? = null
    /** 华为支付  */
    var dd700: HwOrderInfo? = null
    /**
     * Every read writes to the chosen sub-order. A null descId, an unknown key or an empty slot
     * yields null, so nothing is written.
     */
    val payOrderInfo: PayOrderInfo?
        get() {
            var info: PayOrderInfo? = null
            if (descId != null) {
                // Only the two Wx types have a tipText field, so dd300 to dd700 are returned
                // without the tip.
                when (descId) {
                    "dd100" -> if (dd100 != null) {
                        dd100!!.tipText = tip
                        info = dd100
                    }
                    "dd200" -> if (dd200 != null) {
                        dd200!!.tipText = tip
                        info = dd200
                    }
                    "dd300" -> info = dd300
                    "dd400" -> info = dd400
                    "dd600" -> info = dd600
                    "dd700" -> info = dd700
                }
            }
            if (info != null) {
                // orderNum is pushed on each read, so a changed orderNum reaches the sub-order the
                // next time this getter runs.
                info.orderNum = orderNum
            }
            return info
        }
    var status: Int? = null
    var descId: String? = null
    var orderNum: String = ""
    var msg: String? = null
    var tip1: String? = null
    var tip: String? = null
    var tip2: String? = null
    var time: Int? = null
    val isAvailable: Boolean
        get() {
            // For example, status 1 with descId "dd300" and orderNum "A1" is still false if dd300
            // is null, because the lookup returns null.
            return status != null && status==1 && !TextUtils.isEmpty(descId)
                && !TextUtils.isEmpty(orderNum) && payOrderInfo != null
        }
}
