/*
 * Recharge pay request that adds source, verification and coupon fields; its strings default to
 * empty and its extension map to null.
 */
package com.dz.business.recharge.data.bean

import com.dz.platform.pay.base.data.PayRequestInfo

class PayInfo : PayRequestInfo() {
    var sourceType: Int = 0
    var source: String = ""
    var sourceInfo: String = ""
    var verifyParam: String = ""
    var yhqId: String = ""
    var sourceExtend: Map<String, Any>? = null
}
