/*
 * Builds the order-creation request by copying the fields of a PayInfo into request parameters.
 */
package app.recharge2

import com.dz.business.base.network.BaseRequest
import params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.platform.pay.base.data.OrderInfo

/**
 * 创建订单请求
 */
class OrderCreateRequest : BaseRequest<HttpResponseModel<OrderInfo>>() {
    fun withPayInfo(payInfo: PayInfo?): OrderCreateRequest = apply {
        // A null payInfo leaves the request without any of these parameters, but the request is
        // still returned for chaining.
        payInfo?.let {
            RequestParams.putString(this, "id", it.id)
            RequestParams.putString(this, "descId", it.descId)
            RequestParams.putString(this, "source", it.source)
            // Only sourceExtend is guarded against null here; the other fields are handed to
            // RequestParams as they are.
            it.sourceExtend?.let { ext ->
                RequestParams.putMap(this, "sourceExtend", ext)
            }
            RequestParams.putString(this, "sourceInfo", it.sourceInfo)
            RequestParams.putInt(this, "sourceType", it.sourceType)
            RequestParams.putString(this, "verifyParam", it.verifyParam)
            RequestParams.putString(this, "yhqId", it.yhqId)
        }
    }
}
