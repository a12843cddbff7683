/*
 * Single-method listener that the payment flow calls with its final result bean.
 */
package pay

import com.dz.business.base.recharge.data.RechargePayResultBean

/** Receives the end of a payment made through RechargeService / PayManager. */
interface PayResultCallback {
    fun onResult(result: RechargePayResultBean)
}
