/*
 * Holds an order query result; success comes only from status being 1.
 */
package com.dz.platform.pay.base.data

import java.io.Serializable

open class OrderResult : Serializable {
    var status: Int? = 0
    var tip: String = ""
    var isSuccess: Boolean = false
        get() = status == 1//status为1时成功
}
