/*
 * Carries a request id and descId, both empty by default.
 */
package com.dz.platform.pay.base.data

import java.io.Serializable

/**
 * 充值请求参数
 */
open class PayRequestInfo(
) : Serializable {
    var id: String = ""
    var descId: String = ""
}
