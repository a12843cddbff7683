/*
 * Builds the recharge-data request from an optional yhqId and the pay methods PayManager reports.
 */
package app.recharge2

import com.dz.business.base.network.BaseRequest
import params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.recharge.utils.PayManager

/**
 * 获取充值数据接口请求
 * 方法号：1401
 */
class RechargeDataRequest : BaseRequest<HttpResponseModel<RechargeDataBean>>() {

    fun withYhqId(yhqId: String?): RechargeDataRequest = apply {
        // A null yhqId leaves the key out entirely instead of sending an empty value.
        if (yhqId != null) {
            RequestParams.putString(this, "yhqId", yhqId)
        }
        // 添加支持的支付列表（如果需要）
        val supportPayLists = PayManager.create().payMethods
        // supportPayLists is added only when payMethods is non-null, and it is stored as a
        // Serializable value.
        if (supportPayLists != null) {
            RequestParams.putSerializable(
                this,
                "supportPayLists",
                supportPayLists as java.io.Serializable
            )
        }
    }
}
