/*
 * Holds the signed parameters of a WeChat app payment as a PayOrderInfo. OrderInfo fills tipText
 * from its tip when it selects this order.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils

/**
 * 微信订单信息
 */
class WxOrderInfo constructor(
    /** 应用Id  */
    val appId: String? = null,
    /** 商户号  */
    val partnerId: String? = null,
    /** 预支付ID  */
    val prepayId: String? = null,
    /** 随机字符串  */
    val nonceStr: String? = null,
    /** 时间戳  */
    val timeStamp: String? = null,
    /** 默认为“Sign=WXPay”  */
    val packageValue: String? = "Sign=WXPay",
    /** 签名  */
    val sign: String? = null,
    val extData: String? = null
) : PayOrderInfo() {


    var tipText: String? = null
    /**
     * Only appId and partnerId are checked; an empty prepayId or sign still counts as usable.
     */
    override fun isAvailable(): Boolean = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(partnerId)
}
