/*
 * Callbacks for a recharge screen: showing toasts, choosing an amount, a coupon or a payment way,
 * clearing the coupon, and confirming. The coupon and payment way may be null.
 */
package app.recharge

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

interface RechargeListener {
    fun showToast(msg: String)
    fun selectMoney(moneyBean: RechargeMoneyBean)
    fun selectCoupon(couponBean: RechargeCouponItemBean?)
    fun clearCoupon()
    fun selectPayWay(payWayBean: RechargePayWayBean?)
    fun confirmRecharge()
}
