/*
 * A channel reports through either method. onReplacementOrder carries the original order id, the
 * pay way ids and the product ids, any of which may be null.
 */
package app.pay.callback

import com.dz.platform.pay.base.data.PayResult

/**
 * A pay channel's answer: the result of a payment, or purchases the channel found still unconfirmed
 * (to be reported to the server as a replacement order).
 */
interface PayCallback {
    fun onResult(result: PayResult)

    fun onReplacementOrder(originOrderId: String?, payWayIds: List<String>?, sDescPayWayIds: List<String>?, productIds: String?)
}
