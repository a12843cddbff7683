/*
 * Builds the VIP-list request with the same parameters as RechargeDataRequest: an optional yhqId
 * and the supported pay methods.
 */
package app.recharge2

import com.dz.business.base.network.BaseRequest
import params.RequestParams
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.recharge.utils.PayManager

/**
 * VIP 列表请求
 */
class VipListRequest : BaseRequest<HttpResponseModel<RechargeVipBean>>() {
    fun withYhqId(yhqId: String?): VipListRequest = apply {
        // A null yhqId omits the key rather than sending an empty value.
        if (yhqId != null) {
            RequestParams.putString(this, "yhqId", yhqId)
        }
        val supportPayLists = PayManager.create().payMethods
        // The pay-method list is attached only when PayManager returns a non-null list.
        if (supportPayLists != null) {
            RequestParams.putSerializable(
                this,
                "supportPayLists",
                supportPayLists as java.io.Serializable
            )
        }
    }
}
