/*
 * Carries one payment request's amount id, pay way descId, channel data, verify parameter and
 * coupon id, and is Serializable.
 */
package com.dz.business.base.recharge.data

import java.io.Serializable

class RechargePayInfo : Serializable {

    /**
     * 充值金额Id
     */
    var id: String = ""

    /**
     * 支付方式descId
     */
    var descId: String = ""

    /**
     * 充值渠道
     */
    var source: String = ""

    /**
     * 充值渠道信息
     */
    var sourceInfo: String = ""

    var verifyParam: String = ""

    /**
     * 券id
     */
    var yhqId: String = ""

    var sourceType: Int = 0
    /**
     * Defaults to null rather than an empty map, so readers must check for null.
     */
    var sourceExtend: Map<String, Any>? = null
}
