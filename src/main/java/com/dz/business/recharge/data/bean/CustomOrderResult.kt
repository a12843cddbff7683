/*
 * Adds one nullable field to the inherited order result; it stays null until a caller assigns it.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.platform.pay.base.data.OrderResult

/** The state of an order (1403), with the operation to show after a successful payment. */
class CustomOrderResult : OrderResult() {
    var operating: BaseOperationBean? = null
}
