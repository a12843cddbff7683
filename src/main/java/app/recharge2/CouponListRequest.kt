/*
 * Builds the coupon-list request by adding gear type and amount parameters.
 */
package app.recharge2

import com.dz.business.base.network.BaseRequest
import params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeCouponListBean

/**
 * 优惠券列表请求
 */
class CouponListRequest : BaseRequest<HttpResponseModel<RechargeCouponListBean>>() {
    fun withGearAndMoney(gearType: Int?, money: Double?): CouponListRequest = apply {
        // Null arguments are sent as 0 and 0.0, so the gearType and money keys are always present.
        RequestParams.putInt(this, "gearType", gearType ?: 0)
        RequestParams.putDouble(this, "money", money ?: 0.0)
    }
}
