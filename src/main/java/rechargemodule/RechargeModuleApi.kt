/*
 * Contract between an embedding page and the recharge block: the page sets the request's source,
 * listens to the user's choices through mCallback, and reads getPayRequestParam and
 * getCouponShowText to pay and to show the coupon.
 */
package rechargemodule

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.track.trace.SourceNode

/**
 * The recharge block that other pages embed (RechargeAvailableToOutsideComp, made by
 * RechargeService.createPayment): gears, pay ways and coupon, and the pay request they make.
 */
interface RechargeModuleApi {
    /**
     * Set by the embedding page to hear of the user's choices; it is nullable, so the block can
     * exist without a listener.
     */
    var mCallback: Callback?

    fun getCouponShowText(): String

    fun getPayRequestParam(): RechargePayInfo

    fun setRechargePageRequestData(sourceNode: SourceNode?, sourceExtend: Map<String, Any>?, sourceInfo: String, sourceType: Int)

    /** What the embedding page is told of the user's choices. */
    interface Callback {
        fun onMoneySelected(money: RechargeMoneyBean)

        fun onPayWaySelected(payWay: RechargePayWayBean)

        fun onPayAmountChanged(amount: String)

        fun onCouponChanged(coupon: RechargeCouponItemBean?)

        fun onMoreClick()

        fun onRechargePageCallback()
    }
}
