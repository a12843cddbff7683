/*
 * Holds an H5 payment link and referer; OrderInfo fills tipText when it selects this order.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils

/**
 * 微信 wap（H5）订单信息
 */
class WxWapOrderInfo(
    /** 微信H5链接  */
    var dpAction: String,
    var referer: String?
) : PayOrderInfo() {


    var tipText: String? = null
    override fun isAvailable(): Boolean = !TextUtils.isEmpty(dpAction)
}
